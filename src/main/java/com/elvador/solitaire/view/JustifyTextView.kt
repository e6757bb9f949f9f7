/*
 * Turns on inter-word justification on API 26 and later. On older versions the init block leaves
 * the view as a plain AppCompatTextView with the platform's default alignment.
 */
package com.elvador.solitaire.view

import android.content.Context
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 两端对齐的 TextView (where the platform supports justification, API 26+).
 */
class JustifyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // justificationMode exists only from Android O, so the setter runs only behind this
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
    }
}

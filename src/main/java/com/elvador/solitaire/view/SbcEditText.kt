/*
 * Replaces the text the input method commits with the result of Utils.toFullWidth before handing
 * it to the real InputConnection. InterceptEditText sends commitText through the listener
 * registered in init. The listener returns whatever the wrapped connection reports, with the
 * cursor position passed on unchanged.
 */
package com.elvador.solitaire.view

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputConnection
import app.bmob.listener.Utils
import com.elvador.core.widget.InterceptEditText

/**
 * 全角（SBC）输入框：text typed in is committed in full width (Utils.toFullWidth), the form every
 * chapter and story text is shown in.
 */
class SbcEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : InterceptEditText(context, attrs, defStyleAttr) {

    init {
        setInterceptListener(object : InterceptListener {
            override fun commitText(
                connection: InputConnection,
                text: CharSequence,
                newCursorPosition: Int
            ): Boolean {
                return connection.commitText(Utils.toFullWidth(text.toString()), newCursorPosition)
            }
        })
    }
}

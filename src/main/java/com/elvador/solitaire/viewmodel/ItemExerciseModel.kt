/*
 * Holds one exercise-list row: its type, texts, credit count, click listener and an observable
 * clickable flag, plus the layout info for item_exercise_list.
 */
package com.elvador.solitaire.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import app.databinding.model.BindItemModelInfo
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.solitaire.R

data class ItemExerciseModel(
    val type: Int,
    val icon: Any,
    val title: String,
    val describe: String,
    var btText: String,
    var credits: Int,
    var clickable: ObservableBoolean,
    val clickListener: View.OnClickListener
) : IDataBindItemModel {
    /**
     * Created lazily, once per instance, on first read.
     */
    override val bindItemModelInfo: BindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_exercise_list, 16) }

    companion object {
        /**
         * Values for type; the constructor accepts any Int and does not check against these.
         */
        const val TYPE_SIGN_IN = 0
        const val TYPE_WATCH_VIDEO = 1
        const val TYPE_TAOBAO_TICKET = 2
    }
}

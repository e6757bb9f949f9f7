/*
 * Describes a general list row whose layout resource the caller passes in. Its bind info is built
 * lazily on first access, so the layout is fixed from then on. Every data field is an observable
 * holder: setting a value after binding notifies the bound views without rebuilding the model.
 */
package com.elvador.solitaire.viewmodel

import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.databinding.model.BindItemModelInfo
import com.elvador.core.adapter.IDataBindItemModel

class SimpleItemModel(@LayoutRes val layout:Int) : IDataBindItemModel{
    override val bindItemModelInfo: BindItemModelInfo by lazy {
        BindItemModelInfo(layout,16)
    }
    val id = ObservableInt()
    val url = ObservableField<String>()
    val image = ObservableField<Any>()
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val content = ObservableField<String>()
    val remark = ObservableField<String>()
    val time = ObservableField<String>()
    val type = ObservableInt()
    val check = ObservableBoolean()
    val select = ObservableBoolean()
    val color = ObservableInt()
    val extra = arrayOf<BaseObservable>()
}

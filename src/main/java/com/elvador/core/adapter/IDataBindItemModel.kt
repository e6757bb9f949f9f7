/*
 * Describes one row for DataBindAdapter: bindItemModelInfo supplies the layout, the binding
 * variable, optional extra data and the rebind callback, and the hooks follow the life of the
 * holder. A model asks for its own rebind with notifyUpdateModel, and sameContent decides whether
 * diffModels rebinds it when it stays in the list.
 */
package com.elvador.core.adapter

import app.databinding.model.BindItemModelInfo

/**
 * 数据绑定列表项：由 [DataBindAdapter] 按 [bindItemModelInfo] 的布局和变量绑定。
 * The view-holder hooks have empty bodies; the adapter calls them for the model shown in that
 * holder.
 */
interface IDataBindItemModel {

    val bindItemModelInfo: BindItemModelInfo

    /**
     * Rebinds this model's row. The adapter that shows the model sets the callback when it binds
     * it; before that this does nothing.
     */
    fun notifyUpdateModel() {
        // The adapter finds the row with indexOf, which uses equals, so a model that is neither in
        // the list nor equal to one in it rebinds nothing.
        bindItemModelInfo.getBindCallback()?.invoke(this)
    }

    fun onBindViewHolder(holder: DataBindAdapter.BindViewHolder, position: Int) {}

    /**
     * Called once per new holder, for the first model with that layout, and not for each model
     * later bound into that holder.
     */
    fun onCreateViewHolder(holder: DataBindAdapter.BindViewHolder, position: Int) {}

    fun onViewAttachedToWindow(holder: DataBindAdapter.BindViewHolder) {}

    fun onViewDetachedFromWindow(holder: DataBindAdapter.BindViewHolder) {}

    fun onViewRecycled(holder: DataBindAdapter.BindViewHolder) {}

    /**
     * What [DataBindAdapter.diffModels] compares to decide whether a kept row must be rebound.
     */
    fun sameContent(): Any? = this
}

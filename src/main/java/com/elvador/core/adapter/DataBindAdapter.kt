/*
 * A RecyclerView adapter over a mutable list of IDataBindItemModel, where each model brings its
 * own layout, binding variable and hooks. Every list change goes through one of the set, add or
 * remove methods. Each of these updates the list, sends the matching RecyclerView notification and
 * then passes old and new snapshots to the AdapterListener. Binding puts the model into the row's
 * ViewDataBinding and gives the model a callback, so notifyUpdateModel can rebind its own row,
 * before calling the model's hooks and then the listener's. Holders remember their model, so
 * attach, detach and recycle events can be forwarded to it.
 */
package com.elvador.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用数据绑定适配器：每个 [IDataBindItemModel] 按其 BindItemModelInfo 的布局创建视图，
 * 并把自己绑定到 variableId 对应的变量。The view type is the layout id.
 */
open class DataBindAdapter : RecyclerView.Adapter<DataBindAdapter.BindViewHolder>() {

    /**
     * Positions in every notification below refer to this list as it is after the change.
     */
    private val models = mutableListOf<IDataBindItemModel>()

    private var listener: AdapterListener? = null

    /** Rebinds the row of a model that called notifyUpdateModel, if it is still in the list. */
    private val bindCallback: (IDataBindItemModel) -> Unit = { model ->
        val index = models.indexOf(model)
        if (index >= 0) notifyItemChanged(index)
    }

    /**
     * Returns the live backing list with a read-only type, so a caller that keeps it sees later
     * changes; pass a copy when the contents must stay fixed.
     */
    fun getModels(): List<IDataBindItemModel> = models

    /**
     * Gives null rather than an exception for a position outside the list, for example NO_POSITION
     * (-1) from a holder that is being removed.
     */
    fun getModel(position: Int): IDataBindItemModel? = models.getOrNull(position)

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setListener(listener: AdapterListener) {
        this.listener = listener
    }

    /**
     * Replaces the whole list.
     */
    fun setModels(newModels: List<IDataBindItemModel>) {
        // Both lists are copied before the clear, so passing getModels() itself still works;
        // without the copy, clearing models would also empty the argument.
        val oldModels = models.toList()
        val newList = newModels.toList()
        models.clear()
        models.addAll(newList)
        // A full reset: every row is bound again and no item animations run.
        notifyDataSetChanged()
        // The listener gets snapshots, so it can keep them without seeing later edits.
        listener?.onModelsChanged(oldModels, models.toList())
    }

    /**
     * Replaces the whole list, updating only the rows that changed: rows are the same item when
     * their class and diffId match, and need a rebind when their sameContent() differs.
     */
    fun diffModels(newModels: List<IDataBindItemModel>) {
        val oldModels = models.toList()
        val newList = newModels.toList()
        // calculateDiff runs synchronously on the calling thread, so for long lists the work lands
        // on whatever thread called diffModels, usually the main one.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldModels.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldModel = oldModels[oldItemPosition]
                val newModel = newList[newItemPosition]
                // Two models of the same class with equal diffIds count as one kept or moved item;
                // an equal diffId on different classes counts as a removal plus an insertion.
                return oldModel.javaClass == newModel.javaClass &&
                        oldModel.bindItemModelInfo.diffId == newModel.bindItemModelInfo.diffId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Compared with ==, which is equals. With the default sameContent, which returns
                // the model itself, a reused instance always equals itself and is not rebound even
                // if its fields changed.
                return oldModels[oldItemPosition].sameContent() == newList[newItemPosition].sameContent()
            }
        })
        // The list holds the new models before dispatchUpdatesTo, so any bind that its
        // notifications trigger reads the new list.
        models.clear()
        models.addAll(newList)
        result.dispatchUpdatesTo(this)
        listener?.onModelsChanged(oldModels, models.toList())
    }

    /**
     * Replaces the model at [position].
     */
    fun setModel(model: IDataBindItemModel, position: Int): DataBindAdapter {
        val oldModels = models.toList()
        // position must already be inside the list; any other value makes the list's set throw
        // IndexOutOfBoundsException.
        models[position] = model
        notifyItemChanged(position)
        listener?.onModelsChanged(oldModels, models.toList())
        return this
    }

    fun addModels(newModels: List<IDataBindItemModel>) {
        val oldModels = models.toList()
        val newList = newModels.toList()
        // The first new row's position is the old size: with 3 rows and 2 added, positions 3 and 4
        // are announced as inserted.
        val start = models.size
        models.addAll(newList)
        notifyItemRangeInserted(start, newList.size)
        listener?.onModelsChanged(oldModels, models.toList())
    }

    /**
     * Inserts [model] at [position]; -1 appends it.
     */
    fun addModel(model: IDataBindItemModel, position: Int = -1): DataBindAdapter {
        val oldModels = models.toList()
        // Any negative position appends; a position above the size makes add throw
        // IndexOutOfBoundsException.
        val index = if (position < 0) models.size else position
        models.add(index, model)
        notifyItemInserted(index)
        listener?.onModelsChanged(oldModels, models.toList())
        return this
    }

    fun clearModels() {
        val oldModels = models.toList()
        models.clear()
        // A full reset rather than a range removal, so no removal animation plays.
        notifyDataSetChanged()
        listener?.onModelsChanged(oldModels, models.toList())
    }

    /**
     * Removes the model at [position]; null when there is none.
     */
    fun removeModelAt(position: Int): IDataBindItemModel? {
        // Out-of-range positions, including -1, return null without touching the list or calling
        // the listener.
        if (position !in models.indices) return null
        val oldModels = models.toList()
        val removed = models.removeAt(position)
        notifyItemRemoved(position)
        listener?.onModelsChanged(oldModels, models.toList())
        return removed
    }

    /**
     * Removes [model] and returns the position it had, or -1 when it is not in the list.
     */
    fun removeModel(model: IDataBindItemModel): Int {
        val index = models.indexOf(model)
        // Goes through removeModelAt, so the notification and the listener call are the same as
        // for a removal by position.
        if (index >= 0) removeModelAt(index)
        return index
    }

    override fun getItemCount(): Int = models.size

    /**
     * The layout resource id serves as the view type, so models that share a layout share recycled
     * holders, and onCreateViewHolder can find a model by it.
     */
    override fun getItemViewType(position: Int): Int = models[position].bindItemModelInfo.layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder {
        // The view type came from a model in the list, so a match exists; only the first model
        // with that layout is used for creation, including its customBinding and its
        // onCreateViewHolder hook.
        val model = models.first { it.bindItemModelInfo.layoutRes == viewType }
        // When customBinding is set it is used instead of inflating; otherwise the layout is
        // inflated without attaching it to the parent, because RecyclerView adds the view itself.
        val binding = model.bindItemModelInfo.customBinding
            ?: DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), viewType, parent, false
            )
        val holder = BindViewHolder(binding, this)
        model.onCreateViewHolder(holder, viewType)
        listener?.onCreateViewHolder(binding)
        return holder
    }

    override fun onBindViewHolder(holder: BindViewHolder, position: Int) {
        val model = models[position]
        val info = model.bindItemModelInfo
        // Set first, so that attach, detach and recycle events for this holder reach the model it
        // now shows.
        holder.model = model
        // Hands the model's info the adapter's rebind lambda, which notifyUpdateModel calls later.
        info.setBindCallback(bindCallback)
        holder.getDataBinding().setVariable(info.variableId, model)
        // customData pairs are applied after the model variable, so a pair that names the same
        // variable id overrides the model.
        info.customData?.forEach { holder.getDataBinding().setVariable(it.first, it.second) }
        model.onBindViewHolder(holder, position)
        listener?.onBindViewHolder(holder, position)
        listener?.onBindViewHolder(holder, position, model)
        // Runs the pending bindings now instead of on the next frame, so a recycled row never
        // shows the previous model's values while it is measured and drawn.
        holder.getDataBinding().executePendingBindings()
    }

    /**
     * A listener that returns true has handled the partial bind itself.
     */
    override fun onBindViewHolder(holder: BindViewHolder, position: Int, payloads: MutableList<Any>) {
        // null, which is what no listener or the default gives, and false both fall through to the
        // full bind below.
        if (listener?.onBindViewHolder(holder, position, payloads) == true) return
        // RecyclerView's base version ignores the payloads and calls the two-argument
        // onBindViewHolder above.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        listener?.onAttachRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        listener?.onDetachRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: BindViewHolder) {
        super.onViewAttachedToWindow(holder)
        // model is null until the holder is first bound; in that case the model hook is skipped
        // and only the listener hears the event.
        holder.model?.onViewAttachedToWindow(holder)
        listener?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.model?.onViewDetachedFromWindow(holder)
        listener?.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: BindViewHolder) {
        super.onViewRecycled(holder)
        // The holder keeps its model after recycling; the next bind replaces it.
        holder.model?.onViewRecycled(holder)
        listener?.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: BindViewHolder): Boolean {
        // A null answer falls back to RecyclerView's default decision.
        return listener?.onFailedToRecyclerView(holder) ?: super.onFailedToRecycleView(holder)
    }

    /**
     * The row view is the binding's root; the owning adapter is kept so code that only has the
     * holder can reach the adapter and its models.
     */
    class BindViewHolder(
        private val binding: ViewDataBinding,
        private val adapter: DataBindAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /** The model last bound to this holder. */
        internal var model: IDataBindItemModel? = null

        fun getDataBinding(): ViewDataBinding = binding

        fun getOwnerAdapter(): DataBindAdapter = adapter
    }

    /**
     * 适配器事件监听；every callback has an empty default. The nullable results are "handled"
     * answers: null or false leaves the adapter's own handling in place.
     */
    @JvmSuppressWildcards
    interface AdapterListener {
        fun onAttachRecyclerView(recyclerView: RecyclerView) {}

        fun onDetachRecyclerView(recyclerView: RecyclerView) {}

        fun onViewAttachedToWindow(holder: BindViewHolder) {}

        fun onViewDetachedFromWindow(holder: BindViewHolder) {}

        fun onViewRecycled(holder: BindViewHolder) {}

        fun onFailedToRecyclerView(holder: BindViewHolder): Boolean? = null

        fun onCreateViewHolder(viewDataBinding: ViewDataBinding) {}

        /**
         * Both bind hooks run on every full bind, this one first and then the overload that also
         * receives the model.
         */
        fun onBindViewHolder(holder: BindViewHolder, position: Int) {}

        fun onBindViewHolder(holder: BindViewHolder, position: Int, model: IDataBindItemModel) {}

        /**
         * Called only from the payload overload; a true answer means the full bind does not run.
         */
        fun onBindViewHolder(holder: BindViewHolder, position: Int, payloads: List<Any>): Boolean? = null

        /**
         * Called after every change method, including setModel and single removals, with copies
         * taken before and after the change.
         */
        fun onModelsChanged(oldModels: List<IDataBindItemModel>, newModels: List<IDataBindItemModel>) {}
    }
}

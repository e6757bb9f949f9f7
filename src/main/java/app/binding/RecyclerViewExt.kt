/*
 * Extension helpers that let a RecyclerView and its ViewHolders work with a DataBindAdapter of
 * IDataBindItemModel items. The set, diff and add helpers install a new DataBindAdapter when the
 * current adapter is not one, then forward the call to it. The read and remove helpers just return
 * null in that case. Click and long-click listeners share one ItemGesture, which is kept as a view
 * tag and created on first use. ViewHolder helpers reach the owning adapter and the binding
 * through BindViewHolder, and isClickControlView reads the clickRawXY tag.
 */
package app.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvador.core.adapter.DataBindAdapter
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.core.extension.ItemGesture

@Suppress("UNCHECKED_CAST", "KotlinConstantConditions", "UnnecessaryVariable")
// region RecyclerView 扩展函数
fun RecyclerView.getDataBindAdapter(): DataBindAdapter? = adapter as? DataBindAdapter

/**
 * The as? cast only checks that the result is a List, so the element type T is not checked. A
 * wrong T fails later, when an element is used.
 */
fun <T : IDataBindItemModel> RecyclerView.getItemModels(): List<T>? = getDataBindAdapter()?.getModels() as? List<T>

fun RecyclerView.getItemViewHolder(position: Int): RecyclerView.ViewHolder? {
    // This returns null for rows that are not currently laid out, so binding lookups by position
    // only work for visible items.
    return findViewHolderForAdapterPosition(position)
}

fun <VDB : ViewDataBinding> RecyclerView.getItemBinding(position: Int): VDB? {
    return (getItemViewHolder(position) as? DataBindAdapter.BindViewHolder)?.getDataBinding() as? VDB
}

fun <T : IDataBindItemModel> RecyclerView.getItemModel(position: Int): T? {
    return getDataBindAdapter()?.getModel(position) as? T
}

fun <T : IDataBindItemModel> RecyclerView.setItemModels(newModels: List<T>) {
    // Any adapter that is not a DataBindAdapter, including null, is replaced here, and its old
    // contents are dropped.
    if (getDataBindAdapter() == null) {
        adapter = DataBindAdapter()
    }
    getDataBindAdapter()?.setModels(newModels)
}

fun <T : IDataBindItemModel> RecyclerView.diffItemModels(newModels: List<T>) {
    if (getDataBindAdapter() == null) {
        adapter = DataBindAdapter()
    }
    getDataBindAdapter()?.diffModels(newModels)
}

fun <T : IDataBindItemModel> RecyclerView.setItemModel(
    model: T,
    position: Int
): DataBindAdapter? {
    if (getDataBindAdapter() == null) {
        adapter = DataBindAdapter()
    }
    return getDataBindAdapter()?.setModel(model, position)
}

fun <T : IDataBindItemModel> RecyclerView.addItemModels(newModels: List<T>) {
    if (getDataBindAdapter() == null) {
        adapter = DataBindAdapter()
    }
    getDataBindAdapter()?.addModels(newModels)
}

fun <T : IDataBindItemModel> RecyclerView.addItemModel(
    model: T,
    position: Int = -1
): DataBindAdapter? {
    if (getDataBindAdapter() == null) {
        adapter = DataBindAdapter()
    }
    return getDataBindAdapter()?.addModel(model, position)
}

fun RecyclerView.setBindAdapterListener(listener: DataBindAdapter.AdapterListener) {
    getDataBindAdapter()?.setListener(listener)
}

fun RecyclerView.clearItemModels() {
    getDataBindAdapter()?.clearModels()
}

fun RecyclerView.removeItemModel(position: Int): IDataBindItemModel? {
    return getDataBindAdapter()?.removeModelAt(position)
}

fun RecyclerView.removeItemModel(model: IDataBindItemModel): Int? {
    return getDataBindAdapter()?.removeModel(model)
}

fun RecyclerView.indexItemModel(model: IDataBindItemModel): Int? {
    // The result is -1 when the model is absent, and null when there is no DataBindAdapter.
    return getItemModels<IDataBindItemModel>()?.indexOf(model)
}

fun RecyclerView.buildSimpleBindAdapter(divider:Boolean = true){
    if(adapter == null) adapter = DataBindAdapter()
    if(layoutManager == null) layoutManager = LinearLayoutManager(context)
    if(divider){
        // GridLayoutManager extends LinearLayoutManager, so it must be excluded here. Grids then
        // get dividers in both directions instead of only along the orientation.
        if((layoutManager is LinearLayoutManager) && (layoutManager !is GridLayoutManager)){
            addItemDecoration(DividerItemDecoration(context,(layoutManager as LinearLayoutManager).orientation))
        }else if(layoutManager is GridLayoutManager){
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }
}

val RecyclerView.itemGesture: ItemGesture?
    get() = getTag("itemGesture".hashCode()) as? ItemGesture

fun RecyclerView.setOnItemClickListener(listener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null) {
    // The !! on the next line relies on this tag having just been stored when it was missing.
    if (itemGesture == null) setItemGesture(ItemGesture(this))
    itemGesture!!.clickListener = listener
}

fun RecyclerView.setOnItemLongClickListener(listener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null) {
    if (itemGesture == null) setItemGesture(ItemGesture(this))
    itemGesture!!.longClickListener = listener
}

private fun RecyclerView.setItemGesture(gesture: ItemGesture?) {
    setTag("itemGesture".hashCode(), gesture)
}

val RecyclerView.itemCount: Int
    get() = adapter?.itemCount ?: 0

fun <T : IDataBindItemModel> RecyclerView.ViewHolder.getItemModels(): List<T>? {
    return (this as? DataBindAdapter.BindViewHolder)?.getOwnerAdapter()?.getModels() as? List<T>
}

/**
 * This holds the raw screen x at index 0 and y at index 1, which is how isClickControlView reads
 * it.
 */
var RecyclerView.ViewHolder.clickRawXY: Array<Float>?
    get() = itemView.getTag("clickRawXY".hashCode()) as? Array<Float>
    set(value) {
        itemView.setTag("clickRawXY".hashCode(), value)
    }

fun <VDB : ViewDataBinding> RecyclerView.ViewHolder.getBinding(): VDB? {
    return (this as? DataBindAdapter.BindViewHolder)?.getDataBinding() as? VDB
}

@Suppress("UNCHECKED_CAST")
fun <T : IDataBindItemModel> RecyclerView.ViewHolder.getItemModel(index: Int): T? {
    return (this as? DataBindAdapter.BindViewHolder)?.getOwnerAdapter()?.getModel(index) as? T
}

fun <VDB : ViewDataBinding> RecyclerView.ViewHolder.getItemBinding(): VDB? {
    return (this as? DataBindAdapter.BindViewHolder)?.getDataBinding() as? VDB
}

@BindingAdapter("empty_view")
fun RecyclerView.bindEmptyView(emptyView: android.view.View) {
    // This does nothing if the adapter is not yet a DataBindAdapter when the binding runs, so the
    // adapter must be set up first.
    getDataBindAdapter()?.setListener(EmptyViewController(emptyView))
}

fun RecyclerView.ViewHolder.isClickControlView(view: android.view.View?): Boolean {
    if (view == null) return false
    val xy = clickRawXY ?: return false
    val outRect = android.graphics.Rect()
    // Only the visible part of the view counts, so clipped or hidden areas never match. The float
    // coordinates are truncated to Int before the test.
    view.getGlobalVisibleRect(outRect)
    return outRect.contains(xy[0].toInt(), xy[1].toInt())
}

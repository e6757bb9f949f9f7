/*
 * Gives an activity or fragment page its typed binding, the host used for context and dialogs, and
 * a state page that stands in for the content view. PageState keeps the current state in a model
 * and inflates the state page the first time it is needed, which is a non-NONE state or a read of
 * retryView. It inserts the page beside the content view in the same parent, then switches
 * visibility between the two. An attach listener on the content view is registered at that first
 * inflation and keeps the page in step when the content view re-attaches or detaches.
 * setItemStateModels fills a RecyclerView and picks the empty page or the content from the list
 * size.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.setItemModels
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.core.base.IBaseInitialize
import com.elvador.core.base.BaseActivity
import com.elvador.core.base.BaseFragment
import com.elvador.solitaire.databinding.LayoutStatePageBinding
import com.elvador.solitaire.model.PageStateModel

/**
 * 页面（Activity 或 Fragment）的绑定、页面状态和宿主。Implemented by BaseBindActivity and
 * BaseBindFragment; exactly one of getBaseActivity()/getBaseFragment() is expected to be set.
 */
interface BaseViewBinding<Binding : ViewDataBinding> {

    /**
     * Its root is the content view that PageState hides and stands in for.
     */
    val binding: Binding

    val pageState: PageState

    /**
     * Returns null on a fragment page, where targetActivity goes through getBaseFragment()
     * instead.
     */
    fun getBaseActivity(): BaseActivity?

    fun getBaseFragment(): BaseFragment?

    /**
     * The activity that hosts the page: the fragment's activity, or the activity itself.
     */
    val targetActivity: FragmentActivity
        get() = getBaseFragment()?.requireActivity() ?: getBaseActivity()!!

    /**
     * Always the hosting activity rather than an application context, so resources and themes
     * resolve against the activity.
     */
    val targetContext: Context
        get() = targetActivity

    /**
     * Where the page's dialogs go: the fragment's child manager, or the activity's manager.
     */
    val targetFragmentManager: FragmentManager
        get() = getBaseFragment()?.childFragmentManager ?: targetActivity.supportFragmentManager

    /**
     * 列表数据：有数据时显示列表，没有数据时显示空页面。
     */
    fun <T : IDataBindItemModel> setItemStateModels(
        recyclerView: RecyclerView,
        host: BaseViewBinding<*>,
        state: IBaseInitialize.DataState,
        models: List<T>
    ) {
        // The adapter gets the list first. The state then goes to host's page state, which need
        // not be this page's. An empty list shows EMPTY, and any other list calls show(), which
        // sets NONE.
        recyclerView.setItemModels(models)
        if (models.isEmpty()) host.pageState.changeState(PageStateModel.State.EMPTY) else host.pageState.show()
    }

    /**
     * 页面状态（加载中、空数据、异常可重试、无）。
     *
     * The state page (layout_state_page) stands in place of the page's content view while a state
     * other than NONE is shown: it is added to the content view's parent, the content view is
     * hidden, and NONE shows the content again. The page follows the content view: it is taken
     * out of the parent when the content view leaves the window and put back when it returns.
     *
     * @param host 页面
     * @param pageIndex position of the state page among the parent's children, clamped to the
     * last position (Int.MAX_VALUE puts it above everything else)
     * @param pageElevation translationZ of the state page in px, so siblings with an elevation of
     * their own do not draw over it
     */
    class PageState(
        private val host: BaseViewBinding<*>,
        private val pageIndex: Int,
        private val pageElevation: Int
    ) {
        /**
         * Holds the current state and is shared with the state page's layout. changeState updates
         * it before any early return, so a state set before there is a parent is kept for the
         * attach listener.
         */
        private val model = PageStateModel()

        /**
         * Posts the attach and detach follow-ups to the main thread's queue.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Read from the binding on every access rather than stored.
         */
        private val content: View
            get() = host.binding.root

        /**
         * Runs once per PageState, so the attach listener below is registered once, and only after
         * a state page exists. The page is inflated without a parent; changeState adds it.
         */
        private val pageLazy: Lazy<LayoutStatePageBinding> = lazy {
            LayoutStatePageBinding.inflate(LayoutInflater.from(content.context)).also {
                // The layout binds to the same model object that changeState updates.
                it.model = model
                it.root.translationZ = pageElevation.toFloat()
                // Both run after the attach or detach pass is over, as the parents' child lists
                // must not change while the pass walks them.
                content.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Re-applies the stored state. NONE shows the content; any other state
                        // adds the page to the content view's current parent, which may differ
                        // from the one it was removed from.
                        mainHandler.post { changeState(currentState()) }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        mainHandler.post {
                            // Checked again when the post runs, so a content view detached and
                            // re-attached before then keeps its state page.
                            if (!content.isAttachedToWindow) {
                                (pageBinding.root.parent as? ViewGroup)?.removeView(pageBinding.root)
                            }
                        }
                    }
                })
            }
        }

        /**
         * Reading this delegate inflates the state page, so code that must not inflate checks
         * pageLazy.isInitialized() instead.
         */
        private val pageBinding: LayoutStatePageBinding by pageLazy

        /**
         * 重试按钮
         */
        val retryView: View
            get() = pageBinding.tvTautology

        fun defaultState(): PageStateModel.State = PageStateModel.State.NONE

        fun currentState(): PageStateModel.State = model.state

        /**
         * 切换页面状态；NONE 显示内容。
         */
        fun changeState(state: PageStateModel.State) {
            model.newState(state)
            if (state == PageStateModel.State.NONE) {
                // A page that never left NONE has no state page and keeps its content as it is.
                if (pageLazy.isInitialized()) {
                    pageBinding.root.visibility = View.GONE
                    content.visibility = View.VISIBLE
                }
                return
            }
            val page = pageBinding.root
            // Until the content view has a parent the state is only kept; it is applied when the
            // content view is attached.
            val parent = content.parent as? ViewGroup ?: return
            // A page already in this parent is not moved and keeps its index. A page still in
            // another parent is removed first, because a view can have only one parent.
            if (page.parent !== parent) {
                (page.parent as? ViewGroup)?.removeView(page)
                // Example: pageIndex Int.MAX_VALUE with 3 children gives index 3, the top. The
                // copied params carry only the content view's width and height, not its margins.
                parent.addView(
                    page,
                    pageIndex.coerceIn(0, parent.childCount),
                    ViewGroup.LayoutParams(content.layoutParams)
                )
            }
            // Applies the model's pending bindings now, so the page shows the new state in this
            // frame rather than on the next.
            pageBinding.executePendingBindings()
            page.visibility = View.VISIBLE
            // GONE rather than INVISIBLE, so the hidden content takes no space while the page is
            // shown.
            content.visibility = View.GONE
        }

        /**
         * 显示内容
         */
        fun show() {
            changeState(PageStateModel.State.NONE)
        }
    }
}

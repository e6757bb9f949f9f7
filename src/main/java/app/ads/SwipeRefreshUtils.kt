/*
 * Lets a layout bind a SwipeRefreshLayout's refresh indicator to a Boolean through the refreshing
 * attribute.
 */
package app.ads

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 下拉刷新布局的绑定适配器
 */
object SwipeRefreshUtils {

    /**
     * Shows or hides the refresh indicator.
     */
    @JvmStatic
    @BindingAdapter("refreshing")
    fun setRefreshing(refreshLayout: SwipeRefreshLayout, refreshing: Boolean) {
        refreshLayout.isRefreshing = refreshing
    }
}

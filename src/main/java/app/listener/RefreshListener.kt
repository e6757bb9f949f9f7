/*
 * Connects a pull-to-refresh gesture to any page that implements IBaseInitialize, asking it to
 * reload with DATA_REFRESH. handleRequestError's retry uses the same state.
 */
package app.listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvador.core.base.IBaseInitialize

/**
 * 下拉刷新监听：a pull on the page's SwipeRefreshLayout reloads the page through
 * getData(DATA_REFRESH). The page's own result listener stops the spinner.
 *
 * @param host 页面（Activity 或 Fragment）
 */
class RefreshListener(private val host: IBaseInitialize) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        host.getData(IBaseInitialize.DataState.DATA_REFRESH)
    }
}

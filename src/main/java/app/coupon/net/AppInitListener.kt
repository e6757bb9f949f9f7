/*
 * Applies the app init info returned by a Bmob query: it sets the credits scale in AppConfig,
 * swaps the amounts and bulletins into TicketRepository's shared lists, then passes the bean to
 * onSuccess, or null if none came back. Query errors are logged with their code. Failures while
 * applying are caught by runSafelyWithHandlers. Both go to onError when it is set.
 */
package app.coupon.net

import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener

import com.elvador.solitaire.bean.AppInitInfoBean

import app.binding.logError
import app.bmob.listener.AppConfig
import app.bmob.listener.runSafelyWithHandlers

internal class AppInitListener(
    private val onError: ((Throwable) -> Unit)?,
    private val onSuccess: (AppInitInfoBean?) -> Unit
) : QueryListener<AppInitInfoBean>() {

    override fun done(obj: AppInitInfoBean?, exception: BmobException?) {
        if (exception == null) {
            runSafelyWithHandlers({
                obj?.apply {
                    // 设置积分比例
                    AppConfig.setCreditsScale(creditsScale)
                    // 设置金额列表
                    TicketRepository.doubleList.apply {
                        // Clear before adding so the list holds only this response's values.
                        clear()
                        addAll(amounts)
                    }
                    // 设置公告
                    TicketRepository.getStringList().apply {
                        clear()
                        addAll(bulletins)
                    }
                    onSuccess(this)
                } ?: onSuccess(null)
            }, { error ->
                // 处理过程中出现的异常
                logError("msg:$error")
                onError?.invoke(error)
            })
        } else {
            // 查询返回错误
            logError("code:${exception.errorCode}, msg:${exception.message}")
            onError?.invoke(exception)
        }
    }
}

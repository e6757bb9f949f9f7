/*
 * Turns a single-object query callback into callbacks: an SDK error is logged and goes to the
 * optional `onFailure`, otherwise `onSuccess` gets the bean.
 */
package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener

class QueryCallbackListener(
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: ((Throwable) -> Unit)?
) : QueryListener<Any?>() {

    override fun done(bean: Any?, e: BmobException?) {
        if (e != null) {
            logError("code:${e.errorCode}, msg:${e.message}")
            onFailure?.invoke(e)
        }
        else {
            // With no error, the bean is passed on even when it is null, so `onSuccess` must
            // accept a null value.
            runSafelyWithHandlers(
                tryBlock = {
                    onSuccess(bean)
                },
                catchBlock = {
                    logError("msg:$it")
                    onFailure?.invoke(it)
                }
            )
        }
    }

}

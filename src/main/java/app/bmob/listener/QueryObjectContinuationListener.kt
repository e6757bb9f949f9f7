package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import kotlin.coroutines.Continuation

/**
 * Bridges a single-object query to a coroutine. Success resumes the continuation with the bean; on
 * an error, `onFailure` is called and the continuation is resumed with the error.
 */
class QueryObjectContinuationListener(
    private val onFailure: ((Throwable) -> Unit)?,
    private val continuation: Continuation<Any?>
) : QueryListener<Any?>() {

    override fun done(bean: Any?, e: BmobException?) {
        if (e != null) {
            logError("code:${e.errorCode}, msg:${e.message}")
            onFailure?.invoke(e)
            continuation.resumeWith(Result.failure(e))
        }
        else {
            // An exception thrown while resuming is logged and reported through `onFailure`, the
            // same handler as a query error.
            runSafelyWithHandlers(
                tryBlock = {
                    continuation.resumeWith(Result.success(bean))
                },
                catchBlock = {
                    logError("msg:$it")
                    onFailure?.invoke(it)
                }
            )
        }
    }

}

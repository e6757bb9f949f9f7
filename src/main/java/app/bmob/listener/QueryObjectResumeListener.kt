package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import kotlin.coroutines.Continuation

/**
 * Bridges a single-object query to a coroutine. A null `bean` with no error still resumes as
 * success; on an error, `onFailure` runs and the continuation is resumed with the error.
 */
class QueryObjectResumeListener(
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
            // Problems during resumption are logged and sent to `onFailure`. They do not go back
            // into the continuation.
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

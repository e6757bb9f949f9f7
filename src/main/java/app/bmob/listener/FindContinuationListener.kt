package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import kotlin.coroutines.Continuation

/**
 * Success means a non-null `list`, including an empty one, and resumes the continuation with that
 * list; otherwise the continuation is resumed with the error.
 */
class FindContinuationListener(
    private val onFailure: ((Throwable?) -> Unit)?,
    private val continuation: Continuation<Any?>
) : FindListener<Any?>() {

    override fun done(list: List<Any?>?, e: BmobException?) {
        if (list != null) {
            runSafelyWithHandlers(
                tryBlock = {
                    continuation.resumeWith(Result.success(list))
                },
                catchBlock = {
                    logError("msg:$it")
                    onFailure?.invoke(it)
                }
            )
        }
        else {
            logError("code:${e?.errorCode}, msg:${e?.message}")
            // When the list is null, `onFailure` is called with `e`, possibly null, and the
            // waiting coroutine gets the error.
            onFailure?.invoke(e)
            continuation.resumeWith(Result.failure(e ?: NullPointerException("no list")))
        }
    }

}

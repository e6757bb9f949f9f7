package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import kotlin.coroutines.Continuation

/**
 * Success means a non-null `list`, including an empty one. Only then is the continuation resumed
 * with that list.
 */
class FindContinuationListener(
    private val onFailure: ((Throwable?) -> Unit)?,
    private val continuation: Continuation<Any?>
) : FindListener<Any?>() {

    @Suppress("CONTEXT_RECEIVERS_DEPRECATED")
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
            // When the list is null, `onFailure` is called with `e`, possibly null. The
            // continuation is not resumed on this path.
            onFailure?.invoke(e)
        }
    }

}

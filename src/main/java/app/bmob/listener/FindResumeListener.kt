package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import kotlin.coroutines.Continuation

/**
 * Resumes the continuation with a non-null list; an empty list still resumes. A null list is
 * routed to `onFailure` and resumes the continuation with the error.
 */
class FindResumeListener(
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
            // `e` can be null if the SDK returns neither a list nor an error.
            onFailure?.invoke(e)
            continuation.resumeWith(Result.failure(e ?: NullPointerException("no list")))
        }
    }

}

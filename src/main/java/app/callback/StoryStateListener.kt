/*
 * Lets a coroutine wait on a Bmob find query for StoryStateBean rows. The constructor stores the
 * continuation and an optional error handler, and done resumes the continuation with the list when
 * one arrives or logs the failure and passes it to the handler.
 */
package app.callback

import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.solitaire.bean.StoryStateBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StoryStateListener : FindListener<StoryStateBean> {
    private var errorHandler: ((e: Throwable?) -> Unit)? = null
    private var continuation: Continuation<List<StoryStateBean>>? = null
    constructor(
        errorHandler: ((e: Throwable?) -> Unit)?,
        continuation: Continuation<List<StoryStateBean>>
    ) : super() {
        this.errorHandler = errorHandler
        this.continuation = continuation
    }
    override fun done(beans: MutableList<StoryStateBean>?, e: BmobException?) {
        if (beans != null) {
            // Exceptions raised during the resume are caught, logged with their message, and
            // forwarded to errorHandler.
            runSafelyWithHandlers(tryBlock = {
                continuation?.resume(beans)
            }, catchBlock = {
                logError("msg:$it"
                )
                errorHandler?.invoke(it)
            })
        } else {

            // This path runs whenever the list is null, so e may also be null when errorHandler is
            // called, and the waiting continuation is not resumed.
            logError("code:${e?.errorCode}, msg:${e?.message}"
            )
            errorHandler?.invoke(e)
        }
    }

}

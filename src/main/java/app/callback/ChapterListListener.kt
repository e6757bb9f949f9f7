/*
 * Connects a Bmob find query for ChapterInfoBean rows to a coroutine: the constructor keeps a
 * continuation and an optional error handler, and done either resumes that continuation with the
 * returned rows or logs the failure and forwards it to the handler.
 */
package app.callback

import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.solitaire.bean.ChapterInfoBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ChapterListListener : FindListener<ChapterInfoBean> {

    private var errorHandler: ((e: Throwable?) -> Unit)? = null
    private var continuation: Continuation<List<ChapterInfoBean>>? = null
    constructor(
        errorHandler: ((e: Throwable?) -> Unit)?,
        continuation: Continuation<List<ChapterInfoBean>>
    ) : super() {
        this.errorHandler = errorHandler
        this.continuation = continuation
    }
    override fun done(beans: MutableList<ChapterInfoBean>?, e: BmobException?) {
        if (beans != null) {
            // Any exception from resuming the continuation is caught here, logged, and handed to
            // errorHandler.
            runSafelyWithHandlers(tryBlock = {
                continuation?.resume(beans)
            }, catchBlock = {
                logError("msg:$it"
                )
                errorHandler?.invoke(it)
            })
        } else {

            // The failure branch is chosen by a null list alone, so e itself may be null when
            // errorHandler runs; nothing resumes the continuation.
            logError("code:${e?.errorCode}, msg:${e?.message}"
            )
            errorHandler?.invoke(e)
        }
    }
}

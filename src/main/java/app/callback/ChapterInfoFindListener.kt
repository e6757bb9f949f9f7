/*
 * Bridges a Bmob find query for ChapterInfoBean rows into a suspended coroutine. The constructor
 * stores the continuation and an optional error handler, and done resumes the continuation with
 * the rows or reports the failure to the handler.
 */
package app.callback

import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.solitaire.bean.ChapterInfoBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ChapterInfoFindListener : FindListener<ChapterInfoBean> {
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
            // An exception thrown while resuming is logged and passed to errorHandler instead of
            // escaping the SDK callback.
            runSafelyWithHandlers(tryBlock = {
                continuation?.resume(beans)
            }, catchBlock = {
                logError("msg:$it"
                )
                errorHandler?.invoke(it)
            })
        } else {

            // A null list is treated as failure even when e is null, so errorHandler may receive
            // null; the continuation is not resumed on this path.
            logError("code:${e?.errorCode}, msg:${e?.message}"
            )
            errorHandler?.invoke(e)
        }
    }

}

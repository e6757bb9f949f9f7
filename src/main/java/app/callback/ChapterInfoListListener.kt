/*
 * Turns the callback of a Bmob find query for ChapterInfoBean rows into the resumption of a
 * waiting coroutine. done hands a non-null list to the stored continuation; any failure is logged
 * and given to the optional errorHandler set in the constructor.
 */
package app.callback

import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.solitaire.bean.ChapterInfoBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ChapterInfoListListener : FindListener<ChapterInfoBean> {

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
            // Wrapping the resume means an exception raised while the coroutine resumes is logged
            // and reported rather than thrown back into the SDK.
            runSafelyWithHandlers(tryBlock = {
                continuation?.resume(beans)
            }, catchBlock = {
                logError("msg:$it"
                )
                errorHandler?.invoke(it)
            })
        } else {

            // A null list counts as failure whatever e holds, so errorHandler can be invoked with
            // null, and the continuation stays unresumed.
            logError("code:${e?.errorCode}, msg:${e?.message}"
            )
            errorHandler?.invoke(e)
        }
    }

}

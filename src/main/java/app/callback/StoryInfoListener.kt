/*
 * Hooks a Bmob find query for StoryInfoBean rows up to a coroutine. The constructor records the
 * continuation and an optional error handler; done resumes the continuation with the row list or
 * logs the problem and reports it to the handler.
 */
package app.callback

import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.solitaire.bean.StoryInfoBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StoryInfoListener : FindListener<StoryInfoBean> {
    private var errorHandler: ((e: Throwable?) -> Unit)? = null
    private var continuation: Continuation<List<StoryInfoBean>>? = null
    constructor(
        errorHandler: ((e: Throwable?) -> Unit)?,
        continuation: Continuation<List<StoryInfoBean>>
    ) : super() {
        this.errorHandler = errorHandler
        this.continuation = continuation
    }
    override fun done(beans: MutableList<StoryInfoBean>?, e: BmobException?) {
        if (beans != null) {
            // If resuming throws, the exception is logged and handed to errorHandler rather than
            // propagating into the SDK callback.
            runSafelyWithHandlers(tryBlock = {
                continuation?.resume(beans)
            }, catchBlock = {
                logError("msg:$it"
                )
                errorHandler?.invoke(it)
            })
        } else {

            // Any null list is failure, even without an exception, so errorHandler can see null;
            // the continuation is never resumed here.
            logError("code:${e?.errorCode}, msg:${e?.message}"
            )
            errorHandler?.invoke(e)
        }
    }

}

/*
 * Adapts a Bmob single-object query into a coroutine result typed as Any?: done resumes the stored
 * continuation with the returned object, or logs the BmobException and passes it to the optional
 * errorHandler.
 */
package app.callback

import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ObjectQueryListener : QueryListener<Any?> {
    private var errorHandler: ((e: Throwable?) -> Unit)? = null
    private var continuation: Continuation<Any?>? = null
    constructor(errorHandler: ((e: Throwable?) -> Unit)?, continuation: Continuation<Any?>) : super() {
        this.errorHandler = errorHandler
        this.continuation = continuation
    }

    override fun done(bean: Any?, e: BmobException?) {
        // Success depends only on e being null, unlike the find listeners, so a null bean with no
        // error still resumes the continuation with null.
        if (e == null) {
            runSafelyWithHandlers(tryBlock = {
                continuation?.resume(bean)
            }, catchBlock = {
                logError("msg:$it"
                )
                errorHandler?.invoke(it)
            })
        } else {
            // e is non-null on this branch, so its code and message are read without safe calls.
            logError("code:${e.errorCode}" +
                        ", msg:${e.message}"
            )
            errorHandler?.invoke(e)
        }
    }
}

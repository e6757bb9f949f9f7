/*
 * Turns a batch query callback into two Kotlin callbacks: an SDK error is logged and goes to the
 * optional `onFailure`, otherwise `onSuccess` gets the result list.
 */
package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.datatype.BatchResult
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListListener

class BatchQueryCallbackListener(
    private val onSuccess: (List<BatchResult>) -> Unit,
    private val onFailure: ((Throwable) -> Unit)?
) : QueryListListener<BatchResult>() {

    override fun done(list: List<BatchResult>?, e: BmobException?) {
        if (e != null) {
            logError("code:${e.errorCode}, msg:${e.message}")
            onFailure?.invoke(e)
        }
        else {
            // With no error, `list!!` throws if the SDK passed a null list, and the catch block
            // logs that throwable and hands it to `onFailure`.
            runSafelyWithHandlers(
                tryBlock = {
                    onSuccess(list!!)
                },
                catchBlock = {
                    logError("msg:$it")
                    onFailure?.invoke(it)
                }
            )
        }
    }

}

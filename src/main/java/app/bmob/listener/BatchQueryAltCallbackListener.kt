package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.datatype.BatchResult
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListListener

/**
 * Behaves like `BatchQueryCallbackListener`: the outcome is decided by `e`. A null `list` with no
 * error turns into a failure when `list!!` throws.
 */
class BatchQueryAltCallbackListener(
    private val onSuccess: (List<BatchResult>) -> Unit,
    private val onFailure: ((Throwable) -> Unit)?
) : QueryListListener<BatchResult>() {

    @Suppress("CONTEXT_RECEIVERS_DEPRECATED")
    override fun done(list: List<BatchResult>?, e: BmobException?) {
        if (e != null) {
            logError("code:${e.errorCode}, msg:${e.message}")
            onFailure?.invoke(e)
        }
        else {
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

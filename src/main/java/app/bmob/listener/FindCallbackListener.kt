/*
 * Turns a find callback into list callbacks, choosing the branch by whether `list` is null rather
 * than by whether `e` is set. A non-null list, even an empty one, goes to `onSuccess`.
 */
package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener

class FindCallbackListener(
    private val onSuccess: (List<Any?>) -> Unit,
    private val onFailure: ((Throwable?) -> Unit)?
) : FindListener<Any?>() {

    override fun done(list: List<Any?>?, e: BmobException?) {
        if (list != null) {
            runSafelyWithHandlers(
                tryBlock = {
                    onSuccess(list)
                },
                catchBlock = {
                    logError("msg:$it")
                    onFailure?.invoke(it)
                }
            )
        }
        else {
            // With a null list and a null `e`, this logs "code:null, msg:null" and `onFailure`
            // receives null.
            logError("code:${e?.errorCode}, msg:${e?.message}")
            onFailure?.invoke(e)
        }
    }

}

/*
 * Turns an update callback into callbacks: an SDK error is logged and goes to the optional
 * `onFailure`. Otherwise `onSuccess` gets the object id of the bean given at construction.
 */
package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.BmobObject
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.UpdateListener

class UpdateCallbackListener(
    private val bean: BmobObject,
    private val onSuccess: (String) -> Unit,
    private val onFailure: ((Throwable) -> Unit)?
) : UpdateListener() {

    override fun done(e: BmobException?) {
        if (e != null) {
            logError("code:${e.errorCode}, msg:${e.message}")
            onFailure?.invoke(e)
        }
        else {
            // `done` supplies no id, so the success value is `bean.objectId` as it reads when the
            // callback runs.
            runSafelyWithHandlers(
                tryBlock = {
                    onSuccess(bean.objectId)
                },
                catchBlock = {
                    logError("msg:$it")
                    onFailure?.invoke(it)
                }
            )
        }
    }

}

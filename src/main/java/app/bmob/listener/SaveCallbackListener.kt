/*
 * Turns a save callback into callbacks keyed on the returned object id: a usable id goes to
 * `onSuccess`, and anything else is logged and reported to the optional `onFailure`.
 */
package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener

class SaveCallbackListener(
    private val onSuccess: (String) -> Unit,
    private val onFailure: ((Throwable?) -> Unit)?
) : SaveListener<String>() {

    override fun done(oid: String?, e: BmobException?) {
        // A null or empty id counts as failure even when `e` is null, so `onFailure` can receive
        // null here.
        if (oid.isNullOrEmpty()) {
            logError("code:${e?.errorCode}, msg:${e?.message}")
            onFailure?.invoke(e)
        }
        else {
            runSafelyWithHandlers(
                tryBlock = {
                    onSuccess(oid)
                },
                catchBlock = {
                    logError("msg:$it")
                    onFailure?.invoke(it)
                }
            )
        }
    }

}

/*
 * Turns a cloud code callback into string callbacks: an SDK error is logged and goes to the
 * optional `onFailure`, otherwise the result is turned into a string. That string is either passed
 * on whole or cut down to its error message before it reaches `onSuccess`.
 */
package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.CloudCodeListener
import org.json.JSONObject

class CloudCodeCallbackListener(
    private val onSuccess: (String) -> Unit,
    private val onFailure: ((Throwable) -> Unit)?
) : CloudCodeListener() {

    override fun done(result: Any?, e: BmobException?) {
        if (e != null) {
            logError("code:${e.errorCode}, msg:${e.message}")
            onFailure?.invoke(e)
        }
        else {
            // A null result becomes the string "null" through `toString()` and is passed on as it
            // is.
            runSafelyWithHandlers(
                tryBlock = {
                    val content = result.toString()
                    // Error payloads are reduced to their message, prefixed with "err:"
                    if (content.contains("message") && content.contains("Error:")) {
                        // For example, `{"message":"Error: bad key"}` yields "err:bad key"; text
                        // that matches both checks but is not a JSON object makes `JSONObject`
                        // throw, and the catch block takes that throwable.
                        onSuccess(JSONObject(content).optString("message").replace("Error: ", "err:"))
                    }
                    else {
                        onSuccess(content)
                    }
                },
                catchBlock = {
                    logError("msg:$it")
                    onFailure?.invoke(it)
                }
            )
        }
    }

}

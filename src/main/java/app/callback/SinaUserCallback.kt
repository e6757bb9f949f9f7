/*
 * Turns the OkHttp response of a Sina user request into a result for SinaCallbackActivity. A
 * network failure delivers null on the activity's UI thread. A response body is parsed as JSON
 * inside a launch from lifecycleOwner, and its avatar and name are written to the shared user info
 * bean, whose completion callback delivers the updated user.
 */
package app.callback

import androidx.lifecycle.LifecycleOwner
import app.binding.logError
import app.bmob.listener.launchSafelyWithHandlers
import app.bmob.listener.runSafelyWithHandlers
import app.coupon.net.UserInfoManager
import com.elvador.solitaire.activity.SinaCallbackActivity
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * 新浪回调.
 *
 * @param authListener 新浪授权监听
 */
class SinaUserCallback(
    val lifecycleOwner: LifecycleOwner, val authListener: SinaAuthListener,
    listener: SinaAuthListener
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        authListener.logError(e)
        // OkHttp calls onFailure off the main thread, so the delivery is posted to the activity's
        // UI thread.
        authListener.activity.runOnUiThread { SinaCallbackActivity.deliverResult(authListener.activity, null) }
    }

    override fun onResponse(call: Call, response: Response) {
        // When the response has no body, no result is delivered at all.
        response.body?.string()?.let {
            lifecycleOwner.launchSafelyWithHandlers({
                runSafelyWithHandlers({
                    // A body that is not JSON or a missing user info bean throws here and ends in a
                    // null result. Failures in the launch and in the block both deliver null.
                    val obj = JSONObject(it)
                    // A bean must already be stored in userBean; if it is null, the !! throws and
                    // the handler below delivers null.
                    val bean = UserInfoManager.userBean.get()!!
                    // Only the avatar_large and name fields are read; if either is missing,
                    // getString throws and the result is null.
                    bean.setUserSocialInfo(
                        obj.getString("avatar_large"), obj.getString("name")
                    ) { u ->
                        SinaCallbackActivity.deliverResult(authListener.activity, u)
                    }
                }, { throwable ->
                    authListener.logError(throwable)
                    SinaCallbackActivity.deliverResult(authListener.activity, null)
                })
            }, { throwable ->
                authListener.logError(throwable)
                SinaCallbackActivity.deliverResult(authListener.activity, null)
            })
        }
    }
}

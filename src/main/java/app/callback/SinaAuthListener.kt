/*
 * Turns the Weibo authorisation result into a user lookup. On success it requests the user info
 * endpoint with the token's access token and uid and hands the response to SinaUserCallback; on
 * error or cancel it delivers a null result to SinaCallbackActivity. The lookup runs
 * asynchronously on OkHttp's threads.
 */
package app.callback

import app.binding.logError
import com.elvador.solitaire.activity.SinaCallbackActivity
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 新浪微博授权监听。After the user authorises, the Weibo user info (avatar_large, name) is read
 * with the token and handed to SinaUserCallback, which saves it and returns the result. A failed
 * or cancelled authorisation returns null to the waiting screen.
 *
 * @param activity 接口回调页面
 */
class SinaAuthListener(val activity: SinaCallbackActivity) : WbAuthListener {

    companion object {
        /**
         * 微博开放接口的地址. The only place it is kept; the system property "weibo.api.url" points it
         * elsewhere. By default it is the local stand-in of the service (stubs/localapi), because
         * the Weibo sign-in here is a stand-in too and its tokens mean nothing to api.weibo.com.
         */
        var weiboApiUrl: String = System.getProperty("weibo.api.url") ?: "http://127.0.0.1:8089"
    }

    override fun onComplete(token: Oauth2AccessToken) {
        // The endpoint path and query are appended to weiboApiUrl, so changing that property
        // redirects this request. The token values go into the URL as they are.
        val request = Request.Builder()
            .url("$weiboApiUrl/2/users/show.json?access_token=${token.accessToken}&uid=${token.uid}")
            .build()
        // A new OkHttpClient is built for each authorisation. enqueue returns at once, and
        // SinaUserCallback runs when the response or a failure arrives.
        OkHttpClient().newCall(request).enqueue(SinaUserCallback(activity, this, this))
    }

    override fun onError(error: UiError?) {
        logError("code:${error?.errorCode}, msg:${error?.errorMessage}")
        // A null result tells the waiting screen that sign-in failed; the error itself is only
        // logged.
        SinaCallbackActivity.deliverResult(activity, null)
    }

    override fun onCancel() {
        SinaCallbackActivity.deliverResult(activity, null)
    }
}

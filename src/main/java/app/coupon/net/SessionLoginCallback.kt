/*
 * Turns Alibc login events into one nullable-result callback. On failure it logs and passes null.
 * On success it copies the session's avatar and nick into the cached user.
 */
package app.coupon.net

import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import com.ali.auth.third.core.MemberSDK
import com.ali.auth.third.login.LoginService
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback
import com.elvador.solitaire.bean.UserInfoBean

internal class SessionLoginCallback(private val resultCallback: (UserInfoBean?) -> Unit) : AlibcLoginCallback {
    override fun onFailure(code: Int, msg: String) {
        logError("code:$code,msg:$msg")
        resultCallback(null)
    }

    override fun onSuccess(openId: String, userNick: String) {
        runSafelyWithHandlers({
            // A missing service or session makes these assertions throw, and the handler below
            // turns that into a null result.
            val loginService = MemberSDK.getService(LoginService::class.java)!!
            val session = loginService.session!!
            UserInfoManager.userBean.get()?.setUserSocialInfo(session.avatarUrl, session.nick, resultCallback) ?: resultCallback(null)
        }, { logError(it);resultCallback(null) })
    }
}

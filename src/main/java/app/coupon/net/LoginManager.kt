/*
 * Routes login requests so that a caller gets the current user through a callback. Either the
 * cached user is reused, or LoginActivity is opened and its user is returned. The callback waits
 * in one shared field that is cleared after it runs. The file also holds entry points for Alibc
 * and Sina login.
 */
package app.coupon.net

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.alibclogin.AlibcLogin
import com.elvador.core.base.BaseActivity
import com.elvador.solitaire.activity.LoginActivity
import com.elvador.solitaire.activity.SinaCallbackActivity
import com.elvador.solitaire.bean.UserInfoBean

object LoginManager {

    /**
     * A new ensureLoggedIn call overwrites any callback still waiting on an earlier LoginActivity.
     */
    private var resultHandler: (UserInfoBean.() -> Unit)? = null


    /**
     * 检测登录状态
     *@param result 回调
     */
    fun login(result: (UserInfoBean.() -> Unit)? = null) {
        // If no activity is tracked, nothing happens and result never runs.
        val activity: BaseActivity? = AppNavigator.activities.lastOrNull()
        if (activity != null) {
            ensureLoggedIn(activity, result)
        }
    }

    /**
     * 检测登录状态
     * @param activity 活动
     * @param result 回调
     *
     */
    fun ensureLoggedIn(activity: AppCompatActivity, result: (UserInfoBean.() -> Unit)? = null) {
        resultHandler = result
        val userBean = UserInfoManager.userBean.get()
        if (UserInfoManager.loginState.get() && userBean != null) {
            userBean.updateUserInfoManager()
            resultHandler?.invoke(userBean)
            resultHandler = null
            return
        }
        LoginActivity.start(activity) {
            it.updateUserInfoManager()
            // This reads the field rather than result, so whichever callback is stored when login
            // finishes is the one that runs.
            resultHandler?.invoke(it)
            resultHandler = null
        }
    }


    /**
     * Result is null on failure or on any error after success.
     */
    fun showAlibcLogin(result: (UserInfoBean?) -> Unit) = AlibcLogin.getInstance().showLogin(SessionLoginCallback(result))

    fun startSinaLogin(activity: AppCompatActivity, result: (UserInfoBean?) -> Unit) = SinaCallbackActivity.start(activity, result)

    fun handleResult(appCompatActivity: AppCompatActivity, result: (UserInfoBean?) -> Unit) {

    }
}

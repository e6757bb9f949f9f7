/*
 * Handles a login result for LoginActivity: the loading dialog is closed, then a returned user
 * goes through completeLogin, whose completion block notifies loginCallback, shows a toast and
 * finishes the activity.
 */
package app.callback

import android.widget.Toast
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.LogInListener
import com.elvador.solitaire.activity.LoginActivity
import com.elvador.solitaire.bean.UserInfoBean
import app.bmob.listener.showErrorToast

/**
 * 登录结果的监听器，负责在登录完成后处理成功或失败的回调。
 */
class LoginRetryListener(
    /**
     * 登录操作所在的活动
     */
    private val activity: LoginActivity
) : LogInListener<UserInfoBean>() {
    /**
     * 登录完成后的回调方法
     *
     * @param user 登录成功后返回的用户信息
     * @param e 登录失败时的异常信息
     */
    override fun done(user: UserInfoBean?, e: BmobException?) {
        // Dismissed before branching so the dialog closes on success and failure alike.
        activity.dismissLoadingDialog()

        if (e == null && user != null) {
            LoginActivity.completeLogin(activity, user) {
                LoginActivity.loginCallback?.invoke(user)
                Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        } else {
            e.showErrorToast("登录失败")
        }
    }
}

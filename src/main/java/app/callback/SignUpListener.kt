/*
 * Handles a sign-up result for LoginActivity the way a login is handled: close the loading dialog,
 * then either complete login with the new user and finish, or show an error toast.
 */
package app.callback

import android.widget.Toast
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.elvador.solitaire.activity.LoginActivity
import com.elvador.solitaire.bean.UserInfoBean
import app.bmob.listener.showErrorToast

/**
 * 注册结果的监听器，负责在注册完成后处理成功或失败的回调。
 */
class SignUpListener(
    /**
     * 注册操作所在的活动
     */
    private val activity: LoginActivity
) : SaveListener<UserInfoBean>() {
    /**
     * 注册完成后的回调方法
     *
     * @param user 注册成功后返回的用户信息
     * @param e 注册失败时的异常信息
     */
    override fun done(user: UserInfoBean?, e: BmobException?) {
        activity.dismissLoadingDialog()

        if (e == null && user != null) {
            LoginActivity.completeLogin(activity, user) {
                LoginActivity.loginCallback?.invoke(user)
                Toast.makeText(activity, "注册并登录成功", Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        } else {
            // Also reached when e is null but user is null, so showErrorToast is called on a
            // nullable receiver.
            e.showErrorToast("注册失败")
        }
    }
}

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
class LoginListener(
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
        // 登录完成后，关闭加载框
        activity.dismissLoadingDialog()

        // 如果登录成功且返回了用户数据
        if (e == null && user != null) {
            // 调用完成登录的方法，完成后执行回调
            LoginActivity.completeLogin(activity, user) {
                // 执行登录回调，传递用户数据
                LoginActivity.loginCallback?.invoke(user)

                // 显示成功提示
                Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show()

                // 登录成功后关闭当前页
                activity.finish()
            }
        } else {
            // 如果登录失败，显示错误提示
            e.showErrorToast("登录失败")
        }
    }
}

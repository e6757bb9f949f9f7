/*
 * Decides the screen's next step after the SMS code check: done runs onVerified only when there is
 * no error and the screen is still open, and otherwise shows a toast.
 */
package app.callback

import app.bmob.listener.showErrorToast
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.UpdateListener
import com.elvador.solitaire.activity.ChangePwdActivity

/**
 * 校验短信验证码的监听器（BmobSMS.verifySmsCode）。Only a correct code runs the screen's next
 * step (change the password or delete the account).
 *
 * @param activity 修改密码页
 * @param onVerified 验证码正确后执行
 */
class ChangePwdUpdateListener(
    private val activity: ChangePwdActivity,
    private val onVerified: () -> Unit
) : UpdateListener() {
    override fun done(e: BmobException?) {
        // The screen may have been closed while the code was being checked.
        if (activity.isFinishing) return
        if (e == null) {
            onVerified()
        } else {
            // Known Bmob codes show their mapped text through getErrorMessage; any other code
            // shows "验证码错误".
            e.showErrorToast("验证码错误")
        }
    }
}

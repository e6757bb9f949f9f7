/*
 * Ends the SMS code request on the sending screen: it always closes the loading dialog, then shows
 * a toast for either success or the error.
 */
package app.callback

import android.widget.Toast
import app.bmob.listener.showErrorToast
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import com.elvador.solitaire.base.BaseBindActivity

/**
 * 发送短信验证码的监听器（BmobSMS.requestSMSCode）。The screen shows its loading dialog before
 * the request; this closes it and tells the user whether the code was sent.
 *
 * @param activity 发送验证码的页面（登录页、修改密码页）
 */
class SmsCodeListener(
    private val activity: BaseBindActivity<*>
) : QueryListener<Int>() {
    /**
     * @param smsId 短信 id，成功时不为空
     * @param e 发送失败时的异常信息
     */
    override fun done(smsId: Int?, e: BmobException?) {
        // The dialog is closed before the branch, so it never stays open, whatever the outcome.
        activity.dismissLoadingDialog()
        if (e == null) {
            Toast.makeText(activity, "验证码已发送", Toast.LENGTH_SHORT).show()
        } else {
            // Codes that getErrorMessage does not map fall back to "验证码发送失败".
            e.showErrorToast("验证码发送失败")
        }
    }
}

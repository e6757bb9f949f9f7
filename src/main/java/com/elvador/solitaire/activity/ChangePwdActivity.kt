/*
 * Lets a logged-in user either change the password or delete the account, depending on the boolean
 * extra given to start, after proving control of the account's phone with an SMS code. On submit,
 * the phone is checked first, then the code, and then both password fields when changing the
 * password. The code is verified through the SMS service, and only after that does the screen save
 * a new password or, once confirmed, delete the user. The countdown kept in the companion object
 * lets a reopened screen resume it.
 */
package com.elvador.solitaire.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.widget.Toast

import app.bmob.listener.Utils
import app.bmob.listener.delete
import app.bmob.listener.showErrorToast
import app.bmob.listener.update
import app.callback.SmsCodeListener
import app.callback.ChangePwdUpdateListener
import app.coupon.net.DialogFactory
import app.coupon.net.LoginManager
import app.coupon.net.UserInfoManager
import app.ui.dialog.ClickAction

import cn.bmob.v3.BmobSMS

import com.elvador.solitaire.R
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.databinding.ActivityChangePwdBinding

import java.util.regex.Pattern

class ChangePwdActivity : BaseBindActivity<ActivityChangePwdBinding>() {

    companion object {
        /**
         * Not assigned in this class. It is cleared in finish and after a successful password
         * change, so the stored screen is not held after that.
         */
        var loginActivity: LoginActivity? = null

        @JvmStatic
        fun start(context: Context?, changePwd: Boolean) {
            // The intent is started only from inside the LoginManager.login callback, and a null
            // context starts nothing.
            LoginManager.login {
                context?.startActivity(
                    Intent(context, ChangePwdActivity::class.java).putExtra(
                        "changePwd", changePwd
                    )
                )
            }
        }

        //验证码剩余时间
        private var countdownMillis: Long = 0
    }

    /**
     * A missing extra gives false, which selects the account-deletion path.
     */
    private val changePwd by lazy { intent.getBooleanExtra("changePwd", false) }
    /**
     * This is non-null while a countdown runs. It blocks a second timer until the tick reaching
     * zero resets it.
     */
    private var codeTimer: CountDownTimer? = null

    override fun finish() {
        super.finish()
        loginActivity = null
    }

    override fun initData() {
        super.initData()

        binding.changePwd = changePwd

        //恢复剩余时间
        if (countdownMillis > 0) {
            // The companion value outlives this instance. Reopening with 42000 ms left resumes at
            // 42 seconds instead of unlocking the button.
            startCodeCountDown(countdownMillis)
        }
    }

    override fun initListener() {
        super.initListener()
        ClickAction.onClick(binding.ivBack) { finish() }

        //获取验证码
        ClickAction.onClick(binding.tvGetCode) {
            if (!checkPhoneValid()) return@onClick
            sendSmsCode()
            // The countdown starts without waiting for the send result, so the button stays locked
            // for 60 seconds even if the request fails.
            startCodeCountDown(60000)
        }

        //提交
        ClickAction.onClick(binding.btSubmit) {
            if (!checkPhoneValid()) return@onClick
            if (!checkCodeNotEmpty()) return@onClick

            if (changePwd) {//修改密码
                if (!checkPasswordNotEmpty()) return@onClick
                if (!checkPasswordsMatch()) return@onClick
            }

            // Both branches run only through this callback, so nothing is changed or deleted
            // before the code check.
            verifySmsCode {
                if (changePwd) {
                    submitPasswordChange()
                } else {
                    logOff()
                }
            }
        }
    }

    //验证码倒计时
    @SuppressLint("SetTextI18n")
    private fun startCodeCountDown(millis: Long) {
        // A time of zero or less, or a timer that is already running, leaves the button untouched.
        if (millis <= 0 || codeTimer != null) return
        binding.tvGetCode.isEnabled = false
        binding.tvGetCode.setTextColor(resources.getColor(R.color.textGray))
        codeTimer = Utils.startCountDown(lifecycle, millis) {
            // Each tick stores the remaining time. For example, 15500 ms shows 15, because integer
            // division drops the fraction.
            countdownMillis = it
            binding.tvGetCode.text = "${it / 1000}秒再获取"
            if (it <= 0) {
                binding.tvGetCode.setTextColor(resources.getColor(R.color.textBlack))
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isEnabled = true
                codeTimer = null
            }
        }
    }

    //验证两次密码是否一致
    private fun checkPasswordsMatch(): Boolean {
        if (binding.etAgainPwd.text.toString() != binding.etPassword.text.toString()) {
            binding.etAgainPwd.error = "两次密码不一致"
            return false
        }
        return true
    }

    //提交修改密码
    private fun submitPasswordChange() {
        // The stored value is built from both the phone number and the new password, not from the
        // password alone.
        val loginInfo =
            Utils.hashCredentials(
                binding.etPhone.text.toString(), binding.etPassword.text.toString()
            )

        val userInfo = UserInfoManager.userBean.get()
        // With no cached user, nothing is updated and no message appears.
        userInfo?.let { bean ->
            bean.password = loginInfo
            bean.update({
                Toast.makeText(this, "修改密码成功", Toast.LENGTH_SHORT).show()
                LoginActivity.loginCallback?.invoke(bean)
                // Also closes the login screen held in loginActivity, then clears it.
                loginActivity?.finish()
                loginActivity = null
                finish()
            }, {
                it.showErrorToast("修改密码失败")
            })
        }
    }

    //注销账号
    private fun logOff() {
        DialogFactory.showLogoffDialog(this) {
            // A false result means the dialog was declined, so nothing is deleted.
            if (!it) return@showLogoffDialog

            val userInfo = UserInfoManager.userBean.get()
            userInfo?.let {
                it.delete({
                    UserInfoManager.logout("注销账号成功")
                    finish()
                }, {
                    it.showErrorToast("注销账号失败")
                })
            }
        }
    }

    //发送验证码
    private fun sendSmsCode() {
        // Nothing in this class dismisses the loading dialog. SmsCodeListener receives this
        // activity.
        showLoadingDialog()
        BmobSMS.requestSMSCode(
            binding.etPhone.text.toString(),
            "汇小说验证码模板",
            SmsCodeListener(this)
        )
    }

    //检测验证码是否为空
    private fun checkCodeNotEmpty(): Boolean {
        if (binding.etCode.text.toString().isEmpty()) {
            binding.etCode.error = "验证码不能为空"
            return false
        }
        return true
    }

    //检测密码是否为空
    private fun checkPasswordNotEmpty(): Boolean {
        if (binding.etPassword.text.toString().isEmpty()) {
            binding.etPassword.error = "密码不能为空"
            return false
        }
        return true
    }

    //检测手机号是否为空或格式是否正确
    private fun checkPhoneValid(): Boolean {
        if (binding.etPhone.text.toString().isEmpty()) {
            binding.etPhone.error = "手机号不能为空"
            return false
        }

        //判断是否是手机号的规则
        val phoneRegex =
            "^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}\$"
        // Pattern.matches must match the whole text: a three-digit prefix plus exactly eight
        // digits, eleven digits in all.
        if (!Pattern.matches(phoneRegex, binding.etPhone.text.toString())) {
            binding.etPhone.error = "手机号格式不正确"
            return false
        }
        // The code must come to the account's own phone, so no other number can stand in for it.
        if (binding.etPhone.text.toString() != UserInfoManager.phone.get()) {
            binding.etPhone.error = "手机号与当前账号不一致"
            return false
        }
        return true
    }

    //验证验证码是否正确
    private fun verifySmsCode(callback: () -> Unit) {
        // The callback is handed to ChangePwdUpdateListener, so whether it runs depends on that
        // listener.
        BmobSMS.verifySmsCode(
            binding.etPhone.text.toString(),
            binding.etCode.text.toString(),
            ChangePwdUpdateListener(this, callback)
        )
    }
}

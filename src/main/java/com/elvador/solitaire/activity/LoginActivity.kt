/*
 * Runs a phone-number login screen with three modes held in binding.type: 0 signs in with a
 * password, 1 registers an account, 2 signs in with an SMS code. The submit button runs the
 * validators in order, then calls the Bmob request for the current mode with a listener that
 * receives this activity. The companion keeps state across instances: the callback set by start
 * and cleared by finish, and the remaining code countdown, which initData resumes when the screen
 * reopens.
 */
package com.elvador.solitaire.activity

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.coupon.net.DialogFactory
import app.coupon.net.UserInfoManager
import app.callback.LoginListener
import app.callback.LoginRetryListener
import app.callback.SignUpListener
import app.callback.SmsCodeListener
import app.callback.UserFindListener
import app.bmob.listener.Utils
import app.ui.dialog.ClickAction
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobSMS
import cn.bmob.v3.BmobUser
import com.elvador.solitaire.R
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.databinding.ActivityLoginBinding
import org.jetbrains.anko.startActivity
import java.util.regex.Pattern

/**
 * 登录页面
 * */
class LoginActivity : BaseBindActivity<ActivityLoginBinding>() {

    companion object {

        /**
         * Static, so it outlives this activity; start overwrites it, even with null, and finish
         * clears it.
         */
        var loginCallback: ((UserInfoBean) -> Unit)? = null // 登录结果回调

        /**
         * Remaining milliseconds of the last code countdown, kept in the companion so a reopened
         * screen resumes it rather than allowing an immediate resend; zero means none.
         */
        private var countdownMillis = 0L // 验证码倒计时

        fun start(context: AppCompatActivity, callback: ((UserInfoBean) -> Unit)? = null) {
            context.startActivity<LoginActivity>()
            context.overridePendingTransition(R.anim.activity_page_in, R.anim.activity_page_out)
            loginCallback = callback
        }

        /**
         * Saves the user, then, if the username still equals the default label built from the
         * phone number as registerAccount sets it, runs onDone only from the social info dialog's
         * callback; otherwise it runs onDone at once.
         */
        fun completeLogin(activity: LoginActivity, bean: UserInfoBean, onDone: () -> Unit) {
            UserInfoManager.userBean.set(bean)
            if (bean.username == Utils.buildUserLabel(bean.mobilePhoneNumber)) {
                DialogFactory.showSocialInfoDialog(activity) { onDone() }
            } else {
                onDone()
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null

    override fun finish() {
        super.finish()
        loginCallback = null
    }

    override fun initData() {
        super.initData()
        // For example, leaving with 42000 ms left and reopening restarts the timer at 42000 ms.
        countdownMillis.takeIf { it > 0 }?.let { startCodeCountDown(it) }
    }

    override fun initListener() {
        super.initListener()
        // 返回
        ClickAction.onClick(binding.ivBack) {
            // From register or SMS mode, back returns to password mode instead of closing the
            // screen.
            if (binding.type != 0) {
                binding.type = 0
            } else {
                finish()
            }
        }
        // 账号注册
        ClickAction.onClick(binding.tvRegister) {
            binding.type = 1
        }
        // 短信登录
        ClickAction.onClick(binding.tvCodeLogin) {
            binding.type = 2
        }
        // 获取验证码
        ClickAction.onClick(binding.tvGetCode) {
            if (!validatePhone()) return@onClick
            sendVerificationCode()
            startCodeCountDown(60 * 1000)
        }
        // 提交登录或注册
        ClickAction.onClick(binding.btSubmit) {
            // Each validator checks only the fields its mode uses, so mode 2 passes
            // validatePassword and mode 0 passes validateCode; the first failure stops the chain
            // and marks its field.
            if (!validatePhone()) return@onClick
            if (!validatePassword()) return@onClick
            if (!validateCode()) return@onClick
            if (!validateRegister()) return@onClick
            if (binding.type == 0) {
                loginByPassword()
            } else if (binding.type == 1) {
                registerAccount()
            } else if (binding.type == 2) {
                loginWithSmsCode()
            }
        }
    }

    /**
     * 短信登录
     */
    private fun loginWithSmsCode() {
        val phoneNum = binding.etPhone.text.toString()
        val code = binding.etCode.text.toString()
        showLoadingDialog()
        BmobUser.loginBySMSCode(phoneNum, code, LoginListener(this))
    }

    /**
     * 密码登录
     * */
    private fun loginByPassword() {
        val phoneNum = binding.etPhone.text.toString()
        // Hashed with the phone number in the same way registerAccount stores it, so the submitted
        // value matches the stored one.
        val password = Utils.hashCredentials(phoneNum, binding.etPassword.text.toString())
        showLoadingDialog()
        BmobUser.loginByAccount(phoneNum, password, LoginRetryListener(this))
    }

    /**
     * 账号注册
     * */
    private fun registerAccount() {
        val phoneNum = binding.etPhone.text.toString()
        // This default name is what completeLogin compares against to tell if the user has not
        // yet set their own.
        val nickName = Utils.buildUserLabel(phoneNum)
        val code = binding.etCode.text.toString()
        val password = Utils.hashCredentials(phoneNum, binding.etPassword.text.toString())
        showLoadingDialog()
        UserInfoBean().apply {
            this.username = nickName
            this.createChance = 1
            this.password = password
            this.mobilePhoneNumber = phoneNum
        }.signOrLogin(code, SignUpListener(this))
    }

    /**
     * 发送短信验证码
     */
    private fun sendVerificationCode() {
        val phoneNum = binding.etPhone.text.toString()
        showLoadingDialog()
        val sendSmsCode = { BmobSMS.requestSMSCode(phoneNum, "汇小说验证码模板", SmsCodeListener(this)) }
        // Mode 1 requests the code directly; mode 2 first queries for a user with this phone and
        // hands UserFindListener both a handler that hides the loading dialog and shows a
        // not-registered toast and the send action; other modes send nothing.
        when (binding.type) {
            // 注册
            1 -> sendSmsCode()
            // 短信登录
            2 -> {
                val onNotRegistered: (Throwable?) -> Unit = {
                    dismissLoadingDialog()
                    Toast.makeText(this, "当前手机号还未注册，请先注册账号", Toast.LENGTH_SHORT).show()
                }
                BmobQuery<UserInfoBean>().apply {
                    addWhereEqualTo("mobilePhoneNumber", phoneNum)
                }.findObjects(UserFindListener(onNotRegistered, sendSmsCode))
            }
        }

    }

    /**
     * 开始验证码倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun startCodeCountDown(count: Long) {
        // Ignores non-positive durations and calls while a timer runs, so repeated taps or
        // initData cannot stack timers.
        if (count <= 0 || countDownTimer != null) return
        binding.tvGetCode.isEnabled = false
        binding.tvGetCode.setTextColor(resources.getColor(R.color.textGray))
        countDownTimer = Utils.startCountDown(lifecycle, count) {
            // Each tick stores the remaining time in the companion and shows whole seconds, so
            // 45999 ms reads as 45; at zero or below the button is re-enabled and the reference
            // cleared so a new countdown may start.
            countdownMillis = it
            binding.tvGetCode.text = "${it / 1000}秒再获取"
            if (it <= 0) {
                binding.tvGetCode.setTextColor(resources.getColor(R.color.textBlack))
                binding.tvGetCode.text = "获取验证码"
                binding.tvGetCode.isEnabled = true
                countDownTimer = null
            }
        }
    }

    /**
     * 判断是否正确输入了手机号码
     */
    private fun validatePhone(): Boolean {
        when {
            binding.etPhone.text.toString().isEmpty() -> {
                binding.etPhone.error = "手机号不能为空"
                return false
            }

            // Accepts one of the listed three-digit prefixes followed by exactly eight digits,
            // eleven in all; 13812345678 matches.
            !Pattern.matches(
                "^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$",
                binding.etPhone.text.toString()
            ) -> {
                binding.etPhone.error = "手机号格式不正确"
                return false
            }

            else -> return true
        }
    }

    /**
     * 判断是否正确输入了密码
     */
    private fun validatePassword(): Boolean = when {
        binding.type != 2 && binding.etPassword.text.toString().isEmpty() -> {
            binding.etPassword.error = "密码不能为空"
            false
        }

        else -> true
    }

    /**
     * 判断是否正确输入了验证码
     */
    private fun validateCode(): Boolean = when {
        binding.type != 0 && binding.etCode.text.toString().isEmpty() -> {
            binding.etCode.error = "验证码不能为空"
            false
        }

        else -> true
    }

    /**
     * 判断是否正确注册
     */
    private fun validateRegister(): Boolean {
        when {
            // Only registration requires the confirmation to equal the password and the agreement
            // box to be ticked; other modes pass straight through.
            binding.type == 1 && binding.etAgainPwd.text.toString() != binding.etPassword.text.toString() -> {
                binding.etAgainPwd.error = "两次密码不一致"
                return false
            }

            binding.type == 1 && !binding.cbTreaty.isChecked -> {
                Toast.makeText(this, "请阅读并同意《用户服务协议》与《隐私策略》", Toast.LENGTH_SHORT).show()
                return false
            }

            else -> return true
        }
    }
}

/*
 * Drives the account screens end to end under Robolectric by clicking real views, then checks both
 * the UI (field errors, toasts, finishing activities) and the backend rows and sessions. Each test
 * starts from resetBackend and a logged-out UserInfoManager. It reaches screens through follow,
 * which pulls started intents off an activity's shadow and builds the matching activity, and it
 * calls idle after actions whose results arrive later. Navigation clicks are preceded by
 * allowNavigation. backendUser and backendAccepts read the backend directly, so the assertions do
 * not rest on the screens under test.
 */
package com.elvador.solitaire

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.bmob.listener.Utils
import app.coupon.net.AppNavigator
import app.bmob.listener.update
import app.callback.SinaAuthListener
import app.coupon.net.UserInfoManager
import cn.bmob.v3.BmobSMS
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.LogInListener
import com.elvador.solitaire.activity.ChangePwdActivity
import com.elvador.solitaire.activity.LoginActivity
import com.elvador.solitaire.activity.MainActivity
import com.elvador.solitaire.activity.SettingActivity
import com.elvador.solitaire.activity.SinaCallbackActivity
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.fragment.TabMeFragment
import localapi.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The account jobs: register, log in (password, SMS code, Weibo), settings, change password, log off, me header. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The last four digits feed the default nickname: registering this number yields 汇友5678.
     */
    private val phone = "13912345678"

    @Before
    fun setUp() {
        resetBackend()
        UserInfoManager.logout() // the observables are statics that outlive a test
    }

    // ---- helpers ----

    /** Builds the next activity the app started that is a [cls] (skipping others, such as the splash). */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): ActivityController<T> {
        // Each pull removes an intent from the shadow's queue, so non-matching intents are
        // consumed and lost. The sequence ends at the first null; if nothing matched, intent is
        // null and the assertion fails.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
        assertNotNull("${cls.simpleName} was not started", intent)
        // setup() creates, starts and resumes the activity before the idle.
        return Robolectric.buildActivity(cls, intent).setup().also { idle() }
    }

    /** Destroys a finished activity, as the system does. */
    private fun ActivityController<*>.closeIfFinished() {
        // Used after a login that finishes itself, so its destroy callbacks run before the me tab
        // is checked.
        if (get().isFinishing) destroy()
    }

    /**
     * Returns null when no dialog with that tag is shown, which lets later logins treat the
     * social-info dialog as optional.
     */
    private fun dialogView(a: FragmentActivity): View? =
        (a.supportFragmentManager.findFragmentByTag("CustomDialogFragment") as? DialogFragment)?.view

    /** The row (parent of the label) showing [text]. */
    private fun row(v: View, text: String): View? {
        // Searches depth-first and returns the parent of the first TextView whose whole text
        // equals text. It returns null when nothing matches, which tapRow turns into a
        // NullPointerException.
        if (v is TextView && v.text.toString() == text) return v.parent as View
        if (v is ViewGroup) for (i in 0 until v.childCount) row(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun meTab(main: MainActivity): TabMeFragment {
        main.binding.bottomNavigationBar.selectedItemId = R.id.nav_me
        idle(1500)
        // The cast fails if the fragment under tag f3 is not a TabMeFragment.
        return main.supportFragmentManager.findFragmentByTag("f3") as TabMeFragment
    }

    /** The _User row with this phone, as the backend returns it. */
    private fun backendUser(phone: String): UserInfoBean? =
        rows<UserInfoBean> { addWhereEqualTo("mobilePhoneNumber", phone) }.firstOrNull()

    /** Whether the backend accepts this phone and password as the app hashes them. */
    private fun backendAccepts(phone: String, pwd: String): Boolean {
        var ok = false
        // The password is hashed with the phone exactly as the app does, so a true result means
        // the stored credential matches what a login screen would send.
        BmobUser.loginByAccount(phone, Utils.hashCredentials(phone, pwd), object : LogInListener<UserInfoBean>() {
            override fun done(user: UserInfoBean?, e: BmobException?) {
                // ok is set from the callback, and the idle below gives the callback its chance to
                // run before the value is read.
                ok = e == null
            }
        })
        idle(200)
        // Logging out afterwards keeps this check from leaving a BmobUser session behind for the
        // test's later assertions.
        BmobUser.logOut()
        return ok
    }

    private fun openLogin(main: MainActivity): ActivityController<LoginActivity> {
        main.binding.btLogin.performClick()
        return follow(main, LoginActivity::class.java)
    }

    /** Settings, opened from the me tab's setting icon. */
    private fun openSettings(main: MainActivity): ActivityController<SettingActivity> {
        allowNavigation()
        // meTab selects the me tab first, so the setting icon exists before it is clicked.
        meTab(main).binding.ivSetting.performClick()
        return follow(main, SettingActivity::class.java)
    }

    /** Taps a settings row (after the pause AppNavigator wants between two navigations). */
    private fun tapRow(setting: SettingActivity, text: String) {
        allowNavigation()
        row(setting.binding.root, text)!!.performClick()
        idle()
    }

    // ---- LoginActivity ----

    @Test
    fun registerFromMainScreen() {
        val main = startMain()
        val login = openLogin(main)
        with(login.get().binding) {
            // Switches to register mode before filling the form; the code and repeat-password
            // fields filled here are the ones registration needs.
            tvRegister.performClick()
            etPhone.setText(phone)
            tvGetCode.performClick()
            idle()
            // The code comes from BmobSMS.getLastCode for this phone, the one requested by the tap
            // on tvGetCode.
            etCode.setText(BmobSMS.getLastCode(phone))
            etPassword.setText("pw123")
            etAgainPwd.setText("pw123")
            cbTreaty.isChecked = true
            btSubmit.performClick()
        }
        idle()
        // First login with the default name: the social-info dialog; cancelling completes the login.
        dialogView(login.get())!!.findViewById<View>(R.id.tv_cancel)!!.performClick()
        idle()
        assertTrue(login.get().isFinishing)
        assertEquals("注册并登录成功", ShadowToast.getTextOfLatestToast())
        val row = backendUser(phone)!!
        assertEquals("汇友5678", row.username)
        // A newly registered row starts with createChance 1.
        assertEquals(1, row.createChance)
        assertTrue(backendAccepts(phone, "pw123"))
        assertTrue(UserInfoManager.loginState.get())
        // The logged-in id published by UserInfoManager is the backend row's objectId.
        assertEquals(row.objectId, UserInfoManager.userId.get())
    }

    @Test
    fun loginByPassword() {
        // registerAndLogin creates the account and a session; logging out keeps the account, so
        // the password login meets an existing user.
        val id = registerAndLogin(phone, "pw123").objectId
        UserInfoManager.logout()
        val main = startMain()
        val login = openLogin(main)
        with(login.get().binding) {
            etPhone.setText(phone)
            etPassword.setText("pw123")
            btSubmit.performClick()
        }
        idle()
        // Safe calls are used because this is not the account's first login, so the social-info
        // dialog may not appear; the test passes either way.
        dialogView(login.get())?.findViewById<View>(R.id.tv_cancel)?.performClick()
        idle()
        assertTrue(login.get().isFinishing)
        assertTrue(UserInfoManager.loginState.get())
        // Checks the BmobUser session as well as UserInfoManager, since both must point at the
        // registered row.
        assertEquals(id, BmobUser.getCurrentUser(UserInfoBean::class.java)!!.objectId)
    }

    @Test
    fun loginBySmsCodeReturnsToCaller() {
        // Logged out, the change-password row asks for a login first and opens its screen from the login callback.
        val main = startMain()
        val setting = openSettings(main).get()
        tapRow(setting, "修改密码")
        // follow reads the settings activity's started intents because that screen, not main,
        // launched the login.
        val login = follow(setting, LoginActivity::class.java)
        with(login.get().binding) {
            tvCodeLogin.performClick()
            // 13800000000 is the seeded admin account, whose objectId is 8a0610062a as the asserts
            // below show.
            etPhone.setText("13800000000")
            tvGetCode.performClick()
            idle()
            etCode.setText(BmobSMS.getLastCode("13800000000"))
            btSubmit.performClick()
        }
        idle()
        assertTrue(login.get().isFinishing)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals("8a0610062a", UserInfoManager.userId.get())
        assertTrue(UserInfoManager.isAdmin)
        assertEquals("8a0610062a", BmobUser.getCurrentUser(UserInfoBean::class.java)!!.objectId)
        // Once the login finishes, SettingActivity starts ChangePwdActivity with changePwd set to
        // true.
        assertTrue(follow(setting, ChangePwdActivity::class.java).get().intent.getBooleanExtra("changePwd", false))
    }

    @Test
    fun loginValidationsAndCountdown() {
        val main = startMain()
        val login = openLogin(main).get()
        val b = login.binding
        // Each submit stops at the first failing check, so the fields are filled one at a time:
        // empty phone, bad format, then empty password.
        b.btSubmit.performClick()
        assertEquals("手机号不能为空", b.etPhone.error)
        // Has eleven digits but is still refused by the format check.
        b.etPhone.setText("12345678901")
        b.btSubmit.performClick()
        assertEquals("手机号格式不正确", b.etPhone.error)
        b.etPhone.setText(phone)
        b.btSubmit.performClick()
        assertEquals("密码不能为空", b.etPassword.error)
        b.etPassword.setText("pw123")
        b.btSubmit.performClick()
        idle()
        assertFalse(login.isFinishing) // unknown account refused
        assertFalse(UserInfoManager.loginState.get())
        // Register mode adds checks in this order: code, matching passwords, then the agreement
        // box.
        b.tvRegister.performClick()
        b.btSubmit.performClick()
        assertEquals("验证码不能为空", b.etCode.error)
        // Any non-empty code passes the empty check; its correctness is never tested because later
        // checks fail first.
        b.etCode.setText("000000")
        b.etAgainPwd.setText("other")
        b.btSubmit.performClick()
        assertEquals("两次密码不一致", b.etAgainPwd.error)
        b.etAgainPwd.setText("pw123")
        b.btSubmit.performClick()
        // The agreement check comes after all field checks, so the toast appears only now, with
        // every field valid and the box unchecked.
        assertEquals("请阅读并同意《用户服务协议》与《隐私策略》", ShadowToast.getTextOfLatestToast())
        // SMS login only for a registered phone; the countdown runs either way.
        b.tvCodeLogin.performClick()
        b.tvGetCode.performClick()
        idle(200)
        assertEquals("当前手机号还未注册，请先注册账号", ShadowToast.getTextOfLatestToast())
        // No code is issued for an unregistered phone.
        assertNull(BmobSMS.getLastCode(phone))
        assertFalse(b.tvGetCode.isEnabled)
        assertTrue(b.tvGetCode.text.toString().endsWith("秒再获取"))
        // Advancing 61 seconds runs the countdown out, and the button is re-enabled with its
        // original label.
        idle(61000)
        assertEquals("获取验证码", b.tvGetCode.text.toString())
        assertTrue(b.tvGetCode.isEnabled)
        // None of the refused attempts created an account.
        assertNull(backendUser(phone))
    }

    // ---- Weibo ----

    @Test
    fun weiboInfoFromSocialDialog() {
        runCatching { LocalApiServer.start() } // another test JVM may already serve the same data on its port
        val id = registerAndLogin(phone, "pw123").objectId
        // registerAndLogin leaves a MainActivity in AppNavigator.activities, which this test
        // reuses instead of starting one.
        val main = AppNavigator.activities.first { it is MainActivity } as MainActivity
        // Logged in: the me tab's avatar opens the social-info dialog.
        val me = meTab(main)
        me.binding.ifvAvatar.performClick()
        idle()
        val weibo = dialogView(main)!!.findViewById<View>(R.id.ll_sina)!!
        // A reply that is not the user's JSON (here a bare 404) ends the Weibo screen and changes nothing.
        SinaAuthListener.weiboApiUrl = "http://127.0.0.1:8089/missing"
        weibo.performClick()
        val failed = follow(main, SinaCallbackActivity::class.java)
        // The reply arrives over HTTP: up to 30 rounds of a real 100 ms sleep plus 100 ms of idle,
        // about 3 s in all. The rounds stop doing work once the activity finishes.
        repeat(30) { if (!failed.get().isFinishing) { Thread.sleep(100); idle(100) } }
        // The base address is restored before the second attempt, so the next request reaches the
        // served user JSON.
        SinaAuthListener.weiboApiUrl = "http://127.0.0.1:8089"
        assertTrue(failed.get().isFinishing)
        assertTrue(backendUser(phone)!!.avatar.isEmpty())
        failed.destroy()
        // The second Weibo tap follows the first navigation closely, so the pause is granted
        // again.
        allowNavigation()
        weibo.performClick()
        val sina = follow(main, SinaCallbackActivity::class.java)
        repeat(30) { if (!sina.get().isFinishing) { Thread.sleep(100); idle(100) } }
        assertTrue(sina.get().isFinishing)
        val row = backendUser(phone)!!
        assertEquals(id, row.objectId)
        assertEquals("微博测试用户", row.username)
        assertEquals("http://127.0.0.1:8089/img/weibo_avatar.png", row.avatar)
        // A successful Weibo import also closes the social-info dialog.
        assertNull(dialogView(main))
        assertEquals("微博测试用户", me.binding.tvNick.text.toString())
        // UserInfoManager.avatar picks up the row's new avatar.
        assertEquals(row.avatar, UserInfoManager.avatar.get())
    }

    // ---- me tab header ----

    @Test
    fun meHeaderFollowsLogin() {
        // The seed admin, given credits and an avatar on the backend.
        UserInfoBean(credits = 30, admin = true, avatar = "http://127.0.0.1:8089/img/a.png")
            .apply { objectId = "8a0610062a" }.update({}, null)
        val main = startMain()
        val me = meTab(main)
        assertEquals("未登录", me.binding.tvNick.text.toString())
        assertEquals(View.GONE, me.binding.tvCredits.visibility)
        // Logged out, the nickname opens the login screen; the admin logs in by SMS code.
        me.binding.tvNick.performClick()
        val login = follow(main, LoginActivity::class.java)
        with(login.get().binding) {
            tvCodeLogin.performClick()
            etPhone.setText("13800000000")
            tvGetCode.performClick()
            idle()
            etCode.setText(BmobSMS.getLastCode("13800000000"))
            btSubmit.performClick()
        }
        idle()
        // The finished login is destroyed before the header is read, as the system would do on
        // return.
        login.closeIfFinished()
        assertEquals("管理员", me.binding.tvNick.text.toString())
        assertEquals(View.VISIBLE, me.binding.tvCredits.visibility)
        // The credits text shows the value written at the start of the test.
        assertEquals("我的积分:30", me.binding.tvCredits.text.toString())
        assertEquals("http://127.0.0.1:8089/img/a.png", UserInfoManager.avatar.get())
        // The tab's view made again (detached, then attached) still follows the login.
        main.supportFragmentManager.beginTransaction().detach(me).commitNow()
        main.supportFragmentManager.beginTransaction().attach(me).commitNow()
        UserInfoManager.logout()
        idle()
        // Pending binding changes are applied at once, so the assertions read the logged-out
        // values rather than the ones bound before logout.
        me.binding.executePendingBindings()
        assertEquals("未登录", me.binding.tvNick.text.toString())
        assertEquals(View.GONE, me.binding.tvCredits.visibility)
    }

    // ---- SettingActivity ----

    @Test
    fun settingVersionShareAndDeviceInfo() {
        val main = startMain()
        val setting = openSettings(main).get()
        setting.binding.llVersion.performClick()
        idle()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        // The seed credits scale is 100, so the share row shows and shares the seed row's link.
        assertEquals(View.VISIBLE, setting.binding.llShareApk.visibility)
        setting.binding.llShareApk.performClick()
        idle()
        // The share row starts a chooser that wraps the intent carrying the link as EXTRA_TEXT.
        val chooser = shadowOf(setting).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://example.com/solitaire.apk"))
        // Four title taps leave the device info hidden; the fifth tap shows it.
        repeat(4) { setting.binding.layoutTitleBar.tvTitle.performClick() }
        idle()
        assertEquals(View.GONE, setting.binding.tvGodInfo.visibility)
        setting.binding.layoutTitleBar.tvTitle.performClick()
        idle()
        assertEquals(View.VISIBLE, setting.binding.tvGodInfo.visibility)
        assertTrue(setting.binding.tvGodInfo.text.contains("编译时间:06141152"))
        // A long press copies the shown information to the clipboard, confirmed by a toast.
        setting.binding.tvGodInfo.performLongClick()
        assertEquals("已复制信息到剪切板", ShadowToast.getTextOfLatestToast())
    }

    // ---- ChangePwdActivity ----

    private fun openChangePwd(rowText: String): ActivityController<ChangePwdActivity> {
        // Registering and logging in first makes the settings rows open ChangePwdActivity directly
        // instead of the login screen. Both rows used here, 修改密码 and 注销账号, lead to that activity.
        registerAndLogin(phone, "pw123")
        val main = AppNavigator.activities.first { it is MainActivity } as MainActivity
        val setting = openSettings(main).get()
        tapRow(setting, rowText)
        return follow(setting, ChangePwdActivity::class.java)
    }

    @Test
    fun changePasswordThenLoginWithIt() {
        val change = openChangePwd("修改密码")
        with(change.get().binding) {
            etPhone.setText(phone)
            tvGetCode.performClick()
            idle()
            etCode.setText(BmobSMS.getLastCode(phone))
            etPassword.setText("newpw")
            etAgainPwd.setText("newpw")
            btSubmit.performClick()
        }
        idle()
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast())
        assertTrue(change.get().isFinishing)
        change.destroy()
        // The old password no longer logs in.
        assertFalse(backendAccepts(phone, "pw123"))
        // The new password logs in through the login screen.
        UserInfoManager.logout()
        // The MainActivity left by registerAndLogin is still tracked by AppNavigator.
        val main = AppNavigator.activities.first { it is MainActivity } as MainActivity
        val login = openLogin(main)
        with(login.get().binding) {
            etPhone.setText(phone)
            etPassword.setText("newpw")
            btSubmit.performClick()
        }
        idle()
        dialogView(login.get())?.findViewById<View>(R.id.tv_cancel)?.performClick()
        idle()
        assertTrue(UserInfoManager.loginState.get())
    }

    @Test
    fun logOffDeletesAccount() {
        val change = openChangePwd("注销账号")
        with(change.get().binding) {
            etPhone.setText(phone)
            tvGetCode.performClick()
            idle()
            etCode.setText(BmobSMS.getLastCode(phone))
            btSubmit.performClick()
        }
        idle()
        // Log-off asks for confirmation in a dialog, and tv_submit confirms it.
        dialogView(change.get())!!.findViewById<View>(R.id.tv_submit)!!.performClick()
        idle()
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast())
        assertTrue(change.get().isFinishing)
        // The backend row, UserInfoManager's login state and the BmobUser session are all cleared.
        assertNull(backendUser(phone))
        assertFalse(UserInfoManager.loginState.get())
        assertNull(BmobUser.getCurrentUser(UserInfoBean::class.java))
    }

    @Test
    fun changePasswordValidations() {
        val change = openChangePwd("修改密码").get()
        val b = change.binding
        b.btSubmit.performClick()
        assertEquals("手机号不能为空", b.etPhone.error)
        b.etPhone.setText("1391234")
        b.btSubmit.performClick()
        assertEquals("手机号格式不正确", b.etPhone.error)
        b.etPhone.setText("13900000999") // a valid number that is not the account's
        b.tvGetCode.performClick()
        // Asking for a code first checks the phone against the logged-in account, so no code is
        // sent for another number.
        assertEquals("手机号与当前账号不一致", b.etPhone.error)
        assertNull(BmobSMS.getLastCode("13900000999"))
        b.etPhone.setText(phone)
        b.btSubmit.performClick()
        assertEquals("验证码不能为空", b.etCode.error)
        // 000000 is not the code the backend issued, so it passes the empty check but fails at the
        // backend below.
        b.etCode.setText("000000")
        b.btSubmit.performClick()
        assertEquals("密码不能为空", b.etPassword.error)
        b.etPassword.setText("newpw")
        b.etAgainPwd.setText("other")
        b.btSubmit.performClick()
        assertEquals("两次密码不一致", b.etAgainPwd.error)
        // A wrong code changes nothing.
        b.etAgainPwd.setText("newpw")
        b.btSubmit.performClick()
        idle()
        // The wrong code leaves the activity open and the password as it was.
        assertFalse(change.isFinishing)
        assertTrue(backendAccepts(phone, "pw123"))
    }
}

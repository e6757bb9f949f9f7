package com.elvador.solitaire

import android.os.Looper
import app.binding.putPreferences
import cn.bmob.v3.BmobStore
import com.elvador.solitaire.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper for the given time, in small steps, so posted callbacks and timers run. */
fun idle(millis: Long = 1000) {
    var left = millis
    while (left > 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 100)))
        left -= 100
    }
}

/** An empty backend with only its seed rows, and nobody logged in. */
fun resetBackend() = BmobStore.reset()

/** Starts the app at its launcher; past the first-launch guide unless [firstLaunch]. */
fun startMain(firstLaunch: Boolean = false): MainActivity {
    if (!firstLaunch) putPreferences(RuntimeEnvironment.getApplication(), "is_first_guide_v1" to false)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle(5000)
    return activity
}

/**
 * Registers [phone] (with password [pwd]) through the app's own LoginActivity register path, opened by
 * LoginManager.login {} from the current screen (the main screen, started first when no screen is open), closes
 * the first-login social-info dialog, and returns the logged-in user. Leaves nothing on the screen.
 */
fun registerAndLogin(phone: String, pwd: String): com.elvador.solitaire.bean.UserInfoBean {
    val host = app.coupon.net.AppNavigator.activities.lastOrNull() ?: startMain()
    app.coupon.net.LoginManager.login {}
    val login = Robolectric.buildActivity(
        com.elvador.solitaire.activity.LoginActivity::class.java, shadowOf(host).nextStartedActivity
    ).setup().get()
    idle()
    with(login.binding) {
        tvRegister.performClick()
        etPhone.setText(phone)
        tvGetCode.performClick()
        idle()
        etCode.setText(cn.bmob.v3.BmobSMS.getLastCode(phone))
        etPassword.setText(pwd)
        etAgainPwd.setText(pwd)
        cbTreaty.isChecked = true
        btSubmit.performClick()
    }
    idle()
    // The default name "汇友xxxx" brings up the social-info dialog; cancelling it completes the login.
    (login.supportFragmentManager.findFragmentByTag("CustomDialogFragment") as? androidx.fragment.app.DialogFragment)
        ?.view?.findViewById<android.view.View>(R.id.tv_cancel)?.performClick()
    idle()
    return app.coupon.net.UserInfoManager.userBean.get()!!
}

/*
 * Gives Robolectric tests helpers that drive the app through its own screens: starting the
 * launcher, registering or logging in by SMS code, and writing a story and having the admin pass
 * it, all against the backend that BmobStore keeps in process. Backend answers and navigation only
 * take effect once the main looper runs, so each click or start is followed by idle() before its
 * outcome is read. Robolectric does not launch started activities, so the helpers take the next
 * started intent of the wanted class and build that activity themselves. AppNavigator's list of
 * open activities and its one-second click guard are shared state that resetBackend and
 * allowNavigation put back.
 */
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
    // With zero or a negative time nothing runs; idle(250) advances 100, 100 and then 50 ms,
    // because minOf clips the last step to what is left.
    while (left > 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 100)))
        left -= 100
    }
}

/** An empty backend with only its seed rows, nobody logged in, and no screens left from earlier tests. */
fun resetBackend() {
    BmobStore.reset()
    // registerAndLogin takes the last entry of this list as the screen to log in from, so a screen
    // left by an earlier test would otherwise be used.
    app.coupon.net.AppNavigator.activities.clear()
}

/** Starts the app at its launcher; past the first-launch guide unless [firstLaunch]. */
fun startMain(firstLaunch: Boolean = false): MainActivity {
    // The preference is written before the activity is built, so it is already set when
    // MainActivity starts.
    if (!firstLaunch) putPreferences(RuntimeEnvironment.getApplication(), "is_first_guide_v1" to false)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // This gives five seconds of looper time (50 steps of 100 ms) for the work and timers that
    // start-up posts.
    idle(5000)
    return activity
}

/**
 * Registers [phone] (with password [pwd]) through the app's own LoginActivity register path, opened by
 * LoginManager.login {} from the current screen (the main screen, started first when no screen is open), closes
 * the first-login social-info dialog, and returns the logged-in user. Leaves nothing on the screen.
 */
fun registerAndLogin(phone: String, pwd: String): com.elvador.solitaire.bean.UserInfoBean {
    // Logging out first makes the flow register a new account, so the returned bean is the new
    // user and not whoever was logged in before.
    if (app.coupon.net.UserInfoManager.loginState.get()) app.coupon.net.UserInfoManager.logout()
    // The login screen is opened from the last open activity, or from a main screen started here
    // when none is open.
    val host = app.coupon.net.AppNavigator.activities.lastOrNull() ?: startMain()
    app.coupon.net.LoginManager.login {}
    // Each nextStartedActivity call removes one intent from host's queue, and the sequence ends at
    // null; first then throws NoSuchElementException if no LoginActivity was started.
    val intent = generateSequence { shadowOf(host).nextStartedActivity } // skips the splash and other screens
        .first { it.component?.className == com.elvador.solitaire.activity.LoginActivity::class.java.name }
    // The activity is built from the captured intent so that it gets that intent's extras. The
    // controller is kept so the screen can be destroyed at the end.
    val controller = Robolectric.buildActivity(com.elvador.solitaire.activity.LoginActivity::class.java, intent).setup()
    val login = controller.get()
    idle()
    with(login.binding) {
        tvRegister.performClick()
        etPhone.setText(phone)
        // The code is requested and idled through before it is read back, so getLastCode returns
        // the code just sent to this phone.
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
    if (login.isFinishing) controller.destroy() // as the system does after finish()
    // The !! throws NullPointerException when the flow left nobody logged in, which fails the
    // calling test.
    return app.coupon.net.UserInfoManager.userBean.get()!!
}

/** The activity of [cls] that the app started last, created and resumed (other started activities are skipped). */
fun <T : android.app.Activity> nextActivity(cls: Class<T>): T {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    while (true) {
        // Intents of other classes are taken off the application's queue and dropped. When the
        // queue runs empty the loop ends in an AssertionError naming the class.
        val intent = app.nextStartedActivity ?: throw AssertionError("${cls.simpleName} was not started")
        if (intent.component?.className != cls.name) continue
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }
}

/** The backend's rows of table T that match [where], read through the Bmob stand-in. */
inline fun <reified T> rows(crossinline where: cn.bmob.v3.BmobQuery<T>.() -> Unit = {}): List<T> {
    var result: List<T>? = null
    // Because rows is inline and T is reified, the anonymous listener's generic superclass names
    // the real bean class, and BmobQuery picks the table from that. Without a resolvable type,
    // done gets error 9015, which becomes an AssertionError.
    cn.bmob.v3.BmobQuery<T>().apply(where).findObjects(object : cn.bmob.v3.listener.FindListener<T>() {
        override fun done(list: MutableList<T>?, e: cn.bmob.v3.exception.BmobException?) {
            result = list ?: throw AssertionError(e)
        }
    })
    // idle() runs the queued delivery without moving the clock. An error handed to done is thrown
    // as an AssertionError from inside this call.
    shadowOf(Looper.getMainLooper()).idle()
    return result ?: throw AssertionError("no answer from the backend")
}

/**
 * AppNavigator ignores a navigation within a (real-time) second of the last one; lets the next one through, as a
 * user's pause would.
 */
fun allowNavigation() {
    // Setting the field to zero puts the last navigation far in the past, so the one-second check
    // passes. The field is looked up by name, so renaming it makes this throw
    // NoSuchFieldException.
    app.coupon.net.AppNavigator::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
        .setLong(app.coupon.net.AppNavigator, 0L)
}

const val ADMIN_PHONE = "13800000000"

/**
 * Logs in the registered user with this phone by SMS code through the app's login screen (the main screen's login
 * button), closing the social-info dialog a default name brings up.
 */
fun loginBySms(main: MainActivity, phone: String) {
    main.binding.btLogin.performClick()
    val login = nextActivity(com.elvador.solitaire.activity.LoginActivity::class.java)
    // This switches the login screen to SMS-code login before the phone is entered; the code is
    // read back only after its request has been idled through.
    login.binding.tvCodeLogin.performClick()
    login.binding.etPhone.setText(phone)
    login.binding.tvGetCode.performClick()
    idle()
    login.binding.etCode.setText(cn.bmob.v3.BmobSMS.getLastCode(phone))
    login.binding.btSubmit.performClick()
    idle()
    (login.supportFragmentManager.findFragmentByTag("CustomDialogFragment") as? androidx.fragment.app.DialogFragment)
        ?.view?.findViewById<android.view.View>(R.id.tv_cancel)?.performClick()
    idle()
    // The check throws IllegalStateException with this message when the login did not take or a
    // different phone ended up logged in.
    check(app.coupon.net.UserInfoManager.loginState.get() && app.coupon.net.UserInfoManager.phone.get() == phone) {
        "login of $phone failed"
    }
}

/**
 * A story passed by the admin, made from the main screen: the logged-in user (the admin when nobody is) writes it in
 * the creation tab (its button → StoryCreateActivity: title, theme, description, 20 chapters of 300 characters), the
 * admin (13800000000, SMS code) passes it with AuditChapterActivity's pass button, and the writer is logged in again
 * (by SMS code). Returns the story's objectId.
 */
fun createStoryPassedByAdmin(main: MainActivity, title: String = "测试故事"): String {
    val users = app.coupon.net.UserInfoManager
    // With nobody logged in, the admin writes the story, and the logout and re-login steps below
    // are then skipped.
    if (!users.loginState.get()) loginBySms(main, ADMIN_PHONE)
    val writerPhone = users.phone.get()!!
    main.binding.viewPager.setCurrentItem(1, false)
    idle()
    // ViewPager2's FragmentStateAdapter tags the fragment at position 1 as "f1". The idle above
    // gives it time to be attached before it is looked up.
    val tab = main.supportFragmentManager.findFragmentByTag("f1") as com.elvador.solitaire.fragment.TabCreationFragment
    // The click below is a navigation, so it would be dropped if it came within a second of the
    // last one.
    allowNavigation()
    tab.requireView().findViewById<android.view.View>(R.id.fab_story_create)!!.performClick()
    val create = nextActivity(com.elvador.solitaire.activity.StoryCreateActivity::class.java)
    create.binding.etTitle.setText(title)
    create.binding.etTheme.setText("悬疑")
    create.binding.etDescribe.setText("$title 的简介")
    val chapters = create.binding.llStoryCreate
    // Every chapter row the layout holds is filled. "正文" repeated 150 times gives 300 characters,
    // so chapter 3 has 303 and chapter 12 has 304 with its heading.
    for (i in 0 until chapters.childCount) {
        chapters.getChildAt(i).findViewById<android.widget.EditText>(R.id.et_content)!!
            .setText("第${i + 1}章" + "正文".repeat(150))
    }
    create.binding.btSubmit.performClick()
    idle()
    // single() throws unless exactly one story has this title, so each story a test creates needs
    // its own title.
    val storyId = rows<com.elvador.solitaire.bean.StoryInfoBean> { addWhereEqualTo("title", title) }.single().objectId
    if (writerPhone != ADMIN_PHONE) {
        users.logout()
        loginBySms(main, ADMIN_PHONE)
    }
    allowNavigation()
    // The navigation guard is cleared again, since the logins above also navigated.
    app.coupon.net.AppNavigator.openAuditChapter(storyId, title, 20, 0)
    nextActivity(com.elvador.solitaire.activity.AuditChapterActivity::class.java).binding.btPass.performClick()
    idle()
    if (writerPhone != ADMIN_PHONE) {
        users.logout()
        loginBySms(main, writerPhone)
    }
    // Going back to tab 0 leaves the main screen where startMain left it, after the story has been
    // passed.
    main.binding.viewPager.setCurrentItem(0, false)
    idle()
    return storyId
}

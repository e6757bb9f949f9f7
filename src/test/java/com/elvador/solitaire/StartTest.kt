/*
 * Robolectric tests of MainActivity's start: the first-launch guide and treaty dialog, the splash
 * on later launches and after a screen unlock, tab switching by tap or by AppNavigator event, and
 * the back key. The first-launch flag is the preference is_first_guide_v1, read through
 * firstGuide; agreeing clears it and declining keeps it. Waits use idle with a millisecond count.
 * One test instruments the activity package, so MainActivity's clock reads follow the looper.
 */
package com.elvador.solitaire

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.getPreference
import app.binding.putPreferences
import app.coupon.net.AppNavigator
import app.lifecycle.ScreenUnlockWatcher
import com.elvador.solitaire.activity.LoginActivity
import com.elvador.solitaire.activity.MainActivity
import com.elvador.solitaire.activity.SplashActivity
import com.elvador.solitaire.model.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Issue 8: the app's start — guide and treaty on the first launch, splash later, tabs and back. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        resetBackend()
        AppNavigator.activities.clear()
    }

    /** Shows the guide's last page and taps its button, which opens the treaty dialog. */
    private fun openTreatyDialog(main: MainActivity): DialogFragment {
        assertTrue(main.binding.vpGuide.isShown)
        main.binding.vpGuide.setCurrentItem(2, false)
        idle()
        main.findViewById<View>(R.id.bt_to_main)!!.performClick()
        idle()
        // single fails when the tap shows no dialog fragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
    }

    /**
     * Defaults to true, so an unset preference counts as a first launch.
     */
    private fun firstGuide() = getPreference(RuntimeEnvironment.getApplication(), "is_first_guide_v1", true)

    @Test
    fun firstLaunchGuideTreatyAgreeOpensMain() {
        // The screen recreated on the guide's last page (as on a configuration change) keeps its button.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(5000)
        controller.get().binding.vpGuide.setCurrentItem(2, false)
        idle()
        // recreate destroys the activity and builds a new instance; the treaty dialog is then
        // opened on that new one.
        val main = controller.recreate().get()
        idle(5000)
        openTreatyDialog(main).dialog!!.findViewById<View>(R.id.tv_agree)!!.performClick()
        idle()
        assertFalse(main.binding.clGuide.isShown)
        assertTrue(main.binding.viewPager.isShown)
        assertFalse(firstGuide())
        // Agreeing starts no splash or other activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun firstLaunchTreatyDeclineFinishesAndGuideReturns() {
        val main = startMain(firstLaunch = true)
        openTreatyDialog(main).dialog!!.findViewById<View>(R.id.tv_disagree)!!.performClick()
        idle()
        assertTrue(main.isFinishing)
        // Declining leaves the flag true, so the next start shows the guide again.
        assertTrue(firstGuide())
        val again = startMain(firstLaunch = true)
        assertTrue(again.binding.vpGuide.isShown)
    }

    @Test
    fun laterLaunchShowsSplashThenMain() {
        val main = startMain()
        // On a later launch clGuide is shown and vpGuide is not, and the splash is started; once
        // the splash finishes, clGuide is hidden.
        assertTrue(main.binding.clGuide.isShown)
        assertFalse(main.binding.vpGuide.isShown)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle(6000)
        assertTrue(splash.isFinishing)
        assertFalse(main.binding.clGuide.isShown)
    }

    @Test
    fun tabsFollowNavigationAndEventWithLoginButton() {
        val main = startMain()
        val pager = main.binding.viewPager
        assertTrue(main.binding.btLogin.isShown)
        main.findViewById<View>(R.id.nav_evaluation)!!.performClick()
        idle()
        // A tap on nav_evaluation shows page 2; posting ME shows page 3 and also selects nav_me in
        // the bar, so pager and bar stay in step.
        assertEquals(2, pager.currentItem)
        assertTrue(main.binding.btLogin.isShown)
        AppNavigator.postMainTabChange(MainTab.ME)
        idle()
        assertEquals(3, pager.currentItem)
        assertEquals(R.id.nav_me, main.binding.bottomNavigationBar.selectedItemId)
        // The login button is hidden only on the me tab.
        assertFalse(main.binding.btLogin.isShown)
        AppNavigator.postMainTabChange(MainTab.SQUARE)
        idle()
        // Cleared so the next intent read comes from the login button.
        shadowOf(main).clearNextStartedActivities()
        main.binding.btLogin.performClick()
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** MainActivity reads System.currentTimeMillis, which follows the looper's clock only in instrumented classes. */
    @Test
    @Config(instrumentedPackages = ["com.elvador.solitaire.activity"])
    fun backIsLockedThenReturnsToSquareThenExitsOnSecondPress() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A press straight after start shows no toast: back is locked until the 5000 ms idle.
        main.onBackPressed()
        assertNull(ShadowToast.getLatestToast())
        idle(5000)
        AppNavigator.postMainTabChange(MainTab.CREATION)
        idle()
        // From another tab, back returns to page 0, the square, without finishing.
        main.onBackPressed()
        idle()
        assertEquals(0, main.binding.viewPager.currentItem)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        // The first press on the square only toasts.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // A press 1500 ms after the toast does not exit, but one 500 ms after that does; so the
        // window counts from the press just before, e.g. presses at t, t + 1500 and t + 2000
        // finish only on the last.
        idle(1500)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        idle(500)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun splashAfterScreenUnlockUnlessScreenOffFlagSet() {
        // The flag set to false makes this a later launch, with no guide.
        putPreferences(RuntimeEnvironment.getApplication(), "is_first_guide_v1" to false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idle(5000)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(main).clearNextStartedActivities()
        // A screen-off broadcast followed by a user-present broadcast starts the splash.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        idle()
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The screen goes off, and the app comes back (the first start the tracker sees since the
        // watcher began): the flag set by the app skips the splash once and is cleared.
        ScreenUnlockWatcher.setScreenOff(true)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        // pause, stop and start bring the activity back to the foreground with no unlock broadcast
        // at all.
        controller.pause().stop().start()
        idle()
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(ScreenUnlockWatcher.isScreenOff())
    }
}

/*
 * Robolectric tests that each help and treaty entry point opens the right screen with the right
 * content. open finds a view by its exact text and climbs to the nearest clickable ancestor. It
 * taps that view, checks the started intent's class and builds that activity from the intent. It
 * then runs the given checks and destroys the activity. Because AppNavigator drops a second
 * navigation within a second, every navigating tap waits first with a real one-second sleep, so
 * these tests take wall-clock time.
 */
package com.elvador.solitaire

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.coupon.net.AppNavigator
import app.coupon.net.TicketRepository
import com.elvador.solitaire.activity.CommandHelpActivity
import com.elvador.solitaire.activity.LoginActivity
import com.elvador.solitaire.activity.RuleHelpActivity
import com.elvador.solitaire.activity.SettingActivity
import com.elvador.solitaire.activity.TreatyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 14: the help and treaty pages, opened from the settings rows and the login screen's links. */
@RunWith(RobolectricTestRunner::class)
class HelpPagesTest {

    /** AppNavigator drops a navigation within a second (System.currentTimeMillis) of the last one. */
    private val NAV_DEBOUNCE = 1000L

    @Before
    fun setUp() {
        resetBackend()
        AppNavigator.activities.clear()
    }

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null
     * when none does.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row (or link) showing [text], starts the activity the app opens, checks it and goes back. */
    private fun <T : Activity> open(
        from: Activity, text: String, type: Class<T>, root: View = from.window.decorView, check: (T) -> Unit
    ) {
        var view: View = findText(root, text)!!
        // Text views often have no click listener of their own, so the search climbs parents; with
        // no clickable ancestor the loop ends in a failed cast at the root.
        while (!view.hasOnClickListeners()) view = view.parent as View
        // The real clock is slept instead of idling the looper, since the debounce reads
        // System.currentTimeMillis.
        Thread.sleep(NAV_DEBOUNCE)
        view.performClick()
        idle()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Robolectric only records the intent, so the target activity is built by hand from it and
        // carries the same extras.
        val controller = Robolectric.buildActivity(type, intent).setup()
        idle()
        check(controller.get())
        // The opened screen is taken down, so the next open starts from the same caller.
        controller.pause().stop().destroy()
    }

    private fun treatyText(treaty: TreatyActivity) = treaty.findViewById<TextView>(R.id.tv_treaty)!!.text.toString()

    private fun openSettings(): SettingActivity {
        val main = startMain()
        // Clears intents started while main was starting, so the next one read is the settings
        // screen.
        shadowOf(main).clearNextStartedActivities()
        Thread.sleep(NAV_DEBOUNCE)
        main.findViewById<View>(R.id.iv_setting)!!.performClick()
        idle()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun titleOf(activity: Activity) = activity.findViewById<TextView>(R.id.tv_title)!!.text.toString()

    @Test
    fun ruleHelpSwitchesBetweenImageAndChatGuide() {
        open(openSettings(), "规则帮助", RuleHelpActivity::class.java) { help ->
        val other = help.findViewById<TextView>(R.id.tv_other)!!
        assertEquals("对话", other.text.toString())
        assertTrue(help.binding.vpGuide.isShown)
        assertFalse(help.binding.svGuideMsg.isShown)
        // The image guide's last page has no enter button here.
        help.binding.vpGuide.setCurrentItem(2, false)
        idle()
        assertFalse(help.findViewById<View>(R.id.bt_to_main)!!.isShown)

        other.performClick()
        idle()
        assertEquals("图文", other.text.toString())
        assertFalse(help.binding.vpGuide.isShown)
        assertTrue(help.binding.svGuideMsg.isShown)
        val rows = help.binding.llGuideMsg
        assertEquals(TicketRepository.chatInfoArray.size, rows.childCount)
        // Each chat row shows its text at the start for a left message and at the end otherwise;
        // the mask drops vertical bits, so START or CENTER_VERTICAL still compares equal to START.
        TicketRepository.chatInfoArray.forEachIndexed { i, (text, left) ->
            val row = rows.getChildAt(i) as LinearLayout
            assertEquals(text, row.findViewById<TextView>(R.id.tv_msg)!!.text.toString())
            assertEquals(if (left) Gravity.START else Gravity.END, row.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        }

        // A second tap goes back to the image guide.
        other.performClick()
        idle()
        assertTrue(help.binding.vpGuide.isShown)
        }
    }

    @Test
    fun treatyLinksOnLoginScreenShowEachTreaty() {
        val main = startMain()
        shadowOf(main).clearNextStartedActivities()
        main.binding.btLogin.performClick()
        idle()
        // The login screen is built from the intent main started; tv_register is tapped before the
        // treaty links are searched for.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        idle()
        login.findViewById<View>(R.id.tv_register)!!.performClick()
        idle()

        // One TreatyActivity serves both treaties; the title and the opening of the text tell
        // which one was opened.
        open(login, "《用户服务协议》", TreatyActivity::class.java) {
            assertEquals("用户服务协议", titleOf(it))
            assertTrue(treatyText(it).startsWith("故事接龙用户服务协议"))
        }
        open(login, "《隐私策略》", TreatyActivity::class.java) {
            assertEquals("隐私策略", titleOf(it))
            assertTrue(treatyText(it).startsWith("故事接龙隐私策略"))
        }
    }

    @Test
    fun treatyDialogLinksOnFirstLaunchShowEachTreaty() {
        val main = startMain(firstLaunch = true)
        main.binding.vpGuide.setCurrentItem(2, false)
        idle()
        main.findViewById<View>(R.id.bt_to_main)!!.performClick()
        idle()
        // Exactly one DialogFragment must be present; its window is searched, because the links
        // are in the dialog and not in the activity's own window.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!
        val root = dialog.window!!.decorView
        open(main, "《用户服务协议》", TreatyActivity::class.java, root) { assertTrue(treatyText(it).startsWith("故事接龙用户服务协议")) }
        open(main, "《隐私策略》", TreatyActivity::class.java, root) { assertTrue(treatyText(it).startsWith("故事接龙隐私策略")) }
        // Opening both treaties leaves the dialog up, so the user still has to agree or decline
        // afterwards.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun settingsRowsOpenCommandHelpAndTreaties() {
        // The three rows are tapped in turn from the same settings screen, each with its own
        // one-second wait inside open.
        val settings = openSettings()
        open(settings, "消息指令帮助", CommandHelpActivity::class.java) { assertEquals("消息指令帮助", titleOf(it)) }
        open(settings, "用户服务协议", TreatyActivity::class.java) { assertTrue(treatyText(it).startsWith("故事接龙用户服务协议")) }
        open(settings, "隐私策略", TreatyActivity::class.java) { assertTrue(treatyText(it).startsWith("故事接龙隐私策略")) }
    }
}

/*
 * Runs the admin's audit jobs under Robolectric: passing and refusing whole stories and single
 * chapter entries, settling withdrawal requests, and turning a non-admin away. Each test first
 * acts as ordinary users through the UI, logs them out, then logs in by SMS as ADMIN_PHONE and
 * works the audit screens. Results are read back from backend rows. The top-level helpers drive
 * screens step by step: they call allowNavigation before each navigation, lay out RecyclerViews so
 * rows have view holders, and reach row and dialog views through their data-binding objects.
 */
package com.elvador.solitaire

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.coupon.net.AppNavigator
import app.coupon.net.UserInfoManager
import com.elvador.solitaire.activity.AdminAuditActivity
import com.elvador.solitaire.activity.AuditChapterActivity
import com.elvador.solitaire.activity.DepositRecordActivity
import com.elvador.solitaire.activity.MainActivity
import com.elvador.solitaire.activity.SettingActivity
import com.elvador.solitaire.activity.StoryCreateActivity
import com.elvador.solitaire.activity.WithdrawDepositActivity
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.WithdrawDepositBean
import com.elvador.solitaire.databinding.ActivitySettingBindingImpl
import com.elvador.solitaire.databinding.DialogAlipayInfoBinding
import com.elvador.solitaire.databinding.DialogAuditNotPassBinding
import com.elvador.solitaire.databinding.DialogAuditNotPassBindingImpl
import com.elvador.solitaire.databinding.ItemAuditChapterBindingImpl
import com.elvador.solitaire.databinding.ItemAuditDepositBindingImpl
import com.elvador.solitaire.fragment.AdminAuditFragment
import com.elvador.solitaire.fragment.TabMeFragment
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdminTest {

    @Before
    fun setUp() {
        resetBackend()
        // Clearing the tracked activities keeps helpers that search AppNavigator.activities from
        // finding a MainActivity left by an earlier test.
        AppNavigator.activities.clear()
        UserInfoManager.logout()
    }

    @Test
    fun passAndRefuseStories() {
        val main = startMain()
        registerAndLogin("13900000001", "secret1")
        writeStory(main, "甲")
        UserInfoManager.logout()
        registerAndLogin("13900000002", "secret2")
        writeStory(main, "乙")
        UserInfoManager.logout()
        loginBySms(main, ADMIN_PHONE)
        // Logging in as admin posts a notification counting the two stories waiting for audit.
        assertTrue(postedNotifications().contains("有2篇需要审核的故事"))

        // Tab 0 lists whole stories waiting for audit.
        openAuditStory(openAdminAudit(main), 0, "甲").binding.btPass.performClick()
        idle()
        val passed = rows<StoryInfoBean> { addWhereEqualTo("title", "甲") }.single()
        assertEquals(2, passed.state)
        // The passed story keeps its 20 chapters, and every one of them reads state 3 afterwards.
        assertEquals(20, passed.chapterCount)
        assertTrue(storyChapters(passed.objectId).all { it.state == 3 })

        val audit = openAuditStory(openAdminAudit(main), 0, "乙")
        audit.binding.btNotPass.performClick()
        idle()
        // The refusal-reason dialog is the last DialogFragment shown.
        val dialog = shownDialogBinding<DialogAuditNotPassBinding>(audit, R.id.et_other_msg)
        allowNavigation()
        dialog.btOtherSubmit.performClick()
        // An empty reason is refused with a toast, and nothing is submitted.
        assertEquals("需要填写审核不通过理由", ShadowToast.getTextOfLatestToast())
        dialog.etOtherMsg.setText("情节雷同")
        allowNavigation()
        dialog.btOtherSubmit.performClick()
        idle()
        val refused = rows<StoryInfoBean> { addWhereEqualTo("title", "乙") }.single()
        assertEquals(0, refused.state)
        assertEquals("情节雷同", refused.auditMsg)
    }

    @Test
    fun passAndRefuseChapterEntries() {
        val main = startMain()
        registerAndLogin("13900000001", "secret1")
        val storyId = createStoryPassedByAdmin(main, "丙")
        UserInfoManager.logout()
        registerAndLogin("13900000002", "secret2")
        // Two other users each submit an entry for the same story; the entries carry chapter
        // number 21, as the filter below expects.
        writeEntry(main, storyId, "乙写的第二十一章")
        UserInfoManager.logout()
        registerAndLogin("13900000003", "secret3")
        writeEntry(main, storyId, "丁写的第二十一章")
        UserInfoManager.logout()
        loginBySms(main, ADMIN_PHONE)

        // Tab 1 lists stories with chapter entries waiting for audit.
        val audit = openAuditStory(openAdminAudit(main), 1, "丙")
        // The id is read before the tap, since passing reloads the list and the row at position 0
        // changes.
        val passId = entryRow(audit, 0).model!!.chapterId
        entryRow(audit, 0).mboundView5.performClick() // 通过
        idle()
        // The list reloads: only the other entry is left, and the admin refuses it with a preset reason.
        assertEquals(1, audit.binding.recyclerView.adapter!!.itemCount)
        val refuseId = entryRow(audit, 0).model!!.chapterId
        allowNavigation()
        entryRow(audit, 0).mboundView6.performClick() // 不通过
        idle()
        // Tapping a preset reason in the refusal dialog submits it directly, with no separate
        // submit tap.
        val preset = shownDialogBinding<DialogAuditNotPassBindingImpl>(audit, R.id.et_other_msg).mboundView1
        preset.performClick()
        idle()
        // Entries are keyed by objectId, so each is checked by the id captured from its row.
        val entries = storyChapters(storyId).filter { it.chapter == 21 }.associateBy { it.objectId }
        assertEquals(2, entries.getValue(passId).state)
        assertEquals(0, entries.getValue(refuseId).state)
        assertEquals(preset.text.toString(), entries.getValue(refuseId).auditMsg)
    }

    @Test
    fun settleWithdrawals() {
        val main = startMain()
        registerAndLogin("13900000001", "secret1")
        requestWithdrawal(main, "a@alipay.com", "张三")
        requestWithdrawal(main, "a@alipay.com", "张三")
        UserInfoManager.logout()
        loginBySms(main, ADMIN_PHONE)
        // Logging in alone does not report pending withdrawals.
        assertFalse(postedNotifications().contains("有新的需要审核的提现记录"))
        startMain() // the app counts them at its start
        assertTrue(postedNotifications().contains("有新的需要审核的提现记录"))

        // The record screen is opened with the intent saved in the notification's PendingIntent,
        // as a tap on the notification would.
        val record = startFromIntent(DepositRecordActivity::class.java, notificationTarget("有新的需要审核的提现记录"))
        val first = depositRow(record, 0)
        first.mboundView5.performClick() // copies the Alipay account
        val clip = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("a@alipay.com", clip!!.primaryClip!!.getItemAt(0).text.toString())
        first.mboundView11.performClick() // 通过: paid
        idle()
        // The settled request leaves the list, so the second request is now at position 0.
        val second = depositRow(record, 0)
        second.etFailedResult.setText("账号有误")
        second.mboundView12.performClick() // 不通过: failed with the typed reason
        idle()
        val states = rows<WithdrawDepositBean>().map { it.state to it.result }
        // Sorted by state, the paid request reads state 1 with no result text, and the failed one
        // reads state 2 with the typed reason.
        assertEquals(listOf(1 to "", 2 to "账号有误"), states.sortedBy { it.first })
        assertEquals(0, record.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun nonAdminIsTurnedAway() {
        val main = startMain()
        registerAndLogin("13900000001", "secret1")
        allowNavigation()
        // Opens the audit screen directly rather than through settings, so the turn-away comes
        // from AdminAuditActivity itself.
        AppNavigator.openAdminAudit()
        val audit = nextActivity(AdminAuditActivity::class.java)
        assertEquals("非法操作", ShadowToast.getTextOfLatestToast())
        assertTrue(audit.isFinishing)
    }
}

/** The texts of the notifications the app has posted. */
fun postedNotifications(): List<String> =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .allNotifications.map { shadowOf(it).contentText.toString() }

/**
 * Returns the intent saved in the PendingIntent of the first notification whose text equals text
 * exactly. first throws NoSuchElementException when none matches.
 */
fun notificationTarget(text: String): android.content.Intent {
    val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val n = shadowOf(nm).allNotifications.first { shadowOf(it).contentText.toString() == text }
    return shadowOf(n.contentIntent).savedIntent
}

/** The activity of [cls] started by [intent], created and resumed. */
fun <T : android.app.Activity> startFromIntent(cls: Class<T>, intent: android.content.Intent): T =
    org.robolectric.Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

/** The logged-in user writes a story for audit in the creation tab (StoryCreateActivity). */
fun writeStory(main: MainActivity, title: String) {
    allowNavigation()
    tapTab(main, R.id.nav_creation)
    // Tag f1 holds the creation tab once tapTab has selected it.
    val tab = main.supportFragmentManager.findFragmentByTag("f1") as com.elvador.solitaire.fragment.TabCreationFragment
    tab.requireView().findViewById<View>(R.id.fab_story_create)!!.performClick()
    val create = nextActivity(StoryCreateActivity::class.java)
    create.binding.etTitle.setText(title)
    create.binding.etTheme.setText("悬疑")
    create.binding.etDescribe.setText("$title 的简介")
    val ll = create.binding.llStoryCreate
    // Every child of llStoryCreate holds an et_content field. Child i gets 第{i+1}章 followed by 150
    // copies of 正文, so each chapter text is about 300 characters.
    for (i in 0 until ll.childCount) {
        ll.getChildAt(i).findViewById<android.widget.EditText>(R.id.et_content)!!.setText("第${i + 1}章" + "正文".repeat(150))
    }
    create.binding.btSubmit.performClick()
    idle()
}

/** The admin's audit screen, from the settings page's audit row (Me tab → settings). */
fun openAdminAudit(main: MainActivity): AdminAuditActivity {
    allowNavigation()
    tapTab(main, R.id.nav_me)
    (main.supportFragmentManager.findFragmentByTag("f3") as TabMeFragment).binding.ivSetting.performClick()
    val setting = nextActivity(SettingActivity::class.java)
    allowNavigation()
    (setting.binding as ActivitySettingBindingImpl).mboundView8.performClick()
    return nextActivity(AdminAuditActivity::class.java)
}

/** Taps the story [title] on audit tab [tab] and returns the AuditChapterActivity it opens. */
fun openAuditStory(admin: AdminAuditActivity, tab: Int, title: String): AuditChapterActivity {
    // Selecting the page first makes the fragment tagged f plus the tab index exist, for example
    // f1 for tab 1.
    admin.binding.viewPager.currentItem = tab
    idle()
    val rv = (admin.supportFragmentManager.findFragmentByTag("f$tab") as AdminAuditFragment).binding.recyclerView
    // The list must be laid out first, because findViewHolderForAdapterPosition returns null for
    // positions without a laid-out holder.
    layoutList(rv)
    // Picks the first row in which any TextView contains the title as a substring; first throws
    // when no row matches.
    val row = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        .first { v -> textsIn(v).any { it.contains(title) } }
    allowNavigation()
    // mboundView1 is the row's clickable view that opens the story's entries.
    DataBindingUtil.getBinding<com.elvador.solitaire.databinding.ItemAuditStoryBindingImpl>(row)!!.mboundView1.performClick()
    return nextActivity(AuditChapterActivity::class.java)
}

fun entryRow(audit: AuditChapterActivity, pos: Int): ItemAuditChapterBindingImpl {
    // Uses the same layout step as openAuditStory, so the holder at pos exists.
    layoutList(audit.binding.recyclerView)
    return DataBindingUtil.getBinding(audit.binding.recyclerView.findViewHolderForAdapterPosition(pos)!!.itemView)!!
}

fun depositRow(record: DepositRecordActivity, pos: Int): ItemAuditDepositBindingImpl {
    val rv = record.binding.recyclerView
    layoutList(rv)
    return DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(pos)!!.itemView)!!
}

/**
 * The last DialogFragment in the fragment list is taken as the one on screen; last throws when
 * there is none.
 */
fun shownDialog(activity: androidx.fragment.app.FragmentActivity): DialogFragment =
    activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

fun layoutList(rv: RecyclerView) {
    // An exact 720 px width and a height of at most 20000 px let the list grow to its content, so
    // every row is bound. For example, ten 150 px rows take 1500 px and all get holders.
    rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 720, rv.measuredHeight)
}

/**
 * Collects TextView texts depth-first, including EditTexts as TextView subclasses; other views
 * contribute nothing.
 */
fun textsIn(v: View): List<String> = when (v) {
    is android.widget.TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { textsIn(v.getChildAt(it)) }
    else -> emptyList()
}

/** The story's ChapterInfoBean rows in the backend. */
fun storyChapters(storyId: String): List<ChapterInfoBean> = rows<ChapterInfoBean>().filter { it.storyInfo?.objectId == storyId }

/** The logged-in user earns credits with reward videos on the Me tab and asks to withdraw the first amount to Alipay. */
fun requestWithdrawal(main: MainActivity, account: String, name: String) {
    tapTab(main, R.id.nav_me)
    val me = main.supportFragmentManager.findFragmentByTag("f3") as TabMeFragment
    // Makes six reward-video taps, each followed by dismissing any dialog it opened so the next
    // tap reaches the tab.
    repeat(6) {
        allowNavigation()
        (me.binding.itemExerciseWatchVideo.root as ViewGroup).getChildAt(0).performClick()
        idle()
        shownDialogOrNull(main)?.dismiss()
        idle()
    }
    allowNavigation()
    me.binding.tvWithdrawDeposit.performClick()
    val withdraw = nextActivity(WithdrawDepositActivity::class.java)
    // Alipay is chosen before the deposit button, so the Alipay account dialog opens.
    withdraw.binding.tvAlipay.performClick()
    allowNavigation()
    withdraw.binding.tvDeposit.performClick()
    idle()
    val dialog = shownDialogBinding<DialogAlipayInfoBinding>(withdraw, R.id.et_account)
    dialog.etAccount.setText(account)
    dialog.etUserName.setText(name)
    dialog.tvSubmit.performClick()
    idle()
}

/**
 * Works like shownDialog but gives null instead of throwing when no dialog is shown, so
 * requestWithdrawal dismisses one only if present.
 */
fun shownDialogOrNull(activity: androidx.fragment.app.FragmentActivity): DialogFragment? =
    activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

/** The binding of the last dialog the activity shows, found from one of its views. */
fun <T : androidx.databinding.ViewDataBinding> shownDialogBinding(activity: androidx.fragment.app.FragmentActivity, viewId: Int): T =
    DataBindingUtil.findBinding<T>(shownDialog(activity).requireDialog().findViewById<View>(viewId)!!)!!

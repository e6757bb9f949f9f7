/*
 * Exercises the me tab's earning and withdrawal flows against the local backend and the loopback
 * coupon service, reading stored rows back to check credits, sign dates, video counts and
 * withdrawal records. Each test registers its own phone number through start, and the helpers
 * share the main and me fields that start and openMeTab set. Screens opened by AppNavigator are
 * caught through the shadow's next started intent and built by hand. Taps go through tap or
 * navTap, which wait afterwards so callbacks can land before the asserts.
 */
package com.elvador.solitaire

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bmob.listener.Utils
import app.coupon.net.AppNavigator
import app.coupon.net.TicketRepository
import app.coupon.net.UserInfoManager
import cn.bmob.v3.AsyncCustomEndpoints
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.CloudCodeListener
import cn.bmob.v3.listener.FindListener
import cn.bmob.v3.listener.QueryListener
import cn.bmob.v3.listener.SaveListener
import cn.bmob.v3.listener.UpdateListener
import cn.bmob.v3.update.AppVersion
import com.elvador.solitaire.activity.DepositRecordActivity
import com.elvador.solitaire.activity.MainActivity
import com.elvador.solitaire.activity.TaoBaoTicketActivity
import com.elvador.solitaire.activity.WithdrawDepositActivity
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.bean.WithdrawDepositBean
import com.elvador.solitaire.databinding.ItemExerciseListBinding
import com.elvador.solitaire.fragment.TabMeFragment
import localapi.LocalApiServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The credits and money jobs of the me tab: sign-in, videos, coupons, withdrawal and its records. */
@RunWith(RobolectricTestRunner::class)
class CreditsTest {

    /**
     * Set by start and openMeTab. Reading either before they run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity
    private lateinit var me: TabMeFragment

    @Before
    fun setUp() {
        resetBackend()
        UserInfoManager.logout()
        // AppNavigator.activities is shared across tests in this JVM, so activities left over from
        // an earlier test are dropped.
        AppNavigator.activities.clear()
        // The port is fixed: when another test run on this machine holds it, its stand-in serves the same data.
        try { LocalApiServer.start() } catch (e: java.net.BindException) {}
    }

    @Test
    fun signInOnceADayAfterAVideo() {
        val user = start("13912340001")
        tap(row(me.binding.itemExerciseSignIn))
        val dialog = creditsDialog { card ->
            // the coupon's 一口价 has a line of its own under the 券后 price, inside the dialog
            val cost = card.findViewById<TextView>(R.id.tv_cost_price)!!
            // Index 0 of getLocationInWindow is x. The check needs the cost line's right edge
            // inside the card's right edge.
            val (costAt, cardAt) = listOf(cost, card).map { v -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
            assertTrue(cost.text.startsWith("一口价: ￥") && costAt + cost.width <= cardAt + card.width)
            // The cost line must start at or below the bottom of the pay price line, meaning it
            // sits on its own line underneath.
            assertTrue(cost.top >= card.findViewById<View>(R.id.tv_pay_price)!!.bottom)
        }
        val signCredits = userRow(user.objectId).userExerciseInfo.signCredits
        // The sign-in award is read from the stored row, because the amount varies between runs.
        assertTrue(signCredits in 5..20)
        assertTrue(dialog.contains("恭喜获得${signCredits}积分"))
        assertTrue(TicketRepository.getTickets().any { dialog.contains(it.title) })
        // A new user starts with no credits, so the total equals the sign-in award.
        assertEquals(signCredits, userRow(user.objectId).credits)
        // The stored sign date is Utils.appTag, the same value that signInElsewhere sends as
        // signDate.
        assertEquals(Utils.appTag, userRow(user.objectId).userExerciseInfo.signDate)
        assertEquals("已签到", texts(me.binding.itemExerciseSignIn.root).last())
        // Once signed in, the row stops taking clicks, so tap would fail its check on it.
        assertFalse(row(me.binding.itemExerciseSignIn).isClickable)
    }

    @Test
    fun secondSignInTheSameDayIsRefused() {
        val user = start("13912340002")
        // Signed in on another phone today; this one still offers the sign-in.
        signInElsewhere(user)
        val credits = userRow(user.objectId).credits
        tap(row(me.binding.itemExerciseSignIn))
        assertEquals("签到失败，今天已经签到过了!!!", ShadowToast.getTextOfLatestToast())
        // The refused sign-in leaves the stored credits unchanged.
        assertEquals(credits, userRow(user.objectId).credits)
    }

    @Test
    fun watchVideoForCredits() {
        val user = start("13912340003")
        tap(row(me.binding.itemExerciseWatchVideo))
        assertTrue(creditsDialog().contains("恭喜获得5积分"))
        assertEquals(5, userRow(user.objectId).credits)
        // Summing the counts over all watchVideos entries gives 1 after one video, however those
        // entries are grouped.
        assertEquals(1, userRow(user.objectId).userExerciseInfo.watchVideos.sumOf { it.count })
        assertEquals("我的积分:5", me.binding.tvCredits.text.toString())
    }

    @Test
    fun userRefreshAndUpdateCheck() {
        // version_i 2 is saved before start, so the update check when the app launches finds a
        // newer version and shows its dialog.
        val newer = """{"version":"2.0","version_i":2,"update_log":"新版本","android_url":"https://example.com/solitaire-2.apk"}"""
        com.google.gson.Gson().fromJson(newer, AppVersion::class.java).save(object : SaveListener<String>() {
            override fun done(id: String?, e: BmobException?) {}
        })
        val user = start("13912340004")
        assertEquals("发现新版本 2.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        // Changes the stored row after the tab has already loaded the user, so the displayed state
        // is out of date.
        signInElsewhere(user)
        // Within 5 minutes the tab keeps the user it has; a fresh start of the app fetches it again.
        reopenMeTab()
        assertEquals("去签到", texts(me.binding.itemExerciseSignIn.root).last())
        // A new main activity loads the user again, so the tab now shows the sign-in made
        // elsewhere and the stored credits.
        main = startMain()
        openMeTab()
        assertEquals("已签到", texts(me.binding.itemExerciseSignIn.root).last())
        assertEquals("我的积分:${userRow(user.objectId).credits}", me.binding.tvCredits.text.toString())
    }

    @Test
    fun couponList() {
        start("13912340005")
        navTap(row(me.binding.itemExerciseTaobaoTicket))
        val list = next(main, TaoBaoTicketActivity::class.java)
        val rv = list.binding.layoutRefreshRecycle.recyclerView
        // The loopback coupon service returns three coupons.
        assertEquals(3, rv.adapter!!.itemCount)
        assertTrue(texts(rv).contains("加厚保温杯 316不锈钢 大容量"))
        pull(list.binding.layoutRefreshRecycle.refreshLayout)
        awaitHttp()
        // The spinner stops once the refresh response arrives. The count stays at 3, so the
        // refresh replaced the list instead of appending to it.
        assertFalse(list.binding.layoutRefreshRecycle.refreshLayout.isRefreshing)
        assertEquals(3, rv.adapter!!.itemCount)
        navTap(rv.getChildAt(1).findViewById(R.id.cl_ticket)!!)
        val open = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The second row opens its own coupon URL from the loopback server as an ACTION_VIEW
        // intent.
        assertEquals("http://127.0.0.1:8089/coupon/2", open.dataString)
    }

    @Test
    fun withdrawToAlipay() {
        val user = start("13912340006")
        // Sign-in gives 5 to 20 credits and each video adds 5, so the loop stops somewhere between
        // 30 and 34, for example 7 then 12, 17, 22, 27, 32.
        earn(user, 30)
        val credits = userRow(user.objectId).credits
        val withdraw = openWithdraw()
        // At 100 credits to 1 yuan, the 0.30 option costs 30 credits and the 1.00 option costs
        // 100.
        assertTrue(texts(withdraw.window.decorView).containsAll(listOf("兑换比例:100积分=1元", "0.30元", "30积分", "1.00元", "100积分")))
        tap(withdraw.binding.tvAlipay)
        // No amount is touched first, so the first option (0.30, 30 credits) is the one submitted.
        tap(withdraw.binding.tvDeposit)
        val dialog = dialogView(withdraw)
        dialog.findViewById<EditText>(R.id.et_user_name)!!.setText("张三")
        tap(dialog.findViewById(R.id.tv_submit)!!)
        assertTrue(texts(withdraw.window.decorView).contains("提现申请发起成功!!!"))
        // Exactly the option's 30 credits are taken, whatever surplus earn left over.
        assertEquals(credits - 30, userRow(user.objectId).credits)
        val record = records(user).single()
        assertEquals(0.3, record.amount, 0.0)
        assertEquals(30, record.frozenCredits)
        // Only the name is typed in, so the Alipay account stored is the user's phone number.
        assertEquals("13912340006", record.aliPayAccount)
        assertEquals("张三", record.userName)
        assertEquals(WithdrawDepositBean.STATE_AUDIT, record.state)
    }

    @Test
    fun withdrawRefusalsAndBankCardAfterVideo() {
        val user = start("13912340007")
        earn(user, 30)
        val credits = userRow(user.objectId).credits
        val withdraw = openWithdraw()
        // 1.00元 costs 100 credits: refused
        touch(withdraw.binding.rvAmount, 1)
        tap(withdraw.binding.tvDeposit)
        assertTrue(texts(withdraw.window.decorView).contains("申请提现失败，积分不足!!!"))
        assertTrue(records(user).isEmpty())
        touch(withdraw.binding.rvAmount, 0)
        tap(withdraw.binding.tvBank)
        tap(withdraw.binding.btWatchDeposit)
        val dialog = dialogView(withdraw)
        val bankName = dialog.findViewById<EditText>(R.id.et_bank_name)!!
        val userName = dialog.findViewById<EditText>(R.id.et_user_name)!!
        val bankCard = dialog.findViewById<EditText>(R.id.et_bank_card)!!
        val submit = dialog.findViewById<View>(R.id.tv_submit)!!
        // Submitting with empty fields reports one error at a time, in order: bank name, holder
        // name, card number, then card length.
        tap(submit)
        assertEquals("请输入开户银行", bankName.error.toString())
        bankName.setText("招商银行")
        tap(submit)
        assertEquals("请输入持卡人姓名", userName.error.toString())
        userName.setText("李四")
        tap(submit)
        assertEquals("请输入银行卡号", bankCard.error.toString())
        // Six digits are too few; the 16-digit number below is accepted.
        bankCard.setText("622588")
        tap(submit)
        assertEquals("银行卡位数不足", bankCard.error.toString())
        assertTrue(records(user).isEmpty())
        bankCard.setText("6225880000000000")
        tap(submit)
        assertEquals(credits - 30, userRow(user.objectId).credits)
        val record = records(user).single()
        assertEquals("银行卡", record.wayStr)
        assertEquals("6225880000000000", record.bankCard)
        assertTrue(record.adCode.isNotEmpty())
    }

    @Test
    fun withdrawalRecords() {
        val user = start("13912340008")
        earn(user, 30)
        val withdraw = openWithdraw()
        tap(withdraw.binding.tvDeposit)
        val dialog = dialogView(withdraw)
        dialog.findViewById<EditText>(R.id.et_user_name)!!.setText("王五")
        tap(dialog.findViewById(R.id.tv_submit)!!)
        navTap(withdraw.binding.tvDepositRecord)
        var list = next(withdraw, DepositRecordActivity::class.java).binding.recyclerView
        assertEquals(1, list.adapter!!.itemCount)
        // The row shows the 30 frozen credits and the pending state.
        assertTrue(texts(list).containsAll(listOf("30", "审核中")))
        // The admin turns it down with a reason; the user sees the state and the reason.
        records(user).single().newWithdrawDepositBean().apply { state = 2; result = "账号与姓名不符" }
            .update(object : UpdateListener() { override fun done(e: BmobException?) {} })
        idle()
        navTap(withdraw.binding.tvDepositRecord)
        list = next(withdraw, DepositRecordActivity::class.java).binding.recyclerView
        assertTrue(texts(list).containsAll(listOf("审核不通过", "审核不通过原因: 账号与姓名不符")))
        assertFalse(texts(list).contains("审核中"))
    }

    // ---- steps ----

    /** The main screen, a user registered through the app, and the me tab. */
    private fun start(phone: String): UserInfoBean {
        main = startMain()
        // Lets the main screen's HTTP calls to the local service answer before the user registers.
        awaitHttp()
        val user = registerAndLogin(phone, "secret1")
        openMeTab()
        return user
    }

    private fun openMeTab() {
        main.binding.bottomNavigationBar.selectedItemId = R.id.nav_me
        // Waits so the tab's fragment is created before it is looked up by tag; the cast fails if
        // the tag is missing.
        idle(1500)
        me = main.supportFragmentManager.findFragmentByTag("f3") as TabMeFragment
    }

    /** Earns at least [credits] through the me tab: the daily sign-in, then reward videos. */
    private fun earn(user: UserInfoBean, credits: Int) {
        // The sign-in comes first because it is allowed once a day. Then videos are watched until
        // the stored total reaches the target. Each dialog is closed so the next row can be
        // tapped.
        tap(row(me.binding.itemExerciseSignIn))
        creditsDialog()
        // Reads the stored row each time, not the tab's copy of the user.
        while (userRow(user.objectId).credits < credits) {
            tap(row(me.binding.itemExerciseWatchVideo))
            creditsDialog()
        }
    }

    private fun openWithdraw(): WithdrawDepositActivity {
        navTap(me.binding.tvWithdrawDeposit)
        return next(main, WithdrawDepositActivity::class.java)
    }

    /** Signs the user in on another phone (the same cloud call the app makes). */
    private fun signInElsewhere(user: UserInfoBean) {
        // Credits 0 means only the sign date changes, so the user's total stays the same.
        val params = JSONObject().put("userId", user.objectId).put("signDate", Utils.appTag)
            .put("videoCode", "other-phone").put("credits", 0)
        AsyncCustomEndpoints().callEndpoint("modifierCredits", params, object : CloudCodeListener() {
            override fun done(result: Any?, e: BmobException?) {}
        })
        idle()
    }

    private fun reopenMeTab() {
        // Leaving for the square tab and coming back redisplays the me tab without starting the
        // app again.
        main.binding.bottomNavigationBar.selectedItemId = R.id.nav_square
        idle(1500)
        main.binding.bottomNavigationBar.selectedItemId = R.id.nav_me
        idle(1500)
    }

    /** The texts of the credits dialog on screen (its view given to [inspect] first), which is then closed. */
    private fun creditsDialog(inspect: (View) -> Unit = {}): List<String> {
        idle(2000)
        // Both fragment managers are searched, because the dialog may be shown from either. single
        // fails if no dialog, or more than one, is added.
        val dialog = (me.childFragmentManager.fragments + me.parentFragmentManager.fragments)
            .filterIsInstance<DialogFragment>().single { it.isAdded }
        inspect(dialog.requireView())
        // The texts are read before the close tap, because closing removes the views.
        val shown = texts(dialog.requireView())
        tap(dialog.requireView().findViewById(R.id.iv_close)!!)
        return shown
    }

    // ---- helpers ----

    private fun tap(v: View) {
        // performClick would run the listener even on a hidden or unclickable view, so this check
        // keeps taps to what a user could reach.
        check(v.isShown && v.isClickable) { "not tappable: $v" }
        v.performClick()
        idle(1200)
    }

    /** A tap on a screen that AppNavigator opens: it takes one tap a second, by the wall clock. */
    private fun navTap(v: View) {
        // A real sleep, because AppNavigator's one-tap-a-second limit follows the wall clock, not
        // Robolectric's clock.
        Thread.sleep(1000)
        tap(v)
    }

    /** A finger tap on the list's row [index] (the list reads taps from its touch events). */
    private fun touch(list: androidx.recyclerview.widget.RecyclerView, index: Int) {
        // getChildAt counts laid-out children, so index matches the adapter position only while
        // the list is scrolled to the top.
        val child = list.getChildAt(index)
        // The middle of the row, in the list's own coordinates, which is where dispatchTouchEvent
        // expects them.
        val x = child.left + child.width / 2f
        val y = child.top + child.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // DOWN and UP share one down time and an event time 50 ms later, which the list reads
            // as a tap.
            val event = android.view.MotionEvent.obtain(time, time + 50, action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(1200)
    }

    /** A pull-to-refresh: the spinner shows and the layout's listener runs, as on a pull gesture. */
    private fun pull(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        // The refresh listener is read from SwipeRefreshLayout's private field mListener, because
        // setting isRefreshing does not call it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * The first child of the item's root is the clickable row.
     */
    private fun row(b: ItemExerciseListBinding) = (b.root as ViewGroup).getChildAt(0)

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue, so each call returns the
        // next screen that was started.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle(2000)
        return activity
    }

    private fun dialogView(activity: androidx.fragment.app.FragmentActivity): View =
        (activity.supportFragmentManager.findFragmentByTag("CustomDialogFragment") as DialogFragment).requireView()

    /** Lets an OkHttp call to the local coupon service answer, then runs its callbacks. */
    private fun awaitHttp() {
        // Ten real 100 ms sleeps give OkHttp's thread time to get the response, and each idle lets
        // the callbacks it posted run.
        repeat(10) { Thread.sleep(100); idle(100) }
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // Hidden views and their children add nothing, and all texts go into the shared out list
        // in tree order.
        if (!v.isShown) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun userRow(id: String): UserInfoBean {
        var user: UserInfoBean? = null
        BmobQuery<UserInfoBean>().getObject(id, object : QueryListener<UserInfoBean>() {
            override fun done(u: UserInfoBean?, e: BmobException?) { user = u }
        })
        idle(100)
        // user!! throws if the query callback has not run by now or the row is missing.
        return user!!
    }

    private fun records(user: UserInfoBean): List<WithdrawDepositBean> {
        var list: List<WithdrawDepositBean>? = null
        // Matches records by their user pointer, so only this user's withdrawals come back.
        BmobQuery<WithdrawDepositBean>().addWhereEqualTo("user", user).findObjects(object : FindListener<WithdrawDepositBean>() {
            override fun done(l: MutableList<WithdrawDepositBean>?, e: BmobException?) { list = l }
        })
        idle(100)
        return list!!
    }
}

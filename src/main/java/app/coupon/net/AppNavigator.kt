/*
 * Routes UI requests to screens. Most open methods pass a start call to runOnCurrentActivity,
 * which drops repeats within one second and runs the call on the newest Activity in the shared
 * activities set. Tab switching goes through a LiveEventBus event instead of an Activity, and
 * createTabFragment supplies each tab's content. openTaobaoUrl hands a link to the Alibaba trade
 * SDK, and openIfLoggedIn chooses between a profile dialog and login by login state. All debounced
 * calls share one click timestamp, so opening one screen blocks every other debounced opener for
 * the next second.
 */
package app.coupon.net

import com.alibaba.alibcprotocol.param.AlibcDegradeType
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.AlibcTaokeParams
import com.alibaba.alibcprotocol.param.OpenType
import com.baichuan.nb_trade.AlibcTrade
import com.elvador.core.base.BaseActivity
import com.elvador.core.base.BaseFragment
import com.elvador.solitaire.activity.AdminAuditActivity
import com.elvador.solitaire.activity.AuditChapterActivity
import com.elvador.solitaire.activity.ChangePwdActivity
import com.elvador.solitaire.activity.ChapterDetailActivity
import com.elvador.solitaire.activity.ChapterListActivity
import com.elvador.solitaire.activity.CommandHelpActivity
import com.elvador.solitaire.activity.DepositRecordActivity
import com.elvador.solitaire.activity.EvaluationDetailActivity
import com.elvador.solitaire.activity.MyCreateActivity
import com.elvador.solitaire.activity.MyReadActivity
import com.elvador.solitaire.activity.RuleHelpActivity
import com.elvador.solitaire.activity.SettingActivity
import com.elvador.solitaire.activity.StoryCreateActivity
import com.elvador.solitaire.activity.TaoBaoTicketActivity
import com.elvador.solitaire.activity.TreatyActivity
import com.elvador.solitaire.activity.WithdrawDepositActivity
import com.elvador.solitaire.fragment.TabCreationFragment
import com.elvador.solitaire.fragment.TabEvaluationFragment
import com.elvador.solitaire.fragment.TabMeFragment
import com.elvador.solitaire.fragment.TabSquareFragment
import com.elvador.solitaire.model.MainTab
import com.jeremyliao.liveeventbus.LiveEventBus

object AppNavigator {

    // 存放所有Activity
    val activities: MutableSet<BaseActivity> by lazy { mutableSetOf<BaseActivity>() }
    // 记录最后一次点击的时间
    private var lastClickTime: Long = 0
    /**
     * Wall-clock milliseconds, used by the gap check below.
     */
    private fun now() = System.currentTimeMillis()

    // 1秒内的重复点击忽略，否则在当前(最后加入的)Activity上执行
    private fun runOnCurrentActivity(block: (activity: BaseActivity) -> Unit) {
        // Example: a call at 5000 ms sets lastClickTime to 5000. A call at 5600 gives a gap of 600
        // and is dropped, while one at 6100 gives 1100 and runs.
        if (now() - lastClickTime < 1000)
            return
        // The timestamp is updated before the Activity lookup, so a call made while the set is
        // empty still starts a new one-second window.
        lastClickTime = now()

        // mutableSetOf keeps insertion order, so lastOrNull picks the most recently added Activity
        // still in the set. With an empty set, nothing runs.
        val activity = activities.lastOrNull()
        activity?.run(block)
    }


    /**
     * 主页 tab 对应的 Fragment
     */
    @JvmStatic
    fun createTabFragment(tab: MainTab): BaseFragment {
        // The when is an exhaustive expression over MainTab, so adding a tab value forces a new
        // branch here. Each call builds a new Fragment instance.
        return when (tab) {
            MainTab.SQUARE -> TabSquareFragment.newInstance()
            MainTab.CREATION -> TabCreationFragment.newInstance()
            MainTab.EVALUATION -> TabEvaluationFragment.newInstance()
            MainTab.ME -> TabMeFragment.newInstance()
        }
    }


    /**
     * 切换主页 tab
     */
    @JvmStatic
    fun postMainTabChange(tab: MainTab) {
        // Only posts the tab under this key; an observer of "event_change_main_tab" performs the
        // switch. No Activity lookup or debounce is involved.
        LiveEventBus.get<MainTab>("event_change_main_tab").post(tab)
    }

    /**
     * 测评详情页面
     */
    @JvmStatic
    fun openEvaluationDetail(storyId: String) {
        runOnCurrentActivity { EvaluationDetailActivity.start(it, storyId) }
    }


    /**
     * 登录
     */
    @JvmStatic
    fun refreshUserInfo() {
        // Triggers login with an empty callback, so nothing here reacts to the login result.
        LoginManager.login {  }
    }

    /**
     * 修改密码
     */
    @JvmStatic
    fun openChangePassword(changePwd: Boolean) {
        runOnCurrentActivity { ChangePwdActivity.start(it, changePwd) }
    }

    /**
     * 条约
     */
    @JvmStatic
    fun openTreaty(userTreaty: Boolean) {
        runOnCurrentActivity { TreatyActivity.start(it,userTreaty) }
    }

    /**
     * 审核接龙
     * 故事ID + 故事标题 + 审核的章节 + 审核目标期
     *
     */
    @JvmStatic
    fun openAuditChapter(
        storyId: String,
        title: String,
        auditChapter: Int,
        period: Int,
    ) {
        // Arguments pass through in order: story id, title, chapter under audit and target period.
        runOnCurrentActivity { AuditChapterActivity.start(it,storyId,title,auditChapter,period,) }
    }

    /**
     * 消息指令帮助
     */
    @JvmStatic
    fun openCommandHelp() {
        runOnCurrentActivity { CommandHelpActivity.start(it) }
    }

    /**
     * 我的创作
     */
    @JvmStatic
    fun openMyCreate() {
        runOnCurrentActivity { MyCreateActivity.start(it) }
    }

    /**
     * 审核视图界面
     */
    @JvmStatic
    fun openAdminAudit() {
        runOnCurrentActivity { AdminAuditActivity.start(it) }
    }



    /**
     * 提现记录
     */
    @JvmStatic
    fun openDepositRecord() {
        runOnCurrentActivity { DepositRecordActivity.start(it) }
    }

    /**
     * 章节详情
     */
    @JvmStatic
    fun openChapterDetail(
        storyId: String,
        index: Int,
        lastIndex: Int,
    ) {
        runOnCurrentActivity { ChapterDetailActivity.start(it,storyId,index,lastIndex) }
    }

    /**
     * 章节目录
     */
    @JvmStatic
    fun openChapterList(
        storyId: String,
        isCreate: Boolean,
    ) {
        runOnCurrentActivity { ChapterListActivity.start(it,storyId,isCreate) }
    }

    /**
     * 设置
     */
    @JvmStatic
    fun openSettings() {
        runOnCurrentActivity { SettingActivity.start(it) }
    }

    /**
     * 故事创建
     */
    @JvmStatic
    fun openStoryCreate() {
        // Uses launch rather than start, unlike the other screen openers.
        runOnCurrentActivity { StoryCreateActivity.launch(it) }
    }

    /**
     * 规则帮助
     */
    @JvmStatic
    fun openRuleHelp() {
        runOnCurrentActivity { RuleHelpActivity.start(it) }
    }

    /**
     * 我的阅读
     */
    @JvmStatic
    fun openMyRead() {
        runOnCurrentActivity { MyReadActivity.start(it) }
    }

    /**
     * 淘宝券
     */
    @JvmStatic
    fun openTaobaoTicket() {
        runOnCurrentActivity { TaoBaoTicketActivity.start(it) }
    }

    /**
     * 淘宝地址
     */

    fun openTaobaoUrl(url: String) {
        runOnCurrentActivity {
            val showParams = AlibcShowParams()
            // Sets open type Auto, client type "taobao", a back URL and degrade type Download on
            // the show params passed to openByUrl.
            showParams.setOpenType(OpenType.Auto);
            showParams.setClientType("taobao");
            showParams.setBackUrl("alisdk://");
            showParams.setDegradeType(AlibcDegradeType.Download)
            val taokeParams = AlibcTaokeParams("YOUR_TAOKE_PID",
                "YOUR_TAOKE_PID",
                null);
            // The taoke app key travels in the extParams map of the taoke params, not as a
            // constructor argument.
            taokeParams.extParams["taokeAppkey"] = "YOUR_TAOKE_APPKEY"
            val trackParam = HashMap<String, String>()
            // Protocol-relative links starting with "//" get an https: prefix, and other URLs pass
            // through unchanged. An empty track map is sent, and CouponTradeCallback receives the
            // same Activity.
            AlibcTrade.openByUrl(
                it,
                if (url.startsWith("//")) "https:$url" else url,
                showParams,
                taokeParams,
                trackParam,
                CouponTradeCallback(it)
            )
        }
    }

    /**
     * 如果已经登录 -> 个人信息，否则登录
     */
    @JvmStatic
    fun openIfLoggedIn() {
        // Not debounced and not routed through runOnCurrentActivity; it reads the login flag
        // directly.
        if (UserInfoManager.loginState.get()) {
            // When logged in, shows the social info dialog on the newest Activity, or does nothing
            // if none is registered. The dialog callback is empty.
            activities.lastOrNull()?.let {
                DialogFactory.showSocialInfoDialog(it) {

                }
            }
        } else
            LoginManager.login {

            }
    }

    /**
     * 提现
     */
    @JvmStatic
    fun openWithdraw() {
        // Same one-second debounce and newest-Activity rule as the other screen openers.
        runOnCurrentActivity {
            WithdrawDepositActivity.start(it)
        }
    }

}

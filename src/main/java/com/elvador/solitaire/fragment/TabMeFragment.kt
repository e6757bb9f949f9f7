/*
 * Renders the "me" tab with sign-in, watch-video and Taobao coupon rows, each bound to a lazily
 * built ItemExerciseModel. On resume, updateUserInfo refreshes the remote user at most once per
 * five minutes and then recomputes the sign-in row in getExerciseList. saveReward requires login,
 * fetches the user, calls the "modifierCredits" cloud function, syncs the result into
 * UserInfoManager, shows a credits dialog and refreshes the rows. Row and withdraw visibility
 * depend on AppConfig.isEnabled, login state, the credits scale and whether TicketRepository holds
 * tickets.
 */
package com.elvador.solitaire.fragment

import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import cn.bmob.v3.BmobUser
import cn.bmob.v3.update.BmobUpdateAgent
import com.elvador.solitaire.R
import com.elvador.solitaire.base.BaseBindFragment
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.bean.syncBMobUserInfo
import com.elvador.solitaire.databinding.FragmentTabMeBinding
import com.elvador.solitaire.viewmodel.ItemExerciseModel
import app.coupon.net.DialogFactory
import app.coupon.net.LoginManager
import app.coupon.net.TicketRepository
import app.coupon.net.UserInfoManager
import app.bmob.listener.AppConfig
import app.bmob.listener.Utils
import app.bmob.listener.launchSafelyWithHandlers
import app.bmob.listener.showErrorToast
import app.bmob.listener.callCloudCodeSync
import app.listener.SignInClickListener
import app.listener.WatchVideoClickListener
import app.listener.TaobaoTicketClickListener

/**
 * 功能：我的
 */
class TabMeFragment : BaseBindFragment<FragmentTabMeBinding>() {

    companion object {
        fun newInstance(): TabMeFragment {
            return TabMeFragment()
        }
    }

    /**
     * Starts at 0, so the first updateUserInfo call always passes the five-minute check.
     */
    private var lastUpdateInfoTime: Long = 0

    /**
     * Starts at 6 so the first fetch callback raises it to 7 and runs BmobUpdateAgent.update at
     * once; after the reset to 0, the update check runs again on every seventh callback.
     */
    private var checkUpdateCount = 6
    private fun updateUserInfo() {
        // 5 * 60 * 1000 = 300000 ms. The timestamp is stored before the fetch, so a null user or a
        // failed fetch still waits out the full interval.
        if (System.currentTimeMillis() - lastUpdateInfoTime > 5 * 60 * 1000L) {
            lastUpdateInfoTime = System.currentTimeMillis()
            val user = BmobUser.getCurrentUser(UserInfoBean::class.java)
            if (user != null) {
                user.fetchUserInfo {
                    checkUpdateCount++
                    if (checkUpdateCount > 6) {
                        checkUpdateCount = 0
                        BmobUpdateAgent.update(context)
                    }
                }
            }
        }
        // Runs on every call, even when the remote fetch is skipped, so the sign-in row is
        // recomputed on each resume.
        getExerciseList()
    }

    /**
     * Lazy, so getExerciseList keeps changing this same instance. It starts not clickable until
     * getExerciseList sees that today is not signed.
     */
    private val itemSignInModel by lazy {
        ItemExerciseModel(
            ItemExerciseModel.TYPE_SIGN_IN,
            R.drawable.icon_sign_in,
            "每日签到得积分",
            "看广告视频，随机获得5~20积分",
            "签到",
            0,
            ObservableBoolean(false),
            SignInClickListener(this)
        )
    }
    private val itemWatchVideoModel by lazy {
        ItemExerciseModel(
            ItemExerciseModel.TYPE_WATCH_VIDEO,
            R.drawable.icon_watch_video,
            "看视频赚积分",
            "看广告视频赚积分，5积分/次",
            "观看",
            0,
            ObservableBoolean(true),
            WatchVideoClickListener(this)
        )
    }

    /**
     * Receives the listener object itself rather than one built around this fragment.
     */
    private val itemTaoBaoTicketModel by lazy {
        ItemExerciseModel(
            ItemExerciseModel.TYPE_TAOBAO_TICKET,
            R.drawable.icon_stroll_taobao,
            "淘宝优选",
            "优选淘宝带隐藏优惠券的商品",
            "逛逛",
            0,
            ObservableBoolean(true),
            TaobaoTicketClickListener
        )
    }


    // type：0 签到，1 看视频
    fun saveReward(type: Int, videoCode: String) {
        // Inside the login lambda the receiver is the logged-in user, whose objectId is sent as
        // userId.
        LoginManager.login {
            showLoadingDialog()
            fetchUserInfo {
                launchSafelyWithHandlers({
                    if (type == ItemExerciseModel.TYPE_SIGN_IN) {
                        // 签到
                        if (it.userExerciseInfo.signDate == Utils.appTag) {
                            Toast.makeText(requireActivity(), "签到失败，今天已经签到过了!!!", Toast.LENGTH_SHORT).show()
                            hideLoadingDialog()
                            return@launchSafelyWithHandlers
                        }
                        val result = callCloudCodeSync("modifierCredits") {
                            put("userId", this@login.objectId)
                            put("signDate", Utils.appTag)
                            put("videoCode", videoCode)
                            put("credits", 0)
                        }
                        hideLoadingDialog()
                        if (syncBMobUserInfo(result)) {
                            // The amount shown is read from the bean that syncBMobUserInfo just
                            // refreshed, falling back to 0. If the sync reports false, no dialog
                            // appears and the rows are not refreshed, although loading was already
                            // hidden.
                            val credits = UserInfoManager.userBean.get()?.userExerciseInfo?.signCredits ?: 0
                            DialogFactory.showCreditsDialog(this@TabMeFragment, credits)
                            getExerciseList()
                        }
                    } else if (type == ItemExerciseModel.TYPE_WATCH_VIDEO) {
                        // 视频激励
                        val result = callCloudCodeSync("modifierCredits") {
                            put("userId", this@login.objectId)
                            put("videoCode", videoCode)
                            put("credits", 0)
                        }
                        hideLoadingDialog()
                        if (syncBMobUserInfo(result)) {
                            // Unlike sign-in, this dialog always shows 5, the figure in the row's
                            // subtitle.
                            DialogFactory.showCreditsDialog(this@TabMeFragment, 5)
                            getExerciseList()
                        }
                    }
                }, {
                    // Hides loading and shows a toast for any error thrown in the block above.
                    hideLoadingDialog()
                    it.showErrorToast("奖励保存失败")
                })
            }
        }
    }

    fun getExerciseList() {
        UserInfoManager.userBean.get()?.let {
            // 签到积分
            val model = itemSignInModel
            // Credits from an earlier signDate are cleared on the shared user bean itself.
            // Example: signCredits 12 with an old date becomes 0, giving "去签到" and a clickable
            // row; 12 with today's tag gives "已签到" and not clickable.
            if (it.userExerciseInfo.signDate != Utils.appTag) {
                it.userExerciseInfo.signCredits = 0
            }
            model.credits = it.userExerciseInfo.signCredits
            model.btText = if (model.credits > 0) "已签到" else "去签到"
            model.clickable.set(!(model.credits > 0))
            binding.itemExerciseSignIn.model = model
        }
        // The Taobao item hides only when ads are enabled and there are no tickets. With them off
        // it always shows.
        if (AppConfig.isEnabled() && TicketRepository.getTickets().isEmpty()) {
            // This rule matches the one in onResume, which runs after updateUserInfo and sets the
            // same visibility again.
            binding.itemExerciseTaobaoTicket.root.visibility = View.GONE
        } else {
            binding.itemExerciseTaobaoTicket.root.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
        // Only the sign-in binding is set again later, in getExerciseList; the other two keep
        // these models.
        binding.itemExerciseSignIn.model = itemSignInModel
        binding.itemExerciseWatchVideo.model = itemWatchVideoModel
        binding.itemExerciseTaobaoTicket.model = itemTaoBaoTicketModel
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // Both this and onResume call updateUserInfo; the five-minute check stops the second call
        // from fetching again.
        updateUserInfo()
    }

    override fun onResume() {
        super.onResume()
        updateUserInfo()
        if (AppConfig.isEnabled()) {
            binding.itemExerciseSignIn.root.visibility = View.VISIBLE
            binding.itemExerciseWatchVideo.root.visibility = View.VISIBLE
            // Withdraw shows only for a logged-in user when the credits scale is above 0.
            if (UserInfoManager.loginState.get() && AppConfig.getCreditsScale() > 0) {
                binding.tvWithdrawDeposit.visibility =
                    View.VISIBLE
            } else {
                binding.tvWithdrawDeposit.visibility = View.GONE
            }
            if (TicketRepository.getTickets().isNotEmpty()) {
                binding.itemExerciseTaobaoTicket.root.visibility =
                    View.VISIBLE
            } else {
                binding.itemExerciseTaobaoTicket.root.visibility =
                    View.GONE
            }
        } else {
            // With AppConfig disabled, withdraw, sign-in and video rows are hidden while the
            // Taobao row stays visible.
            binding.tvWithdrawDeposit.visibility = View.GONE
            binding.itemExerciseSignIn.root.visibility = View.GONE
            binding.itemExerciseWatchVideo.root.visibility = View.GONE
            binding.itemExerciseTaobaoTicket.root.visibility =
                View.VISIBLE
        }
    }
}

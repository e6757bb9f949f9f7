/*
 * Lists withdrawal records from Bmob. The user whose objectId equals ADMIN_ID gets every record
 * awaiting audit, and everyone else gets only their own records. The companion opens the screen
 * behind a login check. For that same admin user, it also counts pending audits and posts a
 * notification that opens this screen. The admin check is repeated in getData and in the pause and
 * destroy hooks, which toggle ScreenUnlockWatcher.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import app.callback.DepositAuditListener
import app.callback.DepositRecordListener
import app.bmob.listener.CountCallbackListener
import app.coupon.net.AppNavigator
import app.coupon.net.LoginManager
import app.coupon.net.UserInfoManager
import app.bmob.listener.Utils
import app.bmob.listener.handleRequestError
import app.lifecycle.ScreenUnlockWatcher
import cn.bmob.v3.BmobQuery
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.bean.WithdrawDepositBean
import com.elvador.solitaire.databinding.ActivityDepositRecordBinding
import com.elvador.solitaire.model.PageStateModel
import kotlin.jvm.JvmStatic

class DepositRecordActivity : BaseBindActivity<ActivityDepositRecordBinding>() {

    companion object {
        const val ADMIN_ID = "8a0610062a"
        const val NOTIFICATION_ID = 564

        @JvmStatic
        fun start(context: Context?) {
            // The intent is built inside the block given to LoginManager.login, so nothing opens
            // unless that block runs; a null context returns from it.
            LoginManager.login {
                val intent = Intent(context ?: return@login, DepositRecordActivity::class.java)
                context?.startActivity(intent)
            }
        }

        /**
         * Does nothing for any other user; for the admin it counts STATE_AUDIT records and posts
         * the notice only when the count is above zero.
         */
        fun countPendingWithdraws(userInfoBean: UserInfoBean) {
            if (userInfoBean.objectId == ADMIN_ID) {
                val bmobQuery = BmobQuery<WithdrawDepositBean>()
                bmobQuery.addWhereEqualTo("state", WithdrawDepositBean.STATE_AUDIT)
                bmobQuery.count(
                    WithdrawDepositBean::class.java,
                    CountCallbackListener({ if (it > 0) showWithdrawReviewNotice() }, null)
                )
            }
        }

        private fun showWithdrawReviewNotice() {
            // The newest tracked activity serves as context; with none tracked, no notification is
            // posted.
            AppNavigator.activities.lastOrNull()?.let { activity ->
                val intent = Intent(activity, DepositRecordActivity::class.java)
                Utils.showNotification(
                    activity, "有新的需要审核的提现记录",
                    intent, "提现审核",
                    cancelable = true, notificationId = NOTIFICATION_ID
                )
            }
        }
    }

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // The full loading state is shown only on the first load, not on later refreshes.
        if (dataState == IBaseInitialize.DataState.DATA_INIT) {
            pageState.changeState(PageStateModel.State.LOADING)
        }
        if (UserInfoManager.userId.get() == ADMIN_ID) {
            val bmobQuery = BmobQuery<WithdrawDepositBean>()
            bmobQuery.addWhereEqualTo("state", WithdrawDepositBean.STATE_AUDIT)
            // Both branches hand dataState and this activity to their listener and route errors to
            // handleRequestError.
            bmobQuery.findObjects(
                DepositAuditListener(
                    { handleRequestError(it, this, true) }, this, dataState
                )
            )
        } else {
            val bmobQuery = BmobQuery<WithdrawDepositBean>()
            // Matches records whose user field points at the signed-in user's bean.
            bmobQuery.addWhereEqualTo(
                "user",
                UserInfoManager.userBean.get()
            )
            bmobQuery.findObjects(
                DepositRecordListener(
                    { handleRequestError(it, this, true) }, this, dataState
                )
            )
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // onPause always precedes onDestroy, so once this screen is destroyed the flag set in
        // onPause ends up cleared.
        if (UserInfoManager.userId.get() == ADMIN_ID) {
            ScreenUnlockWatcher.setScreenOff(false)
        }
    }

    override fun onPause() {
        super.onPause()
        if (UserInfoManager.userId.get() == ADMIN_ID) {
            ScreenUnlockWatcher.setScreenOff(true)
        }
    }
}

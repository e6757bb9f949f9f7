/*
 * Represents one withdrawal request row in an audit list and handles its buttons through data
 * binding. The copy actions put a field on the clipboard and show a toast. The two deposit actions
 * set a new state on the bean returned by newWithdrawDepositBean and send it with update. On
 * success they ask the last tracked activity to refresh its data; on failure they show an error
 * toast.
 */
package com.elvador.solitaire.viewmodel

import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.bmob.listener.showErrorToast
import app.bmob.listener.update
import app.coupon.net.AppNavigator
import app.databinding.model.BindItemModelInfo
import app.binding.copyToClipboard
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.R
import com.elvador.solitaire.bean.WithdrawDepositBean

data class ItemAuditDepositModel(
    val bean: WithdrawDepositBean,
    val time: String,
    val way: Int,
    val wayStr: String,
    val amount: Double,
    val adCode: String,
    val userName: String,
    val aliPayAccount: String,
    val bankName: String,
    val bankCard: String
) : IDataBindItemModel {
    /**
     * Built lazily, so each item creates its binding info only once, on first access.
     */
    override val bindItemModelInfo: BindItemModelInfo by lazy {
        BindItemModelInfo(
            R.layout.item_audit_deposit,
            16
        )
    }

    /**
     * The View is used only for its context.
     */
    fun copyUserName(v: View) {
        userName.copyToClipboard(v.context)
        Toast.makeText(v.context, "用户名已复制", Toast.LENGTH_SHORT).show()
    }

    fun copyAliPayAccount(v: View) {
        aliPayAccount.copyToClipboard(v.context)
        Toast.makeText(v.context, "支付宝账户已复制", Toast.LENGTH_SHORT).show()
    }

    fun copyBankCard(v: View) {
        bankCard.copyToClipboard(v.context)
        Toast.makeText(v.context, "银行卡号已复制", Toast.LENGTH_SHORT).show()
    }

    /**
     * Success clears result. If no activity is tracked, lastOrNull yields null and nothing is
     * refreshed.
     */
    fun depositSucceed(v: View) {
        bean.newWithdrawDepositBean().apply {
            state = WithdrawDepositBean.STATE_SUCCEED
            result = ""
        }.also {
            it.update({
                AppNavigator.activities.lastOrNull()?.getData(IBaseInitialize.DataState.DATA_REFRESH)
            }, {
                it.showErrorToast("修改提现状态失败")
            })
        }
    }

    fun depositFailed(etFailedResult: EditText) {
        bean.newWithdrawDepositBean().apply {
            state = WithdrawDepositBean.STATE_FAIL
            // The reason is taken as typed, so it may be empty.
            result = etFailedResult.text.toString()
        }.also {
            it.update({
                AppNavigator.activities.lastOrNull()?.getData(IBaseInitialize.DataState.DATA_REFRESH)
            }, {
                it.showErrorToast("修改提现状态失败")
            })
        }
    }
}

package com.elvador.solitaire.bean

import cn.bmob.v3.BmobObject
import app.coupon.net.UserInfoManager

/**
 * When no user is passed, it is read from UserInfoManager.userBean at construction time; a new
 * record starts in STATE_AUDIT.
 */
data class WithdrawDepositBean(
    val openId: String = "",//用户唯一标识
    val amount: Double,//提现金额  RMB
    val credits: Int,//提现金豆数
    val frozenCredits: Int,
    val way: Int,//提现方式
    val wayStr: String = "",//提现方式名称
    val adCode: String = "",//来源广告标识
    val userName: String = "",//userName 支付宝账户姓名  not null
    val aliPayAccount: String = "",//aliPayAccount 支付宝账户  not null
    val bankName: String = "",//bankName 所在银行
    val bankCard: String = "",
    val user: UserInfoBean? = UserInfoManager.userBean.get(),
    var state: Int = STATE_AUDIT,
    var result: String = "审核中",
) : BmobObject() {

    // Fields may still be null after deserialization, so they fall back to empty strings
    fun newWithdrawDepositBean(): WithdrawDepositBean {
        // A null result becomes "", not the "审核中" default, because the argument is passed
        // explicitly.
        val newWithdrawDepositBean = WithdrawDepositBean(
            openId ?: "",
            amount,
            credits,
            frozenCredits,
            way,
            wayStr ?: "",
            adCode ?: "",
            userName ?: "",
            aliPayAccount ?: "",
            bankName ?: "",
            bankCard ?: "",
            user,
            state,
            result ?: ""
        )

        // objectId is not a constructor parameter, so without this the copy would lose the stored
        // record's id.
        newWithdrawDepositBean.objectId = this.objectId

        return newWithdrawDepositBean
    }

    companion object {
        //0审核中
        const val STATE_AUDIT = 0

        //1提现成功
        const val STATE_SUCCEED = 1

        //提现失败
        const val STATE_FAIL = 2
    }
}

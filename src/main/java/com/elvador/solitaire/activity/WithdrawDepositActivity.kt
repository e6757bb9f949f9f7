/*
 * Lets a logged-in user pick a withdrawal amount and a payout method, then sends a withdrawal
 * request to the cloud function "withdrawDeposit". initData loads the amount options and
 * preselects the first one. Click listeners keep the chosen option in selectedModel and the chosen
 * method in binding.way. Both submit buttons check the user's credits against the chosen option;
 * one shows a rewarded ad first and forwards its code, the other sends an empty code.
 * postWithdrawDeposit collects account details in a dialog and makes the cloud call behind a
 * loading dialog, and showWithdrawResult closes that dialog and reports the outcome.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.getItemModel
import app.binding.setItemModels
import app.binding.setOnItemClickListener
import app.bmob.listener.AppConfig
import app.bmob.listener.callCloudCodeSync
import app.bmob.listener.launchSafelyWithHandlers
import app.coupon.net.DialogFactory
import app.coupon.net.LoginManager
import app.coupon.net.TicketRepository
import app.ui.dialog.ClickAction
import com.elvador.solitaire.R
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.bean.syncBMobUserInfo
import com.elvador.solitaire.databinding.ActivityWithdrawDepositBinding
import com.elvador.solitaire.databinding.DialogAlipayInfoBinding
import com.elvador.solitaire.databinding.DialogBankCardInfoBinding
import com.elvador.solitaire.viewmodel.ItemDepositAmountModel
import com.google.android.material.snackbar.Snackbar

class WithdrawDepositActivity : BaseBindActivity<ActivityWithdrawDepositBinding>() {

    /**
     * The option currently marked as selected. It stays null until the amount list loads, and both
     * submit buttons do nothing while it is null. At most one model has select set, because the
     * click listener clears the previous one before setting the new one.
     */
    private var selectedModel: ItemDepositAmountModel? = null

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // The activity starts only inside the login callback, so a user who has not logged in
            // never reaches it. A null context turns the start into a no-op.
            LoginManager.login {
                context?.startActivity(Intent(context, WithdrawDepositActivity::class.java))
            }
        }
    }

    override fun onCreateBanner(): ViewGroup {
        return binding.rlAd
    }

    override fun initData() {
        super.initData()
        // The options are built inside the fetch callback, so doubleList and the credits scale are
        // read only after the init info has arrived. Each entry of doubleList becomes one
        // ItemDepositAmountModel.
        TicketRepository.fetchAppInitInfo {
            binding.creditsScale = AppConfig.getCreditsScale()
            val models = TicketRepository.doubleList.map {
                ItemDepositAmountModel(it)
            }
            // Preselecting the first entry lets the submit buttons work without a tap. An empty
            // list leaves selectedModel null.
            models.firstOrNull()?.let { it.select.set(true); selectedModel = it }
            binding.rvAmount.setItemModels(models)
        }
    }

    override fun initListener() {
        super.initListener()
        // These taps only set binding.way. postWithdrawDeposit reads it at submit time to choose
        // the dialog and the request fields.
        ClickAction.onClick(binding.tvAlipay) { binding.way = 0 }
        ClickAction.onClick(binding.tvWechat) { binding.way = 1 }
        ClickAction.onClick(binding.tvBank) { binding.way = 2 }
        // Clearing the old selection before setting the new one keeps a single highlighted option.
        // A position that yields no model is ignored.
        binding.rvAmount.setOnItemClickListener { holder, pos ->
            holder.getItemModel<ItemDepositAmountModel>(pos)?.let {
                selectedModel?.select?.set(false)
                it.select.set(true)
                selectedModel = it
            }
        }
        // The credit check runs inside the login callback, so it uses that callback's user. For
        // example, a user with 50 credits who picks a 100-credit option gets the snackbar and no
        // ad is shown. Only the adCode from showRewardAd is passed on.
        ClickAction.onClick(binding.btWatchDeposit) {
            val model = selectedModel ?: return@onClick
            LoginManager.login {
                if (credits < model.credits) {
                    Snackbar.make(binding.root, "申请提现失败，积分不足!!!", Snackbar.LENGTH_INDEFINITE)
                        .setAction("关闭") {}
                        .show()
                    return@login
                }
                showRewardAd { adCode, _ ->
                    postWithdrawDeposit(this@login, model, adCode)
                }
            }
        }
        // This performs the same credit check as the ad button, but the request goes out with an
        // empty adCode.
        ClickAction.onClick(binding.tvDeposit) {
            val model = selectedModel ?: return@onClick
            LoginManager.login {
                if (credits < model.credits) {
                    Snackbar.make(binding.root, "申请提现失败，积分不足!!!", Snackbar.LENGTH_INDEFINITE)
                        .setAction("关闭") {}
                        .show()
                    return@login
                }
                postWithdrawDeposit(this@login, model, "")
            }
        }
    }

    /**
     * Each dialog calls back only after its fields pass validation. The request then runs inside
     * launchSafelyWithHandlers, whose second lambda handles a thrown error.
     */
    private fun postWithdrawDeposit(bmobUserInfo: UserInfoBean, model: ItemDepositAmountModel, adCode: String) {
        // way: 0 = Alipay, 1 = WeChat, 2 = bank card
        when (binding.way) {
            0 -> {
                showAlipayInfoDialog { aliPayAccount, userName ->
                    showLoadingDialog()
                    launchSafelyWithHandlers({
                        val result = callCloudCodeSync("withdrawDeposit") {
                            put("way", binding.way)
                            put("wayStr", "支付宝")
                            put("userId", bmobUserInfo.objectId)
                            put("amount", model.amount)
                            // The credits are sent as a negative number. For example, a 100-credit
                            // option sends -100.
                            put("credits", -model.credits)
                            put("aliPayAccount", aliPayAccount)
                            put("userName", userName)
                            put("adCode", adCode)
                        }
                        // The outcome counts as a success only when syncBMobUserInfo returns true
                        // for the cloud response. A false result or a thrown error both end in
                        // showWithdrawResult(false).
                        if (syncBMobUserInfo(result)) {
                            showWithdrawResult(true)
                        } else {
                            showWithdrawResult(false)
                        }
                    }, {
                        showWithdrawResult(false)
                    })
                }
            }

            1 -> {

            }

            2 -> {
                // This follows the Alipay path, but sends bank name, user name and card number
                // with its own wayStr.
                showBankCardInfoDialog { bankName, userName, bankCard ->
                    showLoadingDialog()
                    launchSafelyWithHandlers({
                        val result = callCloudCodeSync("withdrawDeposit") {
                            put("way", binding.way)
                            put("wayStr", "银行卡")
                            put("userId", bmobUserInfo.objectId)
                            put("amount", model.amount)
                            put("credits", -model.credits)
                            put("bankName", bankName)
                            put("userName", userName)
                            put("bankCard", bankCard)
                            put("adCode", adCode)
                        }
                        if (syncBMobUserInfo(result)) {
                            showWithdrawResult(true)
                        } else {
                            showWithdrawResult(false)
                        }
                    }, {
                        showWithdrawResult(false)
                    })
                }
            }
        }
    }

    private fun showWithdrawResult(success: Boolean) {
        // The loading dialog is dismissed first, so neither outcome leaves it on screen. The
        // indefinite snackbar stays until the user taps its action.
        dismissLoadingDialog()
        if (success) {
            Snackbar.make(binding.root, "提现申请发起成功!!!", Snackbar.LENGTH_INDEFINITE)
                .setAction("关闭") {}
                .show()
        } else {
            Snackbar.make(binding.root, "提现申请发起失败!!!", Snackbar.LENGTH_INDEFINITE)
                .setAction("关闭") {}
                .show()
        }
    }

    /**
     * The dialog calls result only when both fields are non-empty. Otherwise it marks the empty
     * field with an error built from its hint and stays open. After a valid submit it dismisses
     * itself once the callback returns.
     */
    private fun showAlipayInfoDialog(result: (String, String) -> Unit): DialogFragment {
        return DialogFactory.showDialog(this, R.layout.dialog_alipay_info) { _, dialog, rootView ->
            DialogAlipayInfoBinding.bind(rootView).apply {
                ClickAction.onClick(tvCancel) {
                    dialog.dismiss()
                }
                ClickAction.onClick(tvSubmit) {
                    val account = etAccount.text.toString()
                    val userName = etUserName.text.toString()
                    if (account.isEmpty()) {
                        etAccount.error = "请输入${etAccount.hint}"
                        return@onClick
                    }
                    if (userName.isEmpty()) {
                        etUserName.error = "请输入${etUserName.hint}"
                        return@onClick
                    }
                    result(account, userName)
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Fields are checked in order: bank name, user name, card. Only the first failing field gets
     * an error, and result runs only when all checks pass.
     */
    private fun showBankCardInfoDialog(result: (String, String, String) -> Unit): DialogFragment {
        return DialogFactory.showDialog(this, R.layout.dialog_bank_card_info) { _, dialog, rootView ->
            DialogBankCardInfoBinding.bind(rootView).apply {
                ClickAction.onClick(tvCancel) {
                    dialog.dismiss()
                }
                ClickAction.onClick(tvSubmit) {
                    val bankName = etBankName.text.toString()
                    val userName = etUserName.text.toString()
                    val bankCard = etBankCard.text.toString()
                    if (bankName.isEmpty()) {
                        etBankName.error = "请输入${etBankName.hint}"
                        return@onClick
                    }
                    if (userName.isEmpty()) {
                        etUserName.error = "请输入${etUserName.hint}"
                        return@onClick
                    }
                    if (bankCard.isEmpty()) {
                        etBankCard.error = "请输入${etBankCard.hint}"
                        return@onClick
                    }
                    // Only the length is checked: a 15-character card is rejected and a
                    // 16-character one passes. The characters themselves are not checked to be
                    // digits.
                    if (bankCard.length < 16) {
                        etBankCard.error = "银行卡位数不足"
                        return@onClick
                    }
                    result(bankName, userName, bankCard)
                    dialog.dismiss()
                }
            }
        }
    }
}

/*
 * Tracks one rewarded-video request and reports its outcome through callback: onAdLoaded shows the
 * helper held in helperRef, onAdRewardVerify marks the reward, and onAdClose decides between
 * success and failure. Success passes a result from RewardResultFactory with true, and every
 * failure path passes an empty string with false. After a close, the helper's timer is cancelled
 * and helperRef is cleared.
 */
package app.ads

import android.widget.Toast
import app.config.reward.RewardResultFactory
import com.elvador.solitaire.base.BaseBindActivity
import com.ifmvo.togetherad.core.helper.AdHelperReward
import com.ifmvo.togetherad.core.listener.RewardListener
import kotlin.jvm.internal.Ref

/**
 * 奖励广告监听器（由监听器内部维护验证状态）
 */
class RewardAdListener(
    private val activity: BaseBindActivity<*>,
    private val helperRef: Ref.ObjectRef<AdHelperReward?>,
    private val callback: (String, Boolean) -> Unit
) : RewardListener {
    /**
     * Starts false and only onAdRewardVerify sets it; a close without it counts as a failure.
     */
    var rewarded = false
    /**
     * Set by onAdFailedAll; a non-null value turns an otherwise rewarded close into a failure.
     */
    var failedMessage: String? = null

    override fun onAdClicked(providerType: String) {
        super.onAdClicked(providerType)
    }

    override fun onAdClose(providerType: String) {
        super.onAdClose(providerType)
        if (!rewarded) {
            showMessageAndCallback("视频广告验证失败")
        } else {
            failedMessage?.let {
                showMessageAndCallback(it)
            } ?: run {
                val result = RewardResultFactory.create(providerType, "ad_reward")
                callback(result, true)
            }
        }
        // Clearing the shared ref means a later onAdLoaded on this listener shows nothing.
        helperRef.element?.cancelTimer()
        helperRef.element = null
    }

    override fun onAdExpose(providerType: String) {
        super.onAdExpose(providerType)
    }

    override fun onAdFailed(providerType: String, errMessage: String?) {
        super.onAdFailed(providerType, errMessage)
    }

    override fun onAdFailedAll(errMessage: String?) {
        super.onAdFailedAll(errMessage)
        failedMessage = errMessage
        // No ad is shown after every provider failed, so onAdClose never comes: report the failure now.
        showMessageAndCallback(errMessage)
    }

    override fun onAdLoaded(providerType: String) {
        super.onAdLoaded(providerType)
        helperRef.element?.show()
    }

    override fun onAdRewardVerify(providerType: String) {
        super.onAdRewardVerify(providerType)
        rewarded = true
    }

    override fun onAdShow(providerType: String) {
        super.onAdShow(providerType)
    }

    override fun onAdStartRequest(providerType: String) {
        super.onAdStartRequest(providerType)
    }

    override fun onAdVideoCached(providerType: String) {
        super.onAdVideoCached(providerType)
    }

    override fun onAdVideoComplete(providerType: String) {
        super.onAdVideoComplete(providerType)
    }

    /**
     * The toast is skipped for a null message, but the failure callback still fires.
     */
    private fun showMessageAndCallback(msg: String?) {
        msg?.let {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        }
        callback.invoke("", false)
    }
}

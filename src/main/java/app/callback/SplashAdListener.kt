/*
 * Forwards the two end states of the splash ad to SplashActivity.close, passing whether the ad
 * failed.
 */
package app.callback

import com.elvador.solitaire.activity.SplashActivity
import com.ifmvo.togetherad.core.listener.SplashListener

/**
 * 开屏广告监听。The splash page closes when the ad is dismissed (isFailOrNoAd = false) or when
 * every provider failed (isFailOrNoAd = true); the page's own 5 s countdown covers an ad that
 * never answers.
 *
 * @param activity 开屏页
 */
class SplashAdListener(private val activity: SplashActivity) : SplashListener {

    override fun onAdDismissed(providerType: String) {
        super.onAdDismissed(providerType)
        // The interface's own handling of the event runs before the page closes.
        activity.close(false)
    }

    override fun onAdFailedAll(failedMsg: String?) {
        super.onAdFailedAll(failedMsg)
        activity.close(true)
    }
}

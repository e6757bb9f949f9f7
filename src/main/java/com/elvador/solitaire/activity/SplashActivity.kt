/*
 * Shows a full-screen splash ad with a transparent status bar and reports back to the caller
 * through a lambda stored by show. Each onResume records the start time and asks AdHelperSplash to
 * show the ad_splash ad in adRoot. It also starts a five-second countdown tied to the lifecycle,
 * which calls close(false) when it reaches zero.
 */
package com.elvador.solitaire.activity

import androidx.appcompat.app.AppCompatActivity
import app.callback.SplashAdListener
import app.bmob.listener.Utils
import com.elvador.solitaire.R
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.databinding.ActivitySplashBinding
import com.ifmvo.togetherad.core.helper.AdHelperSplash
import org.jetbrains.anko.startActivity

class SplashActivity : BaseBindActivity<ActivitySplashBinding>({
    transparentStatusBar()
    fullScreen(true)
}) {

    private var startTime = 0L

    companion object {
        private var onCloseCallback: ((Boolean) -> Unit)? = null

        fun show(activity: AppCompatActivity, onClose: (Boolean) -> Unit) {
            onCloseCallback = onClose
            activity.startActivity<SplashActivity>()
            // 设置Activity的切换动画
            activity.overridePendingTransition(
                R.anim.activity_page_in,
                R.anim.activity_page_out
            )
        }
    }

    /**
     * The caller receives isFailOrNoAd and the page closes; used by the countdown and by
     * SplashAdListener.
     */
    fun close(isFailOrNoAd: Boolean) {
        onCloseCallback?.invoke(isFailOrNoAd)
        finish()
    }

    override fun onBackPressed() {
        // Back is ignored for the first five seconds after the latest onResume. For example, at
        // 4000 ms it does nothing, and at 5001 ms the page closes.
        if (System.currentTimeMillis() - startTime > 5000)
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        onCloseCallback = null
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
        AdHelperSplash.show(this, "ad_splash", binding.adRoot, SplashAdListener(this))
        Utils.startCountDown(
            this.lifecycle,
            5000L
        ) {
            if (it <= 0) close(false)
        }
    }
}

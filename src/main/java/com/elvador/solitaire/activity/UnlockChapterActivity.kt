/*
 * Shows a chapter-unlock screen where the user pays for the given chapter with credits or with a
 * reward ad, then reports success or failure to whoever opened it. start() stores the caller's
 * callback in a static field and passes the story and chapter through the Intent. Each unlock path
 * logs in first, asks ChapterProgressManager to unlock, and only then calls finishWithResult. The
 * callback is cleared after use and in onDestroy, so one screen reports at most once.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.coupon.net.ChapterProgressManager
import app.coupon.net.LoginManager
import app.coupon.net.UserInfoManager
import app.ui.dialog.ClickAction
import app.bmob.listener.AppConfig
import app.bmob.listener.Utils
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.databinding.ActivityUnlockChapterBinding

class UnlockChapterActivity : BaseBindActivity<ActivityUnlockChapterBinding>({
    transparentBar()
    statusBarDarkFont(false)
    navigationBarEnable(false)
}) {

    companion object {
        // Set by start() and delivered once when the screen finishes
        private var resultCallback: ((Boolean) -> Unit)? = null

        @JvmStatic
        fun start(context: Context?, storyId: String, chapter: Int, result: (Boolean) -> Unit) {
            resultCallback = result

            // A null context means no screen is launched, but the callback set above stays stored.
            val intent = Intent(context ?: return, UnlockChapterActivity::class.java)
                .putExtra("storyId", storyId)
                .putExtra("chapter", chapter)

            context?.startActivity(intent)
        }
    }

    // A missing extra becomes an empty id, and a missing chapter becomes 0.
    private val storyId by lazy { intent.getStringExtra("storyId") ?: "" }
    private val chapter by lazy { intent.getIntExtra("chapter", 0) }


    override fun onCreateBanner(): ViewGroup {
        return binding.rlAd
    }

    override fun initData() {
        super.initData()
        binding.chapter = chapter
    }

    override fun initListener() {
        super.initListener()
        // Closing counts as a failed unlock.
        ClickAction.onClick(binding.ivClose) { finishWithResult(false) }

        ClickAction.onClick(binding.btUnlock) {
            LoginManager.login {
                // The unlock costs 5 credits, so a balance of exactly 5 is enough.
                if (UserInfoManager.credits.get() >= 5) {
                    // The credit path passes an empty ad code, while the ad path passes the code
                    // from showRewardAd.
                    ChapterProgressManager.unlockChapter(storyId, chapter, "") {
                        finishWithResult(true)
                    }
                } else {
                    // When AppConfig is enabled, the short-credits message also points to the ad
                    // option.
                    if (AppConfig.isEnabled()) {
                        Toast.makeText(
                            this@UnlockChapterActivity,
                            "积分不足，可选择观看广告视频解锁",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(this@UnlockChapterActivity, "积分不足", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        ClickAction.onClick(binding.tvWatchUnlock) {
            LoginManager.login {
                showRewardAd { adCode, isAllow ->
                    if (isAllow) {
                        ChapterProgressManager.unlockChapter(storyId, chapter, adCode) {
                            finishWithResult(true)
                        }
                    } else {
                        Toast.makeText(this@UnlockChapterActivity, "章节解锁失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        ClickAction.onClick(binding.tvDescribe) {
            // This check keeps a second countdown from starting while the panel is already
            // showing.
            if (binding.llCreditsHelp.visibility != View.VISIBLE) {
                binding.llCreditsHelp.visibility = View.VISIBLE
                // Hide the help panel again once the countdown runs out
                Utils.startCountDown(lifecycle, 5000L) {
                    // INVISIBLE keeps the panel's layout space, so nearby views do not shift.
                    if (it <= 0L) binding.llCreditsHelp.visibility = View.INVISIBLE
                }
            }
        }

        ClickAction.onClick(binding.ivHelp) {
            // The help icon does the same thing as tapping the description.
            binding.tvDescribe.callOnClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the screen closes some other way, such as back, the caller gets no result.
        resultCallback = null
    }

    private fun finishWithResult(result: Boolean) {
        // The callback runs before finish() and is cleared right after, so it fires once.
        resultCallback?.invoke(result)
        resultCallback = null
        finish()
    }
}

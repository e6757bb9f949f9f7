/*
 * Loads a story by id, checks that it is in an evaluation period and that the user has read all
 * its chapters, then shows five candidate entries for the next chapter in a pager with a countdown
 * to the end of the period. The selection is either restored from the user's stored StoryStateBean
 * or newly drawn and saved back. The selection lives in companion fields that getData fills and
 * onDestroy clears, and the pager builds one EvaluationDetailFragment per entry. Entry goes
 * through start, which opens the screen only from inside the LoginManager.login callback.
 */
package com.elvador.solitaire.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.bean.ChapterScore
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.StoryStateBean
import com.elvador.solitaire.databinding.ActivityEvaluationBinding
import com.elvador.solitaire.fragment.EvaluationDetailFragment
import com.elvador.solitaire.model.PageStateModel
import app.base.state.isInitOrRefresh
import app.bmob.listener.Utils
import app.bmob.listener.bmobCloudCode
import app.bmob.listener.getServerTimeSync
import app.bmob.listener.getTimeMillis
import app.bmob.listener.handleRequestError
import app.bmob.listener.launchSafelyWithHandlers
import app.bmob.listener.queryBMobConditionSync
import app.bmob.listener.queryBMobObjectSync
import app.bmob.listener.saveOrUpdateBMobSync
import app.bmob.listener.showErrorToast
import app.coupon.net.ChapterProgressManager
import app.coupon.net.LoginManager
import app.coupon.net.UserInfoManager
import kotlin.random.Random

class EvaluationDetailActivity : BaseBindActivity<ActivityEvaluationBinding>() {

    /**
     * Lazy, so the extra is read only after the intent is available; a missing extra gives an
     * empty id.
     */
    val storyId by lazy {
        intent.getStringExtra("storyId") ?: ""
    }

    @SuppressLint("SetTextI18n")
    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // The whole load runs only for init or refresh states; other data states do nothing here.
        if (dataState.isInitOrRefresh()) {
            launchSafelyWithHandlers({
                pageState.changeState(PageStateModel.State.LOADING)
                val storyInfo = queryBMobObjectSync<StoryInfoBean>(storyId)
                if (storyInfo == null) {
                    handleRequestError(null, this@EvaluationDetailActivity, true)
                    return@launchSafelyWithHandlers
                }
                currentStoryInfo = storyInfo

                // Rejects the creation period, or a reader behind the story: with chapterCount 3
                // and 2 chapters read, the toast shows and the screen closes.
                if (storyInfo.period == StoryInfoBean.PERIOD_CREATION || ChapterProgressManager.getReadChapter(storyId) < storyInfo.chapterCount) {
                    Toast.makeText(this@EvaluationDetailActivity, "当前故事章节不处于评选阶段", Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    // Uses server time rather than the device clock, so the remaining time does
                    // not depend on local settings.
                    val remainingMillis = storyInfo.periodEndTime.getTimeMillis() - getServerTimeSync()
                    // Asks the server to advance the story period once the current one has run out
                    val periodEnd: () -> Unit = {
                        bmobCloudCode(
                            "updateStoryPeriod",
                            {
                                put("storyId", storyId)
                            },
                            {
                                Toast.makeText(this@EvaluationDetailActivity, "当前故事章节时期已结束", Toast.LENGTH_SHORT).show()
                                finish()
                            },
                            { e ->
                                e.showErrorToast("当前故事章节时期已结束")
                                finish()
                            }
                        )
                    }

                    // With one second or less left, for example 800 ms, the period is ended at
                    // once instead of starting a countdown.
                    if (remainingMillis <= 1000) {
                        periodEnd()
                        return@launchSafelyWithHandlers
                    }

                    // Candidates are entries for chapter chapterCount + 1 in evaluation state,
                    // highest score first.
                    val chapters = queryBMobConditionSync<ChapterInfoBean> {
                        addWhereEqualTo("storyInfo", storyInfo)
                        addWhereEqualTo("chapter", storyInfo.chapterCount + 1)
                        addWhereEqualTo("state", ChapterInfoBean.STATE_EVALUATION)
                        order("-score")
                    }.toMutableList()
                    // Both take(5) and Random.nextInt(5) below rely on at least five candidates.
                    if (chapters.size < 5) {
                        Toast.makeText(this@EvaluationDetailActivity, "当前故事创作章节数不足", Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        // Without a stored state, firstOrNull gives null and the run blocks below
                        // skip saving.
                        val storyStateBean = queryBMobConditionSync<StoryStateBean> {
                            addWhereEqualTo("storyInfo", storyInfo)
                            addWhereEqualTo("user", UserInfoManager.userBean.get())
                        }.firstOrNull()
                        val newStoryStateBean = storyStateBean?.newStoryStateBean()
                        // Companion state outlives an activity instance, so it is reset before
                        // each load.
                        chapterScores.clear()
                        evaluationChapterId = null
                        // Resumes only when the stored chapter and period both match, for example
                        // tempChapter 5 when chapterCount is 4.
                        if (newStoryStateBean?.tempChapter == storyInfo.chapterCount + 1 && newStoryStateBean.tempPeriod == storyInfo.period) {
                            // Resume the evaluation already stored for this chapter and period
                            chapterScores.addAll(newStoryStateBean.chapterScores)
                            evaluationChapterId = newStoryStateBean.evaluationChapterId
                        } else if (storyInfo.period != StoryInfoBean.PERIOD_SCREEN) {
                            chapters.take(5).shuffled().forEach { chapter ->
                                chapterScores.add(ChapterScore(chapter.objectId, 0f))
                            }
                            // Inside run, chapterScores is the bean's own list, so the companion
                            // list must be named in full.
                            newStoryStateBean?.run {
                                // The new selection replaces the stored one of an earlier chapter or period.
                                chapterScores.clear()
                                chapterScores.addAll(EvaluationDetailActivity.chapterScores)
                                newStoryStateBean.tempChapter = storyInfo.chapterCount + 1
                                newStoryStateBean.tempPeriod = storyInfo.period
                                saveOrUpdateBMobSync()
                            }
                        } else {
                            // Picks one of the top five at random and removes it so it cannot
                            // repeat, then takes four of the rest at random. With 7 candidates, 6
                            // remain after the removal and 4 of them are taken, giving five
                            // entries that may include lower-ranked ones.
                            chapterScores.add(ChapterScore(chapters.removeAt(Random.nextInt(5)).objectId))
                            chapters.shuffled().take(4).forEach { chapterInfo ->
                                chapterScores.add(ChapterScore(chapterInfo.objectId))
                            }
                            // Same save as in the branch above: stores the chapter, the period and
                            // the new selection on the user's state.
                            newStoryStateBean?.run {
                                tempChapter = storyInfo.chapterCount + 1
                                tempPeriod = storyInfo.period
                                chapterScores.clear()
                                chapterScores.addAll(EvaluationDetailActivity.chapterScores)
                                saveOrUpdateBMobSync()
                            }
                        }
                        // Minutes are ms / 60000 and seconds are (ms / 1000) % 60, so 125000 ms
                        // shows 02:05. Minutes are not capped at 59, and two hours shows 120.
                        Utils.startCountDown(lifecycle, remainingMillis) { millisUntilFinished: Long ->
                            binding.tvPeriod.text = "${StoryInfoBean.getPeriodStr(storyInfo.period)} ${
                                "%02d".format(
                                    millisUntilFinished / 60 / 1000
                                )
                            }:${"%02d".format((millisUntilFinished / 1000) % 60)}"
                            // The finishing tick (0) ends the period, the same way as the early
                            // check above.
                            if (millisUntilFinished <= 0L) {
                                periodEnd()
                            }
                        }
                        // One page per selected entry, each given its position, chapter id and
                        // stored score.
                        binding.viewPager.adapter = object : FragmentStateAdapter(this@EvaluationDetailActivity) {
                            override fun getItemCount() = chapterScores.size

                            override fun createFragment(position: Int): Fragment = EvaluationDetailFragment.newInstance(
                                position,
                                chapterScores[position].chapterId,
                                chapterScores[position].score
                            )
                        }
                        // Setting the limit to the page count keeps every page's fragment alive
                        // while swiping.
                        binding.viewPager.offscreenPageLimit = chapterScores.size
                        // The page is shown only after the selection, countdown and pager are
                        // ready.
                        pageState.show()
                    }
                }
            }, { t ->
                handleRequestError(t, this@EvaluationDetailActivity, true)
            })
        }
    }

    override fun initData() {
        super.initData()
        // Passes the id to the layout binding.
        binding.storyId = storyId
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared companion state so a later instance does not start from this one's
        // selection.
        chapterScores.clear()
        currentStoryInfo = null
        evaluationChapterId = null
    }

    /**
     * position is zero-based; the title shows position + 1, and isRevoke switches to the variant
     * with an extra suffix.
     */
    fun showChapterTitle(position: Int, isRevoke: Boolean) {
        if (isRevoke) {
            binding.title = "第${position + 1}篇评分(完结篇)"
        } else {
            binding.title = "第${position + 1}篇评分"
        }
    }

    companion object {

        /**
         * Companion fields are shared by every instance in the process and hold the most recent
         * load.
         */
        var currentStoryInfo: StoryInfoBean? = null

        /**
         * Cleared and refilled on each load and cleared again in onDestroy.
         */
        val chapterScores: MutableList<ChapterScore> by lazy { mutableListOf() }

        /**
         * Set only when a stored state is resumed, otherwise null.
         */
        var evaluationChapterId: String? = null

        /**
         * Starts the screen only from inside the login callback; a null context makes it do
         * nothing.
         */
        @JvmStatic
        fun start(context: Context?, storyId: String) {
            LoginManager.login {
                context?.startActivity(Intent(context, EvaluationDetailActivity::class.java)
                    .putExtra("storyId", storyId))
            }
        }

    }

}

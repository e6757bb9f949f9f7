/*
 * Shows one chapter on a rating page and lets the user submit a single score for it, then locks
 * the rating bar. Pages share state through fields on EvaluationDetailActivity (currentStoryInfo,
 * chapterScores, evaluationChapterId), which are read on every access, so a submit on one page
 * changes what other pages show when they resume. newInstance packs the arguments, initData reads
 * the starting score, and onResume uses it to set up the bar. getData loads the chapter with
 * BmobQuery on init or refresh, and the submit path sends the score to the "chapterGrade" cloud
 * function.
 */
package com.elvador.solitaire.fragment

import android.os.Bundle
import android.view.View

import cn.bmob.v3.BmobQuery

import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.activity.EvaluationDetailActivity
import com.elvador.solitaire.base.BaseBindFragment
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.bean.ChapterScore
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.syncBMobUserInfo
import com.elvador.solitaire.databinding.FragmentEvaluationDetailBinding
import com.elvador.solitaire.model.PageStateModel

import app.base.state.isInitOrRefresh
import app.bmob.listener.bmobCloudCode
import app.bmob.listener.handleRequestError
import app.bmob.listener.launchSafelyWithHandlers
import app.bmob.listener.showErrorToast
import app.coupon.net.UserInfoManager
import app.listener.EvaluationDetailListener
import app.listener.RatingChangeListener
import app.ui.dialog.ClickAction

import org.jetbrains.anko.alert
import org.jetbrains.anko.toast

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class EvaluationDetailFragment : BaseBindFragment<FragmentEvaluationDetailBinding>() {
    /**
     * Falls back to 0 when arguments or the key are missing, and is passed to showChapterTitle in
     * onResume.
     */
    val index: Int by lazy { arguments?.getInt("index", 0) ?: 0 }
    private val chapterId: String by lazy { arguments?.getString("chapterId", "") ?: "" }
    /**
     * Starts as the "score" argument and is replaced by the submitted mark; outside the evaluation
     * period, onResume treats a value above 0 as already rated.
     */
    private var score: Float = 0F
    /**
     * These getters re-read the activity's companion fields each time, so they reflect updates
     * made by other fragments.
     */
    private val evaluationChapterId: String? get() = EvaluationDetailActivity.evaluationChapterId
    private val period: Int? get() = EvaluationDetailActivity.currentStoryInfo?.period
    private val chapterScores: List<ChapterScore> get() = EvaluationDetailActivity.chapterScores

    /**
     * Forwarded with index to showChapterTitle on each resume.
     */
    var end: Boolean = false

    companion object {
        fun newInstance(index: Int, chapterId: String, score: Float): EvaluationDetailFragment {
            val arguments = Bundle().apply {
                putInt("index", index)
                putString("chapterId", chapterId)
                putFloat("score", score)
            }
            return EvaluationDetailFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun initData() {
        super.initData()
        score = arguments?.getFloat("score", 0F) ?: 0F
    }

    override fun initListener() {
        super.initListener()

        binding.ratingBar.setOnRatingChangeListener(RatingChangeListener(this))

        ClickAction.onClick(binding.tvSubmit) {
            // A star value of 0 means nothing was chosen, so submission is blocked.
            if (binding.ratingBar.star <= 0) {
                requireActivity().toast("请选择评分分数，不评分请勿提交")
                return@onClick
            }

            requireActivity().alert {
                title = "是否为当前章节设置 ${binding.ratingBar.star} 分?"
                message = if (period == StoryInfoBean.PERIOD_EVALUATION)
                    "是否为当前章节设置 ${binding.ratingBar.star} 分?\n(评选期仅能对一篇创作评分，设置后不可再修改!!!)"
                else "是否为当前章节设置 ${binding.ratingBar.star} 分?\n(设置后不可再修改!!!)"

                positiveButton("确定") {
                    launchSafelyWithHandlers(
                        {
                            //修改章节分数
                            var mark = binding.ratingBar.star
                            // A full 5-star rating gets one extra point when the content has at
                            // least 800 characters: 5 with 900 characters sends 6, 5 with 799
                            // characters sends 5, and 4.5 stays 4.5.
                            if (mark >= 5f)
                                mark += if (binding.tvContent.text.length >= 800) 1f else 0f
                            // Turns the callback-based cloud call into a suspend result: success
                            // resumes with the returned string, and failure throws (a
                            // RuntimeException when none is given), which reaches the error toast
                            // handler.
                            val gradeResult = suspendCoroutine<String> { continuation ->
                                bmobCloudCode(
                                    "chapterGrade",
                                    {
                                        put("chapterId", chapterId)
                                        put("userId", UserInfoManager.userId.get())
                                        put("score", mark)
                                        put("period", period)
                                    },
                                    { continuation.resume(it) },
                                    { continuation.resumeWithException(it ?: RuntimeException()) }
                                )
                            }
                            // When syncBMobUserInfo returns true, the bar is locked and the shared
                            // score list is updated; otherwise the hosting activity is closed.
                            if (syncBMobUserInfo(gradeResult)) {
                                this@EvaluationDetailFragment.score = mark

                                //判定修改结果
                                binding.ratingBar.setClickable(false)
                                binding.tvSubmit.visibility = View.INVISIBLE
                                // The shared list gets the bar's star value, not mark, so any
                                // bonus point is kept only in this fragment's score.
                                chapterScores.find { it.chapterId == chapterId }?.score =
                                    binding.ratingBar.star
                                // In the evaluation period this records the one chapter the user
                                // has rated, which onResume on other pages reads to lock them.
                                if (period == StoryInfoBean.PERIOD_EVALUATION)
                                    EvaluationDetailActivity.evaluationChapterId = chapterId
                                requireActivity().toast("章节评分成功!!!")
                            } else {
                                activity?.finish()
                            }
                        },
                        { it.showErrorToast("评分失败!!!") }
                    )
                }
                negativeButton("取消") {
                    // Resets the bar to 0 so the submit check blocks until a new rating is picked.
                    binding.ratingBar.star = 0F
                }
            }.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // In the evaluation period only one chapter can be rated. If chapter A holds a score of 4,
        // page A shows 4 locked and page B hides its grade bar; with no score yet, the bar is
        // reset and enabled.
        if (period == StoryInfoBean.PERIOD_EVALUATION) { //当前作品处于评选期
            val chapterScore =
                chapterScores.find { it.chapterId == evaluationChapterId }?.score ?: 0F
            if (chapterScore > 0) { //存在有效评分
                binding.ratingBar.setClickable(false)
                if (evaluationChapterId == chapterId) {
                    binding.ratingBar.star = chapterScore
                    binding.llGradeBar.visibility = View.VISIBLE
                } else
                    binding.llGradeBar.visibility = View.INVISIBLE
            } else {
                binding.ratingBar.star = 0F
                binding.ratingBar.setClickable(true)
                binding.llGradeBar.visibility = View.VISIBLE
            }
        } else {
            // Outside the evaluation period a page uses its own score: 0 leaves the bar editable
            // with the submit button shown, and above 0 shows it locked.
            binding.ratingBar.star = score
            binding.ratingBar.setClickable(score <= 0)
            binding.llGradeBar.visibility = View.VISIBLE
            binding.tvSubmit.visibility = if (score <= 0) View.VISIBLE else View.INVISIBLE
        }
        (activity as? EvaluationDetailActivity)?.showChapterTitle(index, end)
    }

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // Only init or refresh triggers a load; the page shows its loading state first, and
        // request errors go to handleRequestError.
        if (dataState.isInitOrRefresh()) {
            pageState.changeState(PageStateModel.State.LOADING)

            BmobQuery<ChapterInfoBean>().getObject(chapterId, EvaluationDetailListener(
                { handleRequestError(it, this, true) },
                this
            ))
        }
    }
}

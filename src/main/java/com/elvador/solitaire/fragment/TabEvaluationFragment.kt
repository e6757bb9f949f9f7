/*
 * Lists the stories the logged-in user has read up to their latest chapter and that are still
 * serializing outside the creation period. getData queries the user's story states, suspends until
 * the callback-based query resolves, filters the results and binds them as item models to the
 * recycler view. When the user is logged out, nothing matches or the query fails, the empty layout
 * is shown instead. The status bar font tracks which view is showing: light over the list, dark
 * over the empty layout, and reset to light on pause.
 */
package com.elvador.solitaire.fragment

import android.annotation.SuppressLint
import android.view.View
import app.binding.getDpUnit
import app.binding.setItemModels
import app.listener.RefreshListener
import app.listener.StoryStateResumeListener
import app.coupon.net.UserInfoManager
import app.bmob.listener.Utils
import app.bmob.listener.launchSafelyWithHandlers
import cn.bmob.v3.BmobQuery
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.base.BaseBindFragment
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.StoryStateBean
import com.elvador.solitaire.databinding.FragmentTabEvaluationBinding
import com.elvador.solitaire.model.MainTab
import com.elvador.solitaire.viewmodel.ItemStoryInfoModel
import com.gyf.immersionbar.ImmersionBar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

class TabEvaluationFragment : BaseBindFragment<FragmentTabEvaluationBinding>() {

    companion object {
        fun newInstance(): TabEvaluationFragment {
            return TabEvaluationFragment()
        }
    }

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // DATA_INIT returns at once, so the query runs only for other states, such as the
        // DATA_RESUME load that onResume starts.
        if (dataState == IBaseInitialize.DataState.DATA_INIT) return
        // Shared fallback for the logged-out, empty-result and failure paths: it shows the empty
        // layout, stops the spinner and switches the status bar to dark font.
        val defaultShowState = {
            binding.clEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.refreshLayout.isRefreshing = false
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
        if (UserInfoManager.loginState.get()) {
            binding.refreshLayout.isRefreshing = true
            launchSafelyWithHandlers({
                val itemModels = mutableListOf<ItemStoryInfoModel>()
                // suspendCoroutine turns the callback-based findObjects into a suspending call, so
                // the coroutine waits here until the listener or onError resumes it.
                val stateList = coroutineScope {
                    suspendCoroutine<List<StoryStateBean>> { continuation ->
                        // On query failure the list resolves to empty instead of throwing
                        val onError: (Throwable?) -> Unit = { continuation.resume(ArrayList()) }
                        BmobQuery<StoryStateBean>().apply {
                            // readChapter greater than zero drops stories the user never read, and
                            // include fills storyInfo in the same query, so it.storyInfo is ready
                            // in the loop below.
                            addWhereGreaterThan("readChapter", 0)
                            addWhereEqualTo("user", UserInfoManager.userBean.get())
                            include("storyInfo")
                        }.findObjects(StoryStateResumeListener(onError, continuation))
                    }
                }
                stateList.forEach {
                    val info = it.storyInfo
                    // For example, a story with chapterCount 6 and readChapter 6, in serialize
                    // state and not in the creation period, is added; with readChapter 5 it is
                    // skipped.
                    if (info.chapterCount == it.readChapter && info.state == StoryInfoBean.STATE_SERIALIZE && info.period != StoryInfoBean.PERIOD_CREATION) {
                        itemModels.add(ItemStoryInfoModel(MainTab.EVALUATION, info.objectId, info.title, info.theme, Utils.toFullWidth(info.describe), info.chapterCount, info.period, info.state, it.tempChapter))
                    }
                    // Runs for every returned state, including the ones the filter above skipped.
                    info.updateStoryPeriod(this@TabEvaluationFragment)
                }
                if (itemModels.isNotEmpty()) {
                    binding.recyclerView.setItemModels(itemModels)
                    binding.clEmpty.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.refreshLayout.isRefreshing = false
                    // Light font while the list is visible, the opposite of defaultShowState.
                    ImmersionBar.with(this@TabEvaluationFragment).statusBarDarkFont(false).init()
                } else defaultShowState()
            }, { defaultShowState() })
        } else defaultShowState()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // Moves the refresh spinner's resting position to 160dp.
        binding.refreshLayout.setProgressViewEndTarget(true, getDpUnit(160).toInt())
        // Fixed rules text that the empty layout shows.
        binding.tvEmpty.text = "(一) 征集期(45分钟)评分:\n" +
                "1、创作期续写章节数大于5篇开启征集期;\n" +
                "2、系统随机分配5篇新章节的创作进行评分;\n" +
                "(从当前得分最高的5篇中随机获取1篇，再从剩余所有创作中随机获取4篇)\n" +
                "3、征集期每篇创作可进行1次评分。\n" +
                "(二) 评选期(15分钟)评分:\n" +
                "1、取征集期得分最高的5篇创作进入评选期;\n" +
                "2、5篇创作仅有1篇可进行1次评分;\n" +
                "3、最终得分最高的1篇创作成为故事的章节，并开启故事新一轮的创作。"
    }

    override fun initListener() {
        super.initListener()
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    override fun onPause() {
        super.onPause()
        // Resets to light font when leaving, so onResume must reapply the font that fits the
        // current view.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun onResume() {
        super.onResume()
        // Picks dark font if the empty layout is still showing, then reloads on every resume.
        ImmersionBar.with(this).statusBarDarkFont(binding.clEmpty.visibility == View.VISIBLE).init()
        getData(IBaseInitialize.DataState.DATA_RESUME)
    }
}

/*
 * Shows the signed-in user's stories that are open for a new continuation chapter, or an empty
 * panel of rules text when there are none. Each resume runs getData, which loads the user's
 * reading states, keeps only stories that qualify for a continuation, and counts the drafts under
 * evaluation for each story's next chapter. Pull-to-refresh goes through RefreshListener. The
 * status bar uses dark text only while the empty panel is visible, and onPause sets it back to
 * light.
 */
package com.elvador.solitaire.fragment

import android.annotation.SuppressLint
import android.view.View
import app.binding.getDpUnit
import app.binding.setItemModels
import app.bmob.listener.CountContinuationListener
import app.bmob.listener.Utils
import app.bmob.listener.launchSafelyWithHandlers
import app.coupon.net.UserInfoManager
import app.listener.RefreshListener
import app.listener.StoryStateFindListener
import cn.bmob.v3.BmobQuery
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.base.BaseBindFragment
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.StoryStateBean
import com.elvador.solitaire.databinding.FragmentTabCreationBinding
import com.elvador.solitaire.model.MainTab
import com.elvador.solitaire.viewmodel.ItemStoryInfoModel
import com.gyf.immersionbar.ImmersionBar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

class TabCreationFragment: BaseBindFragment<FragmentTabCreationBinding>(){

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // Moves the refresh spinner's resting position 160dp down, converted to pixels by
        // getDpUnit.
        binding.refreshLayout.setProgressViewEndTarget(true, getDpUnit(160).toInt())
        val buffer = StringBuffer()
        buffer.append("(一) 新章节续写创作条件:")
        buffer.append("\n1、解锁阅读故事的最新章节;")
        buffer.append("\n2、故事属于连载状态;")
        buffer.append("\n3、故事新章节当前不属于评选期。")
        buffer.append("\n(二) 故事初篇创作:")
        buffer.append("\n1、初创账号可获得一次创作机会;")
        buffer.append("\n2、后续每任意10篇续写章节入选可获得1次创作机会;")
        buffer.append("\n3、故事初篇创作需要达到20章才可以发布。")
        // The rules text lists the same three continuation conditions that getData checks: latest
        // chapter unlocked, story still being serialized, and not in its evaluation period.
        binding.tvEmpty.text = buffer.toString()
    }

    override fun initListener() {
        super.initListener()
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Picks the status bar text colour to match whichever panel the last load left visible,
        // before the new load finishes.
        ImmersionBar.with(this).statusBarDarkFont(binding.clEmpty.visibility == View.VISIBLE).init()
        getData(IBaseInitialize.DataState.DATA_RESUME)
    }

    override fun onPause() {
        super.onPause()
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // DATA_INIT does nothing here, so the first load happens in onResume with DATA_RESUME.
        if (dataState != IBaseInitialize.DataState.DATA_INIT){
            // Shared by three paths: the user is logged out, no story qualifies, or the load
            // fails. It also stops the spinner, which the success path does separately.
            fun defaultShowState(){
                binding.clEmpty.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.refreshLayout.isRefreshing = false
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
            if (UserInfoManager.loginState.get()) {
                binding.refreshLayout.isRefreshing = true
                launchSafelyWithHandlers({
                    val itemModels: ArrayList<ItemStoryInfoModel> = arrayListOf()
                    coroutineScope {
                        // Wraps the callback query as a suspend call. On a query error it resumes
                        // with an empty list, so the tab shows the empty panel instead of an
                        // error. The continuation is also passed to the listener for the result.
                        suspendCoroutine<List<StoryStateBean>> { continuation ->
                            val storyStateQuery: BmobQuery<StoryStateBean> = BmobQuery()
                            // Only stories with at least one chapter read are returned.
                            // include("storyInfo") fills it.storyInfo in the same query.
                            storyStateQuery.addWhereGreaterThan("readChapter", 0)
                            storyStateQuery.addWhereEqualTo("user", UserInfoManager.userBean.get())
                            storyStateQuery.include("storyInfo")
                            storyStateQuery.findObjects(StoryStateFindListener(errorCallback = {
                                continuation.resume(arrayListOf())
                            }, continuation = continuation))
                        }
                    }.forEach {
                        val storyInfoBean = it.storyInfo
                        // Example: a story has chapterCount 12 and the user's readChapter is 12,
                        // the story is serializing, and it is outside evaluation, so it is listed.
                        // With readChapter 11 it is skipped.
                        if (storyInfoBean.chapterCount == it.readChapter && storyInfoBean.state == StoryInfoBean.STATE_SERIALIZE && storyInfoBean.period != StoryInfoBean.PERIOD_EVALUATION) {
                            // Counts chapter-13 drafts in evaluation state when chapterCount is
                            // 12. Unlike the first query, an error here resumes with an exception,
                            // so the whole block ends without building the list.
                            val createCount: Int = suspendCoroutine { continuation ->
                                val chapterInfoQuery: BmobQuery<ChapterInfoBean> = BmobQuery()
                                chapterInfoQuery.addWhereEqualTo("storyInfo", storyInfoBean)
                                chapterInfoQuery.addWhereEqualTo("chapter", storyInfoBean.chapterCount + 1)
                                chapterInfoQuery.addWhereEqualTo("state", ChapterInfoBean.STATE_EVALUATION)
                                chapterInfoQuery.count(
                                    ChapterInfoBean::class.java,
                                    CountContinuationListener({ e: Any? ->
                                        continuation.resumeWithException(e as Throwable)
                                    }, continuation)
                                )
                            }
                            itemModels.add(
                                ItemStoryInfoModel(
                                    mainTab = MainTab.CREATION,
                                    storyId = storyInfoBean.objectId,
                                    title = storyInfoBean.title,
                                    theme = storyInfoBean.theme,
                                    describe = Utils.toFullWidth(storyInfoBean.describe),
                                    chapter = storyInfoBean.chapterCount,
                                    period = storyInfoBean.period,
                                    state = storyInfoBean.state,
                                    createCount = createCount
                                )
                            )
                        }
                        // Runs for every fetched story, whether it was listed or not.
                        storyInfoBean.updateStoryPeriod(this@TabCreationFragment)
                    }
                    // A non-empty result replaces the list contents, shows the list and uses light
                    // status bar text.
                    if (itemModels.isNotEmpty()) {
                        binding.recyclerView.setItemModels(itemModels)
                        binding.clEmpty.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.refreshLayout.isRefreshing = false
                        ImmersionBar.with(this@TabCreationFragment).statusBarDarkFont(false).init()
                    } else {
                        defaultShowState()
                    }
                }, {
                    defaultShowState()
                })
            }else{
                defaultShowState()
            }
        }
    }

    companion object {
        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun newInstance(): TabCreationFragment {
            return TabCreationFragment()
        }
    }

}

package com.elvador.solitaire.fragment

import android.os.Bundle
import app.kit.core.state.isInitOrRefresh
import app.binding.DimensionUtils
import app.kit.main.listener.AuditRefreshListener
import app.listener.StoryListListener
import app.bmob.listener.CountResumeRetryListener
import app.bmob.listener.Utils
import app.kit.main.util.getTimeMillis
import app.kit.main.util.handleRequestError
import app.kit.main.util.launchSafelyWithHandlers
import cn.bmob.v3.BmobQuery
import com.elvador.core.base.IBaseInitialize.DataState
import com.elvador.solitaire.base.BaseBindFragment
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.databinding.FragmentRefreshRecycleBinding
import com.elvador.solitaire.model.PageStateModel.State
import com.elvador.solitaire.viewmodel.ItemAuditStoryModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

class AdminAuditFragment : BaseBindFragment<FragmentRefreshRecycleBinding>(){

    /**
     * Selects the tab: 0 lists stories in state 1, 1 lists stories in state 2 whose period is not
     * 2. A missing argument falls back to 0.
     */
    private val index by lazy{
        arguments ?.getInt("index") ?: 0
    }

    companion object {
        fun newInstance(index: Int): AdminAuditFragment{
            val bundle = Bundle().apply {
                putInt("index", index)
            }
            val fragment = AdminAuditFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getData(dataState: DataState) {
        super.getData(dataState)
        if (dataState.isInitOrRefresh()) {
            pageState.setState(State.LOADING)
        } else {
            // 恢复 还是显示的 Dialog
            showLoadingDialog()
        }
        launchSafelyWithHandlers({
            val stories = coroutineScope {
                suspendCoroutine<List<StoryInfoBean>> {
                    val bmobQuery = BmobQuery<StoryInfoBean>()
                    if(index == 0){
                        bmobQuery.addWhereEqualTo("state", 1)
                    }else if (index == 1){
                        bmobQuery.addWhereEqualTo("state", 2)
                        bmobQuery.addWhereNotEqualTo("period", 2)
                    }
                    bmobQuery.include("author")
                    // A failed story query resumes with an empty list instead of an exception, so
                    // the page shows an empty list rather than the error handler.
                    bmobQuery.findObjects(StoryListListener(onError = { _ ->
                        it.resume(arrayListOf())
                    }, onSuccess = it))
                }
            }
            val modelList = arrayListOf<ItemAuditStoryModel>()
            // Counts run one after another, one request per story, because each suspends before
            // the next starts.
            stories.forEach { story ->
                // Pending audit: number of submitted entries for the next chapter
                val count = if(index == 1){
                    suspendCoroutine<Int> { continuation ->
                        val bmobQuery = BmobQuery<ChapterInfoBean>()
                        bmobQuery.addWhereEqualTo("storyInfo", story)
                        // The pending chapter is the one after the last accepted, e.g.
                        // chapterCount 4 queries chapter 5.
                        bmobQuery.addWhereEqualTo("chapter", story.chapterCount + 1)
                        bmobQuery.addWhereEqualTo("state", 1)
                        bmobQuery.count(
                            ChapterInfoBean::class.java,
                            CountResumeRetryListener(onError = { e: Throwable? ->
                                continuation.resumeWithException(e!!)
                            }, onSuccess = continuation)
                        )
                    }
                }else{
                    0
                }

                // Tab 1 lists only stories that have at least one pending entry.
                if(index == 0 || (index == 1 && count > 0)){
                    val model = ItemAuditStoryModel(
                        objectId = story.objectId,
                        title = story.title,
                        theme = story.theme,
                        discription = Utils.toFullWidth(story.describe),
                        authorName= story.author.username,
                        period = story.period,
                        periodEndTime = getTimeMillis(story.periodEndTime),
                        contributeCount = if(index == 0) story.chapterCount else story.chapterCount + 1,
                        maxContributeCount = if(index == 0) 20 else count
                    )
                    modelList += model
                }
            }
            hideLoadingDialog()
            binding.refreshLayout.isRefreshing = false
            binding.recyclerView.setItemStateModels(this@AdminAuditFragment, dataState, modelList)
        },{ e->
            hideLoadingDialog()
            binding.refreshLayout.isRefreshing = false
            e.handleRequestError(this, true)
        })
    }

    override fun initView() {
        super.initView()
        binding.refreshLayout.setPadding(0, DimensionUtils.getDpUnit(this, 8).toInt(), 0, 0)
        binding.refreshLayout.setOnRefreshListener(AuditRefreshListener(this))
    }

    /**
     * The first onResume does not reload; every resume after a pause reloads with DATA_RESUME,
     * which shows the dialog over the current list.
     */
    private var isPause = false

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        if (isPause) {
            getData(DataState.DATA_RESUME)
        }
    }
}

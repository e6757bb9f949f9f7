/*
 * Loads stories for an admin audit list from Bmob and turns them into ItemAuditStoryModel rows for
 * a refreshable RecyclerView. The index argument set by newInstance picks the filter: 0 lists
 * stories in the audit state, and 1 lists serializing stories outside the evaluation period that
 * have audit-state entries for their next chapter. getData runs the story query, then one count
 * query per story in sequence, all inside launchSafelyWithHandlers. Both the success path and the
 * error path close the loading dialog and the refresh spinner. Pull-to-refresh and returning from
 * a pause both call getData again.
 */
package com.elvador.solitaire.fragment

import android.os.Bundle
import app.base.state.isInitOrRefresh
import app.binding.getDpUnit
import app.listener.RefreshListener
import app.listener.StoryListListener
import app.bmob.listener.CountContinuationListener
import app.bmob.listener.Utils
import app.bmob.listener.getTimeMillis
import app.bmob.listener.handleRequestError
import app.bmob.listener.launchSafelyWithHandlers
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
     * Read once on first use; if there are no arguments or no key, it falls back to 0, the
     * audit-state list.
     */
    private val index by lazy{
        arguments ?.getInt("index") ?: 0
    }

    companion object {
        /**
         * Stores index in the arguments Bundle so it survives fragment re-creation, which a
         * constructor parameter would not.
         */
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
        // A first load or a refresh puts the page into its loading state, while a resume keeps the
        // current list visible and shows a dialog instead.
        if (dataState.isInitOrRefresh()) {
            pageState.changeState(State.LOADING)
        } else {
            // 恢复 还是显示的 Dialog
            showLoadingDialog()
        }
        launchSafelyWithHandlers({
            val stories = coroutineScope {
                // Bridges the callback-based findObjects into the coroutine; the lambda passed to
                // StoryListListener resumes with an empty list. An index other than 0 or 1 adds no
                // state filter.
                suspendCoroutine<List<StoryInfoBean>> {
                    val bmobQuery = BmobQuery<StoryInfoBean>()
                    if(index == 0){
                        bmobQuery.addWhereEqualTo("state", StoryInfoBean.STATE_AUDIT)
                    }else if (index == 1){
                        bmobQuery.addWhereEqualTo("state", StoryInfoBean.STATE_SERIALIZE)
                        bmobQuery.addWhereNotEqualTo("period", StoryInfoBean.PERIOD_EVALUATION)
                    }
                    bmobQuery.include("author")
                    bmobQuery.findObjects(StoryListListener({ _ ->
                        it.resume(arrayListOf())
                    }, it))
                }
            }
            val modelList = arrayListOf<ItemAuditStoryModel>()
            stories.forEach { story ->
                // Pending audit: number of submitted entries for the next chapter
                val count = if(index == 1){
                    // Runs one story at a time, so each story waits for its count before the next
                    // is queried. For a story with chapterCount 5, this counts audit-state entries
                    // for chapter 6. A failed count resumes with the exception, which reaches the
                    // error handler.
                    suspendCoroutine<Int> { continuation ->
                        val bmobQuery = BmobQuery<ChapterInfoBean>()
                        bmobQuery.addWhereEqualTo("storyInfo", story)
                        bmobQuery.addWhereEqualTo("chapter", story.chapterCount + 1)
                        bmobQuery.addWhereEqualTo("state", ChapterInfoBean.STATE_AUDIT)
                        bmobQuery.count(
                            ChapterInfoBean::class.java,
                            CountContinuationListener({ e: Any? ->
                                continuation.resumeWithException(e as Throwable)
                            }, continuation)
                        )
                    }
                }else{
                    0
                }

                // For index 1, a story whose next chapter has a count of 0 gets no row. With a
                // count of 3, the row shows chapter 6 and an audit count of 3.
                if(index == 0 || (index == 1 && count > 0)){
                    val model = ItemAuditStoryModel(
                        storyId = story.objectId,
                        title = story.title,
                        theme = story.theme,
                        describe = Utils.toFullWidth(story.describe),
                        author = story.author.username,
                        period = story.period,
                        periodEndTime = story.periodEndTime.getTimeMillis(),
                        auditChapter = if(index == 0) story.chapterCount else story.chapterCount + 1,
                        auditCount = if(index == 0) 20 else count
                    )
                    modelList += model
                }
            }
            // Clears both indicators, because either the dialog or the swipe spinner may have been
            // started for this load.
            hideLoadingDialog()
            binding.refreshLayout.isRefreshing = false
            setItemStateModels(binding.recyclerView, this@AdminAuditFragment, dataState, modelList)
        },{ e->
            hideLoadingDialog()
            binding.refreshLayout.isRefreshing = false
            handleRequestError(e, this, true)
        })
    }

    override fun initView() {
        super.initView()
        binding.refreshLayout.setPadding(0, getDpUnit(8).toInt(), 0, 0)
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    /**
     * Set on the first pause and never reset, so every resume after that reloads the list; the
     * first resume after creation does not.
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

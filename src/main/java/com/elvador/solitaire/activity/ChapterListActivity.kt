/*
 * Shows one story's chapter list and decides whether the create button appears. The story id and
 * isCreate flag come from the launch intent. getData loads the story and, for a logged-in user,
 * that user's state record, builds one list item per chapter and may fire the sort and create
 * clicks itself. initListener wires folding, sorting, refresh and creation, and onResume
 * recomputes button visibility from the stored read chapter. The loaded story and chapter index
 * sit in companion fields shared by every instance: getData writes them, onResume reads them,
 * onDestroy clears the story.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.elvador.core.base.IBaseInitialize.DataState
import app.binding.itemCount
import app.binding.setItemModels
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.StoryStateBean
import com.elvador.solitaire.databinding.ActivityChapterListBinding
import app.ui.dialog.ClickAction
import app.coupon.net.AppNavigator
import app.coupon.net.ChapterProgressManager
import app.coupon.net.UserInfoManager
import com.elvador.solitaire.model.PageStateModel
import app.bmob.listener.Utils
import app.bmob.listener.handleRequestError
import app.bmob.listener.launchSafelyWithHandlers
import app.bmob.listener.queryBMobConditionSync
import app.bmob.listener.queryBMobObjectSync
import com.elvador.solitaire.viewmodel.ItemChapterListModel
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.JvmStatic

/**
 * 文章章节列表Activity
 */
class ChapterListActivity : BaseBindActivity<ActivityChapterListBinding>() {

    /**
     * These fields are static, so a second open instance overwrites them, and any instance's
     * onDestroy clears currentStory for all of them.
     */
    companion object{
        /** 故事 */
        var currentStory: StoryInfoBean? = null
        /** 章节 */
        var chapterIndex: Int = 0

        @JvmStatic
        fun start(context: Context?, storyId: String, isCreate: Boolean) {
            // A null context launches nothing; both values travel as extras and are read lazily by
            // the properties below.
            context?.startActivity(
                Intent(context, ChapterListActivity::class.java)
                    .putExtra("storyId", storyId)
                    .putExtra("isCreate", isCreate)
            )
        }
    }

    private val storyId: String by lazy {
        intent.getStringExtra("storyId") ?: ""
    }

    private val isCreate: Boolean by lazy {
        intent.getBooleanExtra("isCreate", false)
    }

    /**
     * Only DATA_INIT switches the page to the loading state; a DATA_REFRESH keeps the current
     * content on screen while refreshLayout shows its spinner, and both paths stop that spinner on
     * success or error.
     */
    override fun getData(dataState: DataState) {
        super.getData(dataState)
        launchSafelyWithHandlers(
            block = {
                binding.run {

                    //标题
                    title = "故事标题"
                    //加载数据
                    if (dataState == DataState.DATA_INIT) {
                        pageState.changeState(PageStateModel.State.LOADING)
                    }
                    //获取对应的Story
                    currentStory = queryBMobObjectSync<StoryInfoBean>(storyId, false)
                    //故事标题
                    title = currentStory?.title
                    //介绍
                    tvDescribe.text = Utils.toFullWidth(currentStory?.describe ?: "")
                    tvDescribe.post {
                    }
                    //章节列表
                    val list = arrayListOf<ItemChapterListModel>()
                    currentStory?.run {
                        // One item per chapter, holding the zero-based index and the one-based
                        // number, so chapterCount 3 gives (0,1), (1,2), (2,3); a null story leaves
                        // the list empty.
                        for (i in 0 until chapterCount) {
                            list.add(ItemChapterListModel(i, i + 1, storyId))
                        }
                    }


                    //判断是否登录
                    if (!UserInfoManager.loginState.get()) {
                        fabCreation.visibility = View.GONE
                    } else {
                        //获取故事状态
                        queryBMobConditionSync<StoryStateBean> {
                            addWhereEqualTo("storyInfo", currentStory)
                            addWhereEqualTo("user", UserInfoManager.userBean.get())
                        }.firstOrNull()?.let {
                            // Only the first matching record is used; with no record chapterIndex
                            // keeps whatever value an earlier load left in the shared field.
                            chapterIndex = it.tempChapter
                            //已记录的章节
                            var spChapterIndex = ChapterProgressManager.getReadChapter(storyId)
                            //规范阅读章节
                            if (spChapterIndex <= it.readChapter || spChapterIndex >= it.unlockChapter) {
                                // A stored chapter is kept only when strictly between readChapter
                                // and unlockChapter; with readChapter 5 and unlockChapter 10, a
                                // stored 7 stays, while 3 or 12 become 5, and the result is saved
                                // together with unlockChapter.
                                spChapterIndex = it.readChapter
                            }
                            ChapterProgressManager.saveChapterProgress(storyId, spChapterIndex, it.unlockChapter)
                        }
                        //创建按钮显示状态
                        if (currentStory != null && ChapterProgressManager.getReadChapter(storyId) >= 20) {
                            // Below 20 read chapters this block is skipped, so a logged-in user's
                            // button keeps its previous visibility here.
                            val readChapter = ChapterProgressManager.getReadChapter(storyId)
                            // The button shows only when every chapter is read, the story is in
                            // STATE_SERIALIZE, its period is not PERIOD_EVALUATION and
                            // chapterIndex does not exceed chapterCount.
                            if (readChapter >= currentStory!!.chapterCount && currentStory!!.state == StoryInfoBean.STATE_SERIALIZE &&
                                currentStory!!.period != StoryInfoBean.PERIOD_EVALUATION && chapterIndex <= currentStory!!.chapterCount
                            ) {
                                fabCreation.visibility = View.VISIBLE
                            } else {
                                fabCreation.visibility = View.GONE
                            }
                        }
                    }

                    //RecyclerView数据
                    recyclerView.setItemModels(list)

                    pageState.show()
                    //刷新状态
                    refreshLayout.isRefreshing = false
                    //如果阅读位置靠后 默认选中倒序
                    if (ChapterProgressManager.getReadChapter(storyId) > (list.size / 2) && !inverted) {
                        // Integer halving decides this: with 31 chapters the limit is 15, so a
                        // read chapter of 16 flips the list to descending through the same handler
                        // a user tap runs, and the inverted check stops a refresh from flipping it
                        // back.
                        llSort.callOnClick()
                    }
                    //更新按钮点击
                    if (fabCreation.isVisible && isCreate) {
                        // isCreate opens creation automatically only when the visibility rules
                        // above have left the button shown.
                        fabCreation.callOnClick()
                    }
                }
            },
            onError = {
                binding.refreshLayout.isRefreshing = false
                handleRequestError(it, this@ChapterListActivity, showToast = true)
            },
        )
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            //介绍
            ClickAction.onClick(tvDescribe) {
                unfold = !unfold
            }
            //折叠
            ClickAction.onClick(ivUnfold) {
                unfold = !unfold
            }
            //刷新
            refreshLayout.setOnRefreshListener {
                getData(DataState.DATA_REFRESH)
            }
            //排序
            ClickAction.onClick(llSort) {
                // reverseLayout and stackFromEnd change together, then the scroll keeps the
                // highest chapter in view when inverted, or the first when not; with another
                // layout manager only the flag flips.
                inverted = !inverted
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    /*需要数据倒序*/
                    layoutManager.reverseLayout = inverted
                    /*从底部填充*/
                    layoutManager.stackFromEnd = inverted
                    //还原默认
                    if (inverted) {
                        layoutManager.scrollToPosition(recyclerView.itemCount - 1)
                    } else {
                        layoutManager.scrollToPosition(0)
                    }
                }
            }
            //创建
            ClickAction.onClick(fabCreation) {
                val chapterSize = recyclerView.itemCount
                // The current item count is passed as both arguments, so a list of 25 chapters
                // sends 25 and 25.
                AppNavigator.openChapterDetail(storyId, chapterSize, chapterSize)
            }
        }

        //监听章节状态变化
        LiveEventBus.get("event_new_chapter_state", String::class.java).observe(this) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared story so onResume of a later instance finds null until its own load
        // sets it.
        currentStory = null
    }

    override fun onResume() {
        super.onResume()
        // Nothing changes until a read chapter above zero is stored; after that an unfinished list
        // hides the button, and a finished one applies the same story checks as getData, without
        // the 20-chapter threshold.
        if (ChapterProgressManager.getReadChapter(storyId) > 0) {
            if (ChapterProgressManager.getReadChapter(storyId) < binding.recyclerView.itemCount) {
                binding.fabCreation.visibility = View.GONE
            } else {
                val story = currentStory
                if (story == null || story.state != StoryInfoBean.STATE_SERIALIZE) {
                    binding.fabCreation.visibility = View.GONE
                } else if (story.period == StoryInfoBean.PERIOD_EVALUATION) {
                    binding.fabCreation.visibility = View.GONE
                } else if (chapterIndex <= story.chapterCount) {
                    binding.fabCreation.visibility = View.VISIBLE
                } else {
                    binding.fabCreation.visibility = View.GONE
                }
            }
        }
        //章节状态变化
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}

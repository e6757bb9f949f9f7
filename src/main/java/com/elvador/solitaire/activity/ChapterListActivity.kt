package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.elvador.core.base.IBaseInitialize.DataState
import com.elvador.core.extension.itemCount
import com.elvador.core.extension.setItemModels
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.StoryStateBean
import com.elvador.solitaire.databinding.ActivityChapterListBinding
import com.elvador.solitaire.helper.ClickHelper
import app.coupon.net.AppNavigator
import app.coupon.net.ChapterProgressManager
import app.coupon.net.UserInfoManager
import com.elvador.solitaire.model.PageStateModel
import app.bmob.listener.Utils
import com.elvador.solitaire.utils.handleRequestError
import com.elvador.solitaire.utils.launchSafelyWithHandlers
import com.elvador.solitaire.utils.queryBMobConditionSync
import com.elvador.solitaire.utils.queryBMobObjectSync
import com.elvador.solitaire.viewmodel.ItemChapterListModel
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.jvm.JvmStatic

/**
 * 文章章节列表Activity
 */
class ChapterListActivity : BaseBindActivity<ActivityChapterListBinding>() {

    companion object{
        /** 故事 */
        var currentStory: StoryInfoBean? = null
        /** 章节 */
        var chapterIndex: Int = 0

        @JvmStatic
        fun start(context: Context?, storyId: String, isCreate: Boolean) {
            // A null context starts nothing.
            context?.startActivity(
                Intent(context, ChapterListActivity::class.java)
                    .putExtra("storyId", storyId)
                    .putExtra("isCreate", isCreate)
            )
        }
    }

    private val storyId: String by lazy {
        // A missing extra becomes an empty id.
        intent.getStringExtra("storyId") ?: ""
    }

    private val isCreate: Boolean by lazy {
        intent.getBooleanExtra("isCreate", false)
    }

    override fun getData(dataState: DataState) {
        super.getData(dataState)
        launchSafelyWithHandlers(
            tryBlock = {
                binding.run {

                    //标题
                    title = "故事标题"
                    //加载数据
                    if (dataState == DataState.DATA_INIT) {
                        // Only the first load shows the loading page; a refresh keeps the current
                        // content.
                        pageState.switchState(PageStateModel.State.LOADING)
                    }
                    //获取对应的Story
                    currentStory = queryBMobObjectSync<StoryInfoBean>(storyId, false)
                    //故事标题
                    title = currentStory?.title
                    //介绍
                    tvDescribe.text = Utils.formatDescribe(currentStory?.describe ?: "")
                    tvDescribe.post {
                    }
                    //章节列表
                    val list = arrayListOf<ItemChapterListModel>()
                    currentStory?.run {
                        for (i in 0 until chapterCount) {
                            // Each item gets a 0-based index and a 1-based number. E.g.
                            // chapterCount 3 gives (0,1), (1,2), (2,3); a missing story gives an
                            // empty list.
                            list.add(ItemChapterListModel(i, i + 1, storyId))
                        }
                    }


                    //判断是否登录
                    if (!UserInfoManager.isLogin.get()) {
                        fabCreation.visibility = View.GONE
                    } else {
                        //获取故事状态
                        queryBMobConditionSync<StoryStateBean> {
                            addWhereEqualTo("storyInfo", currentStory)
                            addWhereEqualTo("user", UserInfoManager.userInfo.get())
                        }.firstOrNull()?.let {
                            chapterIndex = it.tempChapter
                            //已记录的章节
                            var spChapterIndex = ChapterProgressManager.getReadChapter(storyId)
                            //规范阅读章节
                            if (spChapterIndex <= it.readChapter || spChapterIndex >= it.unlockChapter) {
                                spChapterIndex = it.readChapter
                            }
                            ChapterProgressManager.updateReadChapter(storyId, spChapterIndex, it.unlockChapter)
                        }
                        //创建按钮显示状态
                        if (currentStory != null && ChapterProgressManager.getReadChapter(storyId) > 20) {
                            val readChapter = ChapterProgressManager.getReadChapter(storyId)
                            // Shown only when local progress reaches the chapter count, state is
                            // 2, period is not 2 and chapterIndex does not exceed the count.
                            if (readChapter >= currentStory!!.chapterCount && currentStory!!.state == 2 &&
                                currentStory!!.period != 2 && chapterIndex <= currentStory!!.chapterCount
                            ) {
                                fabCreation.visibility = View.VISIBLE
                            } else {
                                fabCreation.visibility = View.GONE
                            }
                        }
                    }

                    //RecyclerView数据
                    recyclerView.setItemModels(list)

                    pageState.complete()
                    //刷新状态
                    refreshLayout.isRefreshing = false
                    //如果阅读位置靠后 默认选中倒序
                    if (ChapterProgressManager.getReadChapter(storyId) > (list.size / 2) && !inverted) {
                        llSort.callOnClick()
                    }
                    //更新按钮点击
                    if (fabCreation.isVisible && isCreate) {
                        fabCreation.callOnClick()
                    }
                }
            },
            errorBlock = {
                binding.refreshLayout.isRefreshing = false
                handleRequestError(it, this@ChapterListActivity, isShowToast = true)
            },
        )
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            //介绍
            ClickHelper.setOnClick(tvDescribe) {
                unfold = !unfold
            }
            //折叠
            ClickHelper.setOnClick(ivUnfold) {
                unfold = !unfold
            }
            //刷新
            refreshLayout.setOnRefreshListener {

            }
            //排序
            ClickHelper.setOnClick(llSort) {
                inverted = !inverted
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    /*需要数据倒序*/
                    layoutManager.reverseLayout = inverted
                    /*从底部填充*/
                    layoutManager.stackFromEnd = inverted
                    //还原默认
                    if (inverted) {
                        // With reverseLayout and stackFromEnd, the last position is shown first.
                        layoutManager.scrollToPosition(recyclerView.itemCount)
                    } else {
                        layoutManager.scrollToPosition(0)
                    }
                }
            }
            //创建
            ClickHelper.setOnClick(fabCreation) {
                val chapterSize = recyclerView.itemCount
                // The current item count is passed as both arguments.
                AppNavigator.openChapterDetail(storyId, chapterSize, chapterSize)
            }
        }

        //监听章节状态变化
        LiveEventBus.get("event_new_chapter_state", String::class.java).observe(this) {

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // currentStory lives in the companion and outlives this screen, so it is cleared here.
        currentStory = null
    }

    override fun onResume() {
        super.onResume()
        // Same visibility rules as getData, without the chapter-20 threshold; nothing changes
        // while no progress is recorded.
        if (ChapterProgressManager.getReadChapter(storyId) > 0) {
            if (ChapterProgressManager.getReadChapter(storyId) < binding.recyclerView.itemCount) {
                binding.fabCreation.visibility = View.GONE
            } else {
                val story = currentStory
                if (story == null || story.state != 2) {
                    binding.fabCreation.visibility = View.GONE
                } else if (story.period == 2) {
                    binding.fabCreation.visibility = View.GONE
                } else if (chapterIndex <= currentStory?.chapterCount!!) {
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

/*
 * Item model for one chapter row: each check reads the story's unlocked count and read progress
 * from ChapterProgressManager when it is called, so lock and read states follow the stored
 * progress rather than fields. A click either starts the unlock screen, opens the chapter or shows
 * a toast, and itemCount is filled in when the row is bound and then passed to the chapter detail
 * screen.
 */
package com.elvador.solitaire.viewmodel

import android.view.View
import android.widget.Toast
import app.coupon.net.AppNavigator
import app.coupon.net.ChapterProgressManager
import app.databinding.model.BindItemModelInfo
import com.elvador.core.adapter.DataBindAdapter
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.solitaire.R
import com.elvador.solitaire.activity.ChapterListActivity
import com.elvador.solitaire.activity.UnlockChapterActivity
import com.elvador.solitaire.base.MainApplication
import com.elvador.solitaire.databinding.ItemChapterListBinding

data class ItemChapterListModel(val index: Int,
                                val chapter: Int,
                                val storyId: String): IDataBindItemModel
{
    override val bindItemModelInfo: BindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_chapter_list, 16) }

    // Stays 0 until onBindViewHolder runs with an ItemChapterListBinding.
    var itemCount = 0
    // 章节列表点击
    fun clickChapter( v: View){
        val readChapter = ChapterProgressManager.getReadChapter(storyId)
        val unlockedChapterCount = ChapterProgressManager.getUnlockedChapterCount(storyId)
        val nextUnlockChapter = unlockedChapterCount + 1

        // 是否锁章
        if ( chapter >= nextUnlockChapter ){
            (v.context as? ChapterListActivity)?.let { activity ->
                UnlockChapterActivity.start(activity, storyId, nextUnlockChapter) { unlocked ->
                    // 解锁成功回调：更新数据
                    if (unlocked)
                        notifyUpdateModel()
                }
            }
        }
        else
        {
            // 是否已读
            if ( isReadChapter() ){
                AppNavigator.openChapterDetail(storyId, index, itemCount)
            }else{
                // With read chapter 3, chapters up to 4 open, and chapter 5 shows a toast asking
                // to start from chapter 4.
                Toast.makeText(MainApplication.application, "请从第${(readChapter + 1)}章开始读起", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 是否锁章
    fun isLockChapter(): Boolean {
        return chapter > ChapterProgressManager.getUnlockedChapterCount(storyId)
    }

    // 是否已读
    fun isReadChapter(): Boolean
    {
        return chapter == 1 || chapter <= ( ChapterProgressManager.getReadChapter(storyId) + 1 )
    }

    // 是否当前阅读章节
    fun isCurrentReadChapter(): Boolean
    {
        return this.chapter == ChapterProgressManager.getReadChapter( this.storyId )
    }

    // 绑定viewHolder回调，设置列表数量
    override fun onBindViewHolder(holder: DataBindAdapter.BindViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder.getDataBinding() is ItemChapterListBinding) {
            this.itemCount = holder.getOwnerAdapter().itemCount
        }
    }
}

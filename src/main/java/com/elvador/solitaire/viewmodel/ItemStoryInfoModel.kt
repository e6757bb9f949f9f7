/*
 * A list item for one story, bound to the item_story_info layout, whose behaviour depends on which
 * main tab it sits in. On click, square items open the chapter list straight away, while other
 * tabs go through login first and then open either the evaluation detail (possibly after a confirm
 * dialog) or the chapter list. On bind, the same tab decides what the state label shows.
 */
package com.elvador.solitaire.viewmodel

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvador.core.adapter.DataBindAdapter
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.solitaire.R
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.databinding.DialogBeginGradeBinding
import com.elvador.solitaire.databinding.ItemStoryInfoBinding
import com.elvador.solitaire.model.MainTab
import app.coupon.net.DialogFactory
import app.coupon.net.LoginManager
import app.coupon.net.AppNavigator
import app.coupon.net.ChapterProgressManager
import app.ui.dialog.ClickAction
import app.databinding.model.BindItemModelInfo

/**
 * Being a data class, equals and hashCode cover all ten constructor values, including the
 * defaulted tempChapter and createCount.
 */
data class ItemStoryInfoModel(
    val mainTab: MainTab,
    val storyId: String,
    val title: String,
    val theme: String,
    val describe: String,
    val chapter: Int,//章节总数
    val period: Int,//参评时期
    val state: Int,//系列状态
    val tempChapter:Int=0,//小说阅读记录当前所阅读的章节数
    val createCount:Int=0//小说创作中的创作数目
) :
    IDataBindItemModel {

    /**
     * Lazy, so each item builds its layout info once, on first access.
     */
    override val bindItemModelInfo: BindItemModelInfo by lazy {
        BindItemModelInfo(R.layout.item_story_info, 16)
    }

    val stateStr: String
        get() = StoryInfoBean.getStateStr(state)

     /**
      * Submit runs the callback before dismissing; cancel only dismisses, so nothing is opened.
      */
     private   fun showBeginGradeDialog(activity: AppCompatActivity,submit:()->Unit){
        DialogFactory.showDialog(activity, R.layout.dialog_begin_grade) { _, dialog, rootView ->
            val dataBinding = DialogBeginGradeBinding.bind(rootView)
            ClickAction.onClick(dataBinding.tvCancel) {
                dialog.dismiss()
            }
            ClickAction.onClick(dataBinding.tvSubmit) {
                submit.invoke()
                dialog.dismiss()
            }
        }
    }


    fun clickStory(v:View){
        // Only the square tab skips login and passes false to openChapterList; the non-evaluation
        // branch inside login passes true.
        if (mainTab==MainTab.SQUARE){
            AppNavigator.openChapterList(storyId, false)
            return
        }
        // Navigation for evaluation and creation items happens only inside the block handed to
        // LoginManager.login.
        LoginManager.login {
                if (mainTab == MainTab.EVALUATION) {
                    // 首期且尚未读到最新章节时先确认再进入评分
                    if (period == StoryInfoBean.PERIOD_SCREEN && tempChapter <= chapter) {
                        // The dialog needs an activity, and this model holds none, so it uses the
                        // last entry of the navigator's activity set as its host.
                        showBeginGradeDialog(AppNavigator.activities.last()){
                            AppNavigator.openEvaluationDetail(storyId)
                        }
                    } else {
                        AppNavigator.openEvaluationDetail(storyId)
                    }
                } else {
                    AppNavigator.openChapterList(storyId,true)
                }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DataBindAdapter.BindViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.getDataBinding() as ItemStoryInfoBinding
        // For any tab other than these three, tvState keeps whatever text and visibility it
        // already had.
        when(mainTab){
            MainTab.EVALUATION->{
                binding.tvState.text = StoryInfoBean.getPeriodStr(period)
            }
            MainTab.SQUARE->{
                val readChapter = ChapterProgressManager.getReadChapter(storyId)
                // A read count of 3 gives "已读3章" and shows the label; 0 or less hides it.
                if (readChapter>0){
                    binding.tvState.text="已读$readChapter" + "章"
                    binding.tvState.visibility=View.VISIBLE
                }else{
                    // Only the square branch changes visibility.
                    binding.tvState.visibility=View.GONE
                }
            }
            MainTab.CREATION->{
                // With createCount 2 this reads "新章节创作数:(2/5)"; the 5 is fixed.
                binding.tvState.text="新章节创作数:($createCount/5)"
            }
            else -> {}
        }
    }


}

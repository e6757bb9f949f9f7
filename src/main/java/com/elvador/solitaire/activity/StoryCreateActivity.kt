/*
 * Builds twenty chapter editors, then checks the title, theme, description, each chapter's length
 * and the user's remaining creation chances before saving anything. On submit it shows a loading
 * dialog and passes two blocks to launchSafelyWithHandlers: one runs the save sequence, the other
 * handles a failure. The save sequence stores the story, then all chapters in one batch, then the
 * user's reduced chance count. initView must run before submitStory, because submitStory reads
 * chapterBindings, which initView fills in chapter order.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.binding.getDpUnit
import app.binding.setMargins
import app.bmob.listener.insertBMobBatchSync
import app.bmob.listener.launchSafelyWithHandlers
import app.bmob.listener.saveOrUpdateBMobSync
import app.bmob.listener.showErrorToast
import app.bmob.listener.updateBMobSync
import app.coupon.net.LoginManager
import app.coupon.net.UserInfoManager
import app.ui.dialog.ClickAction.Companion.onClick
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.databinding.ActivityStoryCreateBinding
import com.elvador.solitaire.databinding.LayoutStoryCreateBinding

/**
 * 故事创建: a new story with its opening chapters, submitted for audit. The story is saved in
 * state 1 (审核中) and its chapters 1..20 in state 1, which is what the admin's full-story audit
 * (AdminAuditFragment tab 0, AuditChapterActivity) lists. One creation chance is used up.
 */
class StoryCreateActivity : BaseBindActivity<ActivityStoryCreateBinding>() {

    companion object {
        //故事初篇创作需要达到的章节数
        private const val STORY_CHAPTERS = 20

        //每章目标字数
        private const val CHAPTER_WORDS = 300

        @JvmStatic
        fun launch(context: Context?) {
            // The activity opens only from the login callback; a null context starts nothing.
            LoginManager.login {
                val intent = Intent(context ?: return@login, StoryCreateActivity::class.java)
                context?.startActivity(intent)
            }
        }
    }

    //各章节创作界面
    private val chapterBindings = arrayListOf<LayoutStoryCreateBinding>()

    override fun initView() {
        super.initView()
        //添加故事初篇各章节的创作界面
        repeat(STORY_CHAPTERS) { index ->
            LayoutStoryCreateBinding.inflate(layoutInflater).also { layoutBinding ->
                layoutBinding.tvTitle.text = "第${index + 1}章"
                layoutBinding.root.setMargins(null, null, null, null, getDpUnit(8), getDpUnit(4))
                binding.llStoryCreate.addView(layoutBinding.root)
                // Bindings are appended in loop order, so position i holds chapter i+1;
                // submitStory relies on this for both the short-chapter message and the saved
                // chapter numbers.
                chapterBindings.add(layoutBinding)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding.btSubmit.onClick {
            submitStory()
        }
    }

    /**
     * 提交故事审核
     */
    private fun submitStory() {
        val title = binding.etTitle.text.toString().trim()
        val theme = binding.etTheme.text.toString().trim()
        val describe = binding.etDescribe.text.toString().trim()
        if (title.isEmpty()) {
            Toast.makeText(this, "请输入故事标题", Toast.LENGTH_SHORT).show()
            return
        }
        if (theme.isEmpty()) {
            Toast.makeText(this, "请输入故事题材", Toast.LENGTH_SHORT).show()
            return
        }
        if (describe.isEmpty()) {
            Toast.makeText(this, "请输入故事简介", Toast.LENGTH_SHORT).show()
            return
        }
        // Chapter text is not trimmed, unlike the three fields above, so spaces and line breaks
        // count toward the 300-character minimum.
        val contents = chapterBindings.map { it.etContent.text.toString() }
        //内容字数
        val shortChapter = contents.indexOfFirst { it.length < CHAPTER_WORDS }
        // indexOfFirst gives -1 when every chapter is long enough; if only the third editor has
        // 299 characters, shortChapter is 2 and the toast names 第3章.
        if (shortChapter >= 0) {
            Toast.makeText(this, "第${shortChapter + 1}章创作字数不足", Toast.LENGTH_SHORT).show()
            return
        }
        val author = UserInfoManager.userBean.get()
        // A missing user and a zero or negative chance count get the same message, and this check
        // comes after content validation.
        if (author == null || UserInfoManager.createChance.get() <= 0) {
            Toast.makeText(this, "暂无创作机会", Toast.LENGTH_SHORT).show()
            return
        }

        showLoadingDialog()
        launchSafelyWithHandlers({
            //保存待审核的故事
            val story = StoryInfoBean(title, theme, describe, author, state = StoryInfoBean.STATE_AUDIT)
            // The story is saved before the chapters are built, so each chapter references the
            // already-saved story as its parent.
            story.saveOrUpdateBMobSync()

            //批量保存故事初篇章节，章节号从1开始
            contents.mapIndexed { index, content ->
                ChapterInfoBean(index + 1, content, author, story, ChapterInfoBean.STATE_AUDIT)
            }.insertBMobBatchSync()

            //消耗一次创作机会
            author.createChance = author.createChance - 1
            // The count is taken from author's own field rather than the UserInfoManager value
            // checked earlier, and the chance is used up only after both saves above have
            // returned.
            author.updateBMobSync()
            author.updateUserInfoManager()

            dismissLoadingDialog()
            Toast.makeText(this@StoryCreateActivity, "故事已提交审核", Toast.LENGTH_SHORT).show()
            finish()
        }, {
            // On failure the activity stays open with the form intact, so the user can submit
            // again.
            dismissLoadingDialog()
            it.showErrorToast("故事提交失败")
        })
    }
}

/*
 * Lists a story's chapters that are waiting for review and lets an admin pass or reject them. The
 * companion start method requires login, then opens the screen with story id, title, review
 * chapter and period as extras, which the lazy properties read back. getData queries Bmob for
 * matching chapters, builds list items and stores an author id. auditStory needs that author id
 * before it can send the cloud call. The pass and reject buttons both end in auditStory, and the
 * reject path first collects a reason from a dialog.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import cn.bmob.v3.BmobQuery
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.R
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.databinding.ActivityAuditChapterBinding
import com.elvador.solitaire.databinding.DialogAuditNotPassBinding
import com.elvador.solitaire.model.PageStateModel
import com.elvador.solitaire.viewmodel.ItemAuditChapterModel
import app.base.state.isInitOrRefresh
import app.bmob.listener.bmobCloudCode
import app.bmob.listener.handleRequestError
import app.bmob.listener.launchSafelyWithHandlers
import app.bmob.listener.showErrorToast
import app.callback.AuditNotPassClickListener
import app.callback.ChapterInfoListListener
import app.listener.RefreshListener
import app.coupon.net.DialogFactory
import app.coupon.net.LoginManager
import app.coupon.net.UserInfoManager
import app.ui.dialog.ClickAction.Companion.onClick
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

class AuditChapterActivity : BaseBindActivity<ActivityAuditChapterBinding>() {

    companion object {
        /**
         * @param context 上下文
         * @param storyId 故事id
         * @param auditChapter 待审核章节，大于20时只查询该章节，否则按章节顺序查询全部章节
         */
        @JvmStatic
        fun start(context: Context?, storyId: String, title:String, auditChapter: Int, period:Int) {
            LoginManager.login {
                // A null context makes the login callback return without starting anything.
                val intent = Intent(context ?: return@login, AuditChapterActivity::class.java)
                    .putExtra("storyId", storyId)
                    .putExtra("title", title)
                    .putExtra("auditChapter", auditChapter)
                    .putExtra("period", period)
                context?.startActivity(intent)
            }
        }
    }

    val storyTitle: String by lazy { intent.getStringExtra("title")?:"" }

    val storyId: String by lazy { intent.getStringExtra("storyId")?:"" }

    val period: Int by lazy { intent.getIntExtra("period", 0) }

    /**
     * A missing extra defaults to 20, which selects the full ordered-list mode, because only
     * values above 20 switch to single-chapter mode.
     */
    private val auditChapter: Int by lazy { intent.getIntExtra("auditChapter", 20) }

    private var authorId: String? = null

    override fun initView() {
        super.initView()
        binding.title = storyTitle
        // In single-chapter mode (for example auditChapter 25) the pass/reject row is hidden; at
        // 20 or below it is shown.
        binding.llAuditOperate.visibility = if (auditChapter > 20) View.GONE else View.VISIBLE
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // Only the initial load and a refresh fetch data; other states do nothing, so all matching
        // chapters arrive in one query.
        if (dataState.isInitOrRefresh()) {
            pageState.changeState(PageStateModel.State.LOADING)
            launchSafelyWithHandlers({
                val results : List<ChapterInfoBean> = coroutineScope {
                    // Turns the callback-based findObjects into a suspending call. Whatever case
                    // the listener routes to its first lambda ends the query with an empty list.
                    suspendCoroutine { continuation ->
                        val query = BmobQuery<ChapterInfoBean>()
                        // The story filter is a hand-built Bmob pointer, so it matches chapters
                        // whose storyInfo points to the StoryInfoBean with this storyId.
                        val storyPointer = JSONObject()
                        storyPointer.put("__type", "Pointer")
                        storyPointer.put("className", "StoryInfoBean")
                        storyPointer.put("objectId", storyId)
                        query.addWhereEqualTo("storyInfo", storyPointer)
                        query.addWhereEqualTo("state", ChapterInfoBean.STATE_AUDIT)
                        // For example, auditChapter 3 returns every chapter in the review state
                        // ordered by chapter number, while auditChapter 25 returns only chapter
                        // 25.
                        if (auditChapter <= 20) {
                            query.order("chapter")
                        }else{
                            query.addWhereEqualTo("chapter", auditChapter)
                        }
                        // Expanding the author pointer fills in the username and objectId that the
                        // items below read.
                        query.include("author")
                        query.findObjects(ChapterInfoListListener({
                                continuation.resume(arrayListOf())
                            }, continuation)
                        )
                    }
                }
                val list = arrayListOf<ItemAuditChapterModel>()
                results.forEach {
                    // Each result overwrites authorId, so it ends as the last chapter's author;
                    // with no results it keeps its previous value, which is null on the first
                    // load.
                    authorId = it.author.objectId
                    list.add(
                        ItemAuditChapterModel(
                            it.content,
                            it.author.username,
                            storyId,
                            it.objectId,
                            it.author.objectId,
                            it.chapter,
                            period,
                            auditChapter > 20
                        )
                    )
                }
                // The refresh spinner is stopped on both the success and the error path.
                binding.refreshLayout.isRefreshing = false
                setItemStateModels(binding.recyclerView, this@AuditChapterActivity, dataState, list)
            }, {
                binding.refreshLayout.isRefreshing = false
                handleRequestError(it, this, true)
            })
        }
    }

    private fun auditStory(pass:Boolean, msg:String)  {
        // Blocks any action until a load has recorded an author.
        if (authorId.isNullOrBlank()) {
            Toast.makeText(this, "数据未获取无法操作", Toast.LENGTH_SHORT).show()
            return
        }

        showLoadingDialog()
        bmobCloudCode("auditStoryInfo", {
            put("storyId", storyId)
            put("authorId", authorId)
            put("adminId", UserInfoManager.userId.get())
            // 1 means pass and 0 means reject; msg carries the typed or preset reason, or the
            // fixed pass text.
            put("auditState", if (pass) 1 else 0)
            put("auditMsg", msg)
        }, { result ->
            dismissLoadingDialog()
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show()
            // On success the server's text is shown and the screen closes; on failure it stays
            // open so the admin can try again.
            finish()
        }, { e ->
            dismissLoadingDialog()
            e.showErrorToast("操作失败")
        })
    }

    override fun initListener() {
        super.initListener()
        binding.btNotPass.onClick {
            showAuditNotPassDialog {
                auditStory(false, it)
            }
        }
        binding.btPass.onClick {
            auditStory(true, "审核通过")
        }
    }

    /**
     * Builds the reject dialog: preset reasons go through AuditNotPassClickListener with the same
     * callback, while the free-text submit calls result and dismisses only after the check below.
     */
    fun showAuditNotPassDialog(result:(msg:String)->Unit): DialogFragment = DialogFactory.showDialog(this, R.layout.dialog_audit_not_pass, {
            hostActivity, dialogFragment, rootView ->
        val dialogAuditNotPassBinding = DialogAuditNotPassBinding.bind(rootView)
        dialogAuditNotPassBinding.ivClose.onClick {
            dialogFragment.dismiss()
        }
        dialogAuditNotPassBinding.clickListener =
            AuditNotPassClickListener(result, dialogFragment)
        dialogAuditNotPassBinding.btOtherSubmit.onClick {
            val auditMsg = dialogAuditNotPassBinding.etOtherMsg.text.toString()
            // An empty or blank reason is rejected.
            if (auditMsg.isBlank()) {
                Toast.makeText(hostActivity, "需要填写审核不通过理由", Toast.LENGTH_SHORT).show()
                return@onClick
            }
            result(auditMsg)
            dialogFragment.dismiss()
        }
    })
}

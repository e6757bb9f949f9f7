/*
 * Represents one chapter awaiting audit as a list item bound to item_audit_chapter, and sends the
 * admin's pass or reject decision to the cloud function "auditChapterInfo". clickAuditResult
 * either posts at once or first asks the activity's dialog for a rejection message.
 * postAuditResult keeps a loading dialog up during the call. On success it refreshes the
 * activity's list and toasts the returned text; on failure it shows an error toast.
 */
package com.elvador.solitaire.viewmodel

import android.view.View
import android.widget.Toast

import com.elvador.core.base.IBaseInitialize
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.solitaire.R
import com.elvador.solitaire.activity.AuditChapterActivity
import com.elvador.solitaire.base.BaseBindActivity

import app.bmob.listener.bmobCloudCode
import app.bmob.listener.showErrorToast
import app.coupon.net.UserInfoManager
import app.databinding.model.BindItemModelInfo

data class ItemAuditChapterModel(
    /**审核内容*/
    val content: String,
    /**审核作者*/
    val author: String,
    /**故事id*/
    val storyId: String,
    /**章节id*/
    val chapterId: String,
    /**发布者用户id*/
    val authorId: String,
    /**第{chapter}卷*/
    val chapter: Int,
    /**时期id*/
    val period: Int,
    /**是否显示操作按钮*/
    var showOperate: Boolean
) : IDataBindItemModel{
    //16为布局中绑定的变量id
    override val bindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_audit_chapter, 16) }

    /**
     * 提交审核结果
     * @param pass true表示审核通过
     * @param msg 审核失败回复
     */
    private fun postAuditResult(view: BaseBindActivity<*>?, pass: Boolean, msg: String){
        //提交审核
        view?.showLoadingDialog()
        bmobCloudCode("auditChapterInfo", {
            put("storyId", storyId)
            put("authorId", authorId)
            put("chapterId", chapterId)
            put("adminId", UserInfoManager.userId.get())
            // Sends 1 when the chapter passes and 0 when it is rejected.
            put("auditState", if (pass) 1 else 0)
            put("auditMsg", msg)
            put("period", period)
            put("chapter", chapter)
        }, { result ->
            view?.dismissLoadingDialog()
            //刷新审核列表
            view?.getData(IBaseInitialize.DataState.DATA_REFRESH)
            view?.let { Toast.makeText(it, result, Toast.LENGTH_SHORT).show() }
        }, {
            view?.dismissLoadingDialog()
            it.showErrorToast("操作失败")
        })
    }

    fun clickAuditResult(view: View, pass: Boolean){
        // The cast throws if the view does not sit in an AuditChapterActivity.
        val baseActivity = view.context as AuditChapterActivity
        if (pass) {//审核通过
            postAuditResult(baseActivity, pass, "审核通过")
        } else {//显示审核失败对话框
            // The rejection is posted only when the dialog calls back with the admin's message.
            baseActivity.showAuditNotPassDialog { msg ->
                postAuditResult(baseActivity, pass, msg)
            }
        }
    }
}

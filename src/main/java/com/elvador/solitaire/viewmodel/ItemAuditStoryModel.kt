/*
 * Item model for one story in an audit list: it names its row layout for the data-binding adapter,
 * opens the chapter audit screen for its story when clicked, and builds the period text that the
 * row shows.
 */
package com.elvador.solitaire.viewmodel

import android.view.View
import app.binding.AppUtils
import app.coupon.net.AppNavigator
import app.databinding.model.BindItemModelInfo
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.solitaire.R
import com.elvador.solitaire.bean.StoryInfoBean
import java.util.Date

data class ItemAuditStoryModel(val storyId: String,
                               val title: String,
                               val theme: String,
                               val describe: String,
                               val author: String,
                               val period: Int,
                               val periodEndTime: Long,
                               val auditChapter: Int,
                               val auditCount: Int) : IDataBindItemModel
{
    override val bindItemModelInfo: BindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_audit_story, 16) }

    // 小说点击
    fun clickStory( v: View ){
        AppNavigator.openAuditChapter(storyId, title, auditChapter, period)
    }

    fun getPeriodStr(): String
    {
        // Text is produced only when auditChapter is above 20: a value of 21 gives the period
        // label followed by the end time in parentheses, while 20 or less gives an empty string.
        return if (auditChapter > 20)
            StoryInfoBean.getPeriodStr(period) + "(${ AppUtils.formatDate(Date(periodEndTime), "yyyy-MM-dd HH:mm:ss") })"
        else ""
    }

}

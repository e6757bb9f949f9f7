/*
 * Holds a story's metadata as a Bmob record that can also be passed between Android components as
 * a Parcelable, with integer codes for its period and publication state. The companion turns those
 * codes into labels, newStoryInfoBean makes a copy that keeps the server id, and updateStoryPeriod
 * calls a cloud function once a timed period ends.
 */
package com.elvador.solitaire.bean

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import app.bmob.listener.Utils
import app.bmob.listener.bmobCloudCode
import app.bmob.listener.getTimeMillis
import cn.bmob.v3.BmobObject
import cn.bmob.v3.datatype.BmobDate
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class StoryInfoBean(
    var title: String, var theme: String, var describe: String, val author: UserInfoBean,
    var chapterCount: Int = 0, var period: Int = 0, var periodEndTime: BmobDate = BmobDate(Date()),
    var releaseTime: BmobDate = BmobDate(Date()), var state: Int = 0, var totalUnlock: Int = 0,
    var auditMsg: String = ""
) : BmobObject(), Parcelable {
    companion object {
        const val PERIOD_CREATION = 0     //创作期
        const val PERIOD_SCREEN = 1       //征集期
        const val PERIOD_EVALUATION = 2   //评选期

        const val STATE_CREATION = 0      //创作中
        const val STATE_AUDIT = 1         //审核中
        const val STATE_SERIALIZE = 2     //连载中
        const val STATE_END = 3           //完结
        const val STATE_UNDERCARRIAGE = 4  //下架

        fun getPeriodStr(period: Int): String {
            return when (period) {
                PERIOD_CREATION -> "创作期"
                PERIOD_SCREEN -> "征集期"
                PERIOD_EVALUATION -> "评选期"
                else -> "创作期"
            }
        }

        fun getStateStr(state: Int): String {
            return when (state) {
                STATE_CREATION -> "创作中"
                STATE_AUDIT -> "审核中"
                STATE_SERIALIZE -> "连载中"
                STATE_END -> "已完结"
                STATE_UNDERCARRIAGE -> "已下架"
                else -> "审核中"
            }
        }
    }

    /**
     * Copies every constructor property, then sets objectId by hand, because objectId is inherited
     * from BmobObject and so neither the constructor nor copy() carries it. The author and the
     * BmobDate values are shared with this bean, not duplicated.
     */
    internal fun newStoryInfoBean(): StoryInfoBean {
        val storyInfoBean =
            StoryInfoBean(
                title,
                theme,
                describe,
                author,
                chapterCount,
                period,
                periodEndTime,
                releaseTime,
                state,
                totalUnlock,
                auditMsg
            )
        storyInfoBean.objectId = objectId
        return storyInfoBean
    }

    internal fun updateStoryPeriod(lifecycleOwner: LifecycleOwner) {
        when (period) {
            PERIOD_SCREEN, PERIOD_EVALUATION -> {
                // End times up to three minutes (180000 ms) in the past still pass, so the
                // countdown length below can be negative; an end two minutes ago gives -120000.
                if (periodEndTime.getTimeMillis() >= System.currentTimeMillis() - 1000 * 60 * 3) {
                    Utils.startCountDown(
                        lifecycleOwner.lifecycle,
                        periodEndTime.getTimeMillis() - System.currentTimeMillis()
                    ) {
                        // Once the countdown has run out, ask the cloud function to advance the period
                        if (it <= 0) {
                            bmobCloudCode("updateStoryPeriod", {
                                put("storyId", objectId)
                            }, {})
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

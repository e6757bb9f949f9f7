/*
 * Holds one story chapter as a Bmob-stored, parcelable record whose numeric state, one of the
 * companion constants, getStateStr turns into a display label.
 */
package com.elvador.solitaire.bean

import android.os.Parcelable
import cn.bmob.v3.BmobObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChapterInfoBean(
    val chapter: Int,
    var content: String,
    var author: UserInfoBean,
    var storyInfo: StoryInfoBean,
    var state: Int = STATE_CREATION,
    var end: Boolean = false,
    var score: Float = 0f,
    var unlockCount: Int = 0,
    var auditMsg: String = ""
) : BmobObject(), Parcelable {

    /**
     * Rebuilds the bean from its field values and copies objectId, which the constructor does not
     * take; author and storyInfo references are shared.
     */
    internal fun newChapterInfoBean(): ChapterInfoBean {
        return ChapterInfoBean(chapter, content, author, storyInfo, state, end, score, unlockCount, auditMsg).also {
            it.objectId = objectId
        }
    }

    companion object {
        const val STATE_CREATION = 0
        const val STATE_AUDIT = 1
        const val STATE_EVALUATION = 2
        const val STATE_RELEASE = 3
        /**
         * States outside 0..3 get the same label as STATE_AUDIT, since stateStr starts with it.
         */
        fun getStateStr(state: Int): String {
            var stateStr = "审核中"
            when (state) {
                STATE_CREATION -> {
                    stateStr = "创作中"
                }
                STATE_AUDIT -> {
                    stateStr = "审核中"
                }
                STATE_EVALUATION -> {
                    stateStr = "评选中"
                }
                STATE_RELEASE -> {
                    stateStr = "已公开"
                }
            }
            return stateStr
        }
    }
}

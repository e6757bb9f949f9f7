/*
 * Records one user's reading, unlock, temporary and scoring progress in a story as a Bmob record.
 */
package com.elvador.solitaire.bean

import app.coupon.net.UserInfoManager
import cn.bmob.v3.BmobObject

/**
 * The user default is read from UserInfoManager each time a bean is constructed without one.
 */
data class StoryStateBean(
    val storyInfo: StoryInfoBean,
    var readChapter: Int = 0,
    var unlockChapter: Int = 20,
    val user: UserInfoBean? = UserInfoManager.userBean.get(),
    var tempChapter: Int = 0,
    var tempPeriod: Int = 0,
    var evaluationChapterId: String = "",
    val chapterScores: ArrayList<ChapterScore> = arrayListOf()
) : BmobObject() {
    /**
     * The copy gets its own score list, but the ChapterScore items, storyInfo and user are shared
     * with this bean. The user is passed explicitly, so the default is not read again, and
     * objectId is set by hand.
     */
    internal fun newStoryStateBean(): StoryStateBean {
        val scores = arrayListOf<ChapterScore>()
        chapterScores?.forEach { scores.add(it) }
        val storyStateBean = StoryStateBean(
            storyInfo,
            readChapter,
            unlockChapter,
            user,
            tempChapter,
            tempPeriod,
            evaluationChapterId,
            scores
        )
        storyStateBean.objectId = objectId
        return storyStateBean
    }
}

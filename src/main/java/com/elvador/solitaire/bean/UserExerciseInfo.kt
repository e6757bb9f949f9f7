/*
 * Holds a user's last sign-in credit date and score plus per-code video watch counts, parcelable
 * for passing between Android components.
 */
package com.elvador.solitaire.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserExerciseInfo(
    var signDate: String = "", //上一次签到积分的日期
    var signCredits: Int = 0,
    val watchVideos: ArrayList<WatchVideoInfo> = ArrayList()
) : Parcelable {
    @Parcelize
    data class WatchVideoInfo(
        val code: String,
        val count: Int,
    ) : Parcelable
}

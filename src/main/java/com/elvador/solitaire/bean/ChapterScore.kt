/*
 * Parcelable chapter id with its score and credits, all defaulted.
 */
package com.elvador.solitaire.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChapterScore(var chapterId: String = "", var score: Float = 0f, var credits: Int = 0) : Parcelable

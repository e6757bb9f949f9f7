/*
 * Gives TextView a Kotlin extension that passes the view and its watermark lines straight on to
 * WaterMarkBinding.setWaterMarkBackground; Java sees it as WaterMark.bindWaterMark.
 */
@file:JvmName("WaterMark")

package app.ui.dialog

import android.widget.TextView

/**
 * 设置水印背景，see WaterMarkBinding.setWaterMarkBackground
 */
fun TextView.bindWaterMark(vararg waterMark: String) {
    WaterMarkBinding.setWaterMarkBackground(this, *waterMark)
}

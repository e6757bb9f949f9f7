package com.elvador.solitaire.bean

import app.bmob.listener.AppConfig
import java.util.ArrayList

/**
 * Defaults allow a no-argument build: creditsScale comes from AppConfig.getCreditsScale() and both lists
 * start empty.
 */
data class AppInitInfoBean(
    val creditsScale: Int = AppConfig.getCreditsScale(),
    val amounts: ArrayList<Double> = ArrayList(),
    val bulletins: ArrayList<String> = ArrayList(),
)

/*
 * Holds the display values for one story row bound to item_my_create, and opens that story's
 * chapter list when clicked.
 */
package com.elvador.solitaire.viewmodel

import android.view.View
import app.databinding.model.BindItemModelInfo
import app.coupon.net.AppNavigator
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.solitaire.R

data class ItemMyCreateModel(
    val storyId: String,
    val storyTitle: String,
    val storyChapterCount: Int,
    val createChapterStr: String,
    val storyStateStr: String
) : IDataBindItemModel {
    override val bindItemModelInfo: BindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_my_create, 16) }

    /**
     * Takes a View so a layout can use it as a click handler; the view is unused, and only storyId
     * is passed, with false.
     */
    fun clickStory(v : View) {
        AppNavigator.openChapterList(storyId, false)
    }
}

/*
 * Describes one coupon product row for a data-bound list, built from a url, image, title, prices,
 * sales count and shop. Its bind info pairs the row with the item_ticket_info layout. Getters
 * derive display values from the raw fields: a shortened sales count and a small shop icon.
 * clickTicket opens the stored url through AppNavigator.openTaobaoUrl for both shop types.
 */
package com.elvador.solitaire.viewmodel

import android.view.View
import app.coupon.net.AppNavigator
import app.databinding.model.BindItemModelInfo
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.solitaire.R

data class ItemTicketInfoModel(
        val url:String,
        val  image:String,
        val title: String,
        val ticket: Double,
        val payPrice: Double,
        val costPrice: Double,
        val salesVolume: Long,
        val shopName: String,
        val shopType: ShopType
) : IDataBindItemModel {
    enum class ShopType{TAOBAO,TMALL}
    override val bindItemModelInfo: BindItemModelInfo by lazy {
        BindItemModelInfo(R.layout.item_ticket_info,16)
    }
    fun clickTicket(v: View){
        when(shopType){
            ShopType.TAOBAO,ShopType.TMALL->{
                AppNavigator.openTaobaoUrl(url)
            }
        }
    }
    /**
     * Counts from 10000 upward are shown in whole ten-thousands using integer division, so 25800
     * becomes "2W+"; 9999 prints as is.
     */
    val salesVolumeStr:String
        get() =
            if(salesVolume<10000) salesVolume.toString()
            else (salesVolume / 10000).toString() +"W+"
    val shopTypeIcon:Int
        get() =
            when(shopType) {
                ShopType.TAOBAO->R.drawable.icon_taobao_small
                ShopType.TMALL->R.drawable.icon_tmall_small
            }

}

/*
 * Selectable deposit amount row whose credits default to the configured credits scale times the
 * amount, truncated by toInt, so a scale of 10 and an amount of 1.55 give 15; select starts false.
 */
package com.elvador.solitaire.viewmodel

import androidx.databinding.ObservableBoolean
import app.bmob.listener.AppConfig
import app.databinding.model.BindItemModelInfo
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.solitaire.R

data class ItemDepositAmountModel(val amount: Double,
                                  val credits: Int = (AppConfig.getCreditsScale() * amount).toInt(),
                                  val select: ObservableBoolean = ObservableBoolean(false)): IDataBindItemModel
{
    override val bindItemModelInfo: BindItemModelInfo by lazy {
        BindItemModelInfo(R.layout.item_deposit_amount, 16)
    }
}

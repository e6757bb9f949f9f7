/*
 * Holds one deposit record as read-only values and supplies lazily built layout info pointing at
 * item_deposit_record.
 */
package com.elvador.solitaire.viewmodel

import app.databinding.model.BindItemModelInfo
import com.elvador.core.adapter.IDataBindItemModel
import com.elvador.solitaire.R

data class ItemDepositRecordModel(
    val orderId: String,
    val time: String,
    val amount: Double,
    val credits: Int,
    val wayStr: String,
    val state: Int,
    val result: String
) : IDataBindItemModel {
    /**
     * Built on first access and then reused for the life of the instance.
     */
    override val bindItemModelInfo: BindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_deposit_record, 16) }
}

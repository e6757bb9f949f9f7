/*
 * Lists ticket items in a pull-to-refresh recycler, with the refresh gesture routed through
 * RefreshListener. On the first load, getData reuses the tickets TicketRepository already holds.
 * Otherwise it calls loadTickets inside launchSafelyWithHandlers and passes the result to
 * setItemStateModels.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import app.binding.setItemModels
import app.listener.RefreshListener
import app.coupon.net.TicketRepository
import app.bmob.listener.handleRequestError
import app.bmob.listener.launchSafelyWithHandlers
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.databinding.ActivityTaobaoTicketBinding

class TaoBaoTicketActivity : BaseBindActivity<ActivityTaobaoTicketBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, TaoBaoTicketActivity::class.java))
        }
    }

    override fun initListener() {
        super.initListener()
        binding.layoutRefreshRecycle.refreshLayout.setOnRefreshListener(
            RefreshListener(this)
        )
    }

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // The cached tickets are used only for DATA_INIT. Any other state, or an empty cache,
        // starts a fresh load.
        if (dataState == IBaseInitialize.DataState.DATA_INIT && TicketRepository.getTickets().isNotEmpty()) {
            binding.layoutRefreshRecycle.recyclerView.setItemModels(TicketRepository.getTickets())
            pageState.show()
        } else {
            launchSafelyWithHandlers({
                setItemStateModels(
                    binding.layoutRefreshRecycle.recyclerView, this@TaoBaoTicketActivity, dataState, TicketRepository.loadTickets(this@TaoBaoTicketActivity)
                )
                // Both the success and the error branch stop the refresh spinner, so it does not
                // stay shown after a failed load.
                binding.layoutRefreshRecycle.refreshLayout.isRefreshing = false
            }, {
                handleRequestError(it, this, false)
                binding.layoutRefreshRecycle.refreshLayout.isRefreshing = false
            })
        }
    }
}

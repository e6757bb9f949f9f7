package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import app.game.core.binding.setItemModels
import app.callback.TaoBaoTicketRefreshListener
import app.game.solitaire.manager.ProjectManager
import app.game.solitaire.util.handleRequestError
import app.game.solitaire.util.launchSafelyWithHandlers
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
            TaoBaoTicketRefreshListener(this)
        )
    }

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // On the first load, cached tickets are shown without a request. Refreshes, or an empty
        // cache, go through loadTickets instead.
        if (dataState == IBaseInitialize.DataState.DATA_INIT && ProjectManager.tickets.isNotEmpty()) {
            binding.layoutRefreshRecycle.recyclerView.setItemModels(ProjectManager.tickets)
            pageState.defaultData()
        } else {
            launchSafelyWithHandlers({
                binding.layoutRefreshRecycle.recyclerView.setItemStateModels(
                    this@TaoBaoTicketActivity, dataState, ProjectManager.loadTickets(this@TaoBaoTicketActivity)
                )
                // The refresh indicator is stopped on both success and failure, so a failed
                // request does not leave it spinning.
                binding.layoutRefreshRecycle.refreshLayout.isRefreshing = false
            }, {
                it.handleRequestError(this, false)
                binding.layoutRefreshRecycle.refreshLayout.isRefreshing = false
            })
        }
    }
}

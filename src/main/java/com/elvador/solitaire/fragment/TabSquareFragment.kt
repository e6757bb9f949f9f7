/*
 * Lists stories in serializing or ended state, sorted either by total unlocks or by release time
 * depending on isHot. getData builds an OR query over the two states and passes the results to
 * SquareStoryListener together with this fragment. Each sort order has its own adapter. The radio
 * group and an event-bus observer also receive the fragment. A bulletin flipper shows strings from
 * TicketRepository and flips only while it is visible and the fragment is started.
 */
package com.elvador.solitaire.fragment

import android.view.View
import app.base.state.isInitOrRefresh
import app.listener.SquareCheckedChangeListener
import app.listener.SquareEventObserver
import app.listener.RefreshListener
import app.listener.SquareStoryListener
import app.coupon.net.TicketRepository
import app.bmob.listener.showErrorToast
import cn.bmob.v3.BmobQuery
import com.elvador.core.adapter.DataBindAdapter
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.base.BaseBindFragment
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.databinding.FragmentTabSquareBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class TabSquareFragment : BaseBindFragment<FragmentTabSquareBinding>() {

    companion object {
        fun newInstance(): TabSquareFragment {
            return TabSquareFragment()
        }
    }

    /**
     * One adapter per sort order, and initData attaches the hot one first.
     */
    val hotAdapter by lazy { DataBindAdapter() }
    val newAdapter by lazy { DataBindAdapter() }

    /**
     * true selects descending totalUnlock order, false selects descending releaseTime order.
     */
    var isHot = true

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // The spinner starts for every data state, but only init and refresh send a query.
        binding.refreshLayout.isRefreshing = true
        if (dataState.isInitOrRefresh()) BmobQuery<StoryInfoBean>().apply {
            // An OR of two equality subqueries matches stories in either state.
            or(listOf(BmobQuery<StoryInfoBean>().apply {
                addWhereEqualTo("state", StoryInfoBean.STATE_SERIALIZE)
            }, BmobQuery<StoryInfoBean>().apply {
                addWhereEqualTo("state", StoryInfoBean.STATE_END)
            }))
            // The leading "-" sorts in descending order.
            if (isHot) order("-totalUnlock")
            else order("-releaseTime")
            // With CACHE_THEN_NETWORK, Bmob can call the listener twice, first with cached results
            // and then with network results.
            cachePolicy = BmobQuery.CachePolicy.CACHE_THEN_NETWORK
        }.findObjects(SquareStoryListener({ e: Throwable? ->
            binding.refreshLayout.isRefreshing = false
            e.showErrorToast(null)
        }, this@TabSquareFragment))
    }

    override fun initData() {
        super.initData()
        binding.recyclerView.adapter = hotAdapter
    }

    override fun initListener() {
        super.initListener()
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.rgSort.setOnCheckedChangeListener(SquareCheckedChangeListener(this))
        LiveEventBus.get("event_new_chapter_state", String::class.java).observe(this, SquareEventObserver(this))
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // Refreshes only the adapter for the current sort order.
        if (isHot) hotAdapter.notifyDataSetChanged()
        else newAdapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        // Flipping starts only when the bulletin is visible and is stopped again in onStop.
        if (binding.mvBulletin.visibility == View.VISIBLE) binding.mvBulletin.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        if (binding.mvBulletin.visibility == View.VISIBLE) binding.mvBulletin.stopFlipping()
    }

    fun setBulletinInfo() {
        if (TicketRepository.getStringList().isNotEmpty()) {
            binding.mvBulletin.visibility = View.VISIBLE
            binding.mvBulletin.setItems(TicketRepository.getStringList())
        } else binding.mvBulletin.visibility = View.INVISIBLE
    }
}

/*
 * Loads the current user's own creations from Bmob into a pull-to-refresh list, picking stories or
 * chapters by the "index" argument. getData starts a query only on the initial load or a refresh:
 * it first sets the page to the loading state, then runs the query for this index. Results go to
 * the listener objects, which are given this fragment and the data state. On error, the lambda
 * stops the refresh spinner and passes the error to handleRequestError.
 */
package com.elvador.solitaire.fragment

import android.os.Bundle

import cn.bmob.v3.BmobQuery

import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.base.BaseBindFragment
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.databinding.FragmentRefreshRecycleBinding
import com.elvador.solitaire.model.PageStateModel

import app.base.state.isInitOrRefresh
import app.binding.getDpUnit
import app.bmob.listener.handleRequestError
import app.coupon.net.UserInfoManager
import app.listener.MyCreateListener
import app.listener.RefreshListener
import app.listener.StoryInfoQueryListener

class MyCreateFragment : BaseBindFragment<FragmentRefreshRecycleBinding>() {
    companion object {
        fun newInstance(index: Int) = MyCreateFragment().apply {
            arguments = Bundle().apply { putInt("index", index) }
        }
    }

    /**
     * With no arguments the index falls back to 0, the story list; any index other than 0 or 1
     * sets the loading state but starts no query.
     */
    private val index by lazy { arguments?.getInt("index") ?: 0 }

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // Any other data state returns here, before the loading state is shown.
        if (!dataState.isInitOrRefresh()) return
        pageState.changeState(PageStateModel.State.LOADING)
        when (index) {
            0 -> getMyStoryData(dataState)
            1 -> getMyChapterData(dataState)
        }

    }

    override fun initView() {
        super.initView()
        binding.refreshLayout.setPadding(
            getDpUnit(16).toInt(), getDpUnit(8).toInt(),
            getDpUnit(16).toInt(), 0
        )
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }

    private fun getMyStoryData(dataState: IBaseInitialize.DataState) {
        val storyQuery = BmobQuery<StoryInfoBean>()
        storyQuery.addWhereEqualTo("author", UserInfoManager.userBean.get())
        storyQuery.findObjects(StoryInfoQueryListener({
            binding.refreshLayout.run { isRefreshing = false }
            handleRequestError(it, this@MyCreateFragment, true)
        }, this, dataState))
    }

    private fun getMyChapterData(dataState: IBaseInitialize.DataState) {
        val chapterQuery = BmobQuery<ChapterInfoBean>()
        chapterQuery.addWhereEqualTo("author", UserInfoManager.userBean.get())
        // Lists only chapters numbered above 20 that are in the evaluation state. They are sorted
        // by chapter number, ascending, and include("storyInfo") returns the linked story with
        // each chapter.
        chapterQuery.addWhereGreaterThan("chapter", 20)
        chapterQuery.addWhereEqualTo("state", ChapterInfoBean.STATE_EVALUATION)
        chapterQuery.include("storyInfo")
        chapterQuery.order("chapter")
        chapterQuery.findObjects(MyCreateListener({
            binding.refreshLayout.run { isRefreshing = false }
            handleRequestError(it, this@MyCreateFragment, true)
        }, this, dataState))
    }
}

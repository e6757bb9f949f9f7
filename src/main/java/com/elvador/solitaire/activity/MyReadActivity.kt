/*
 * Lists the current user's read story records, queried from Bmob on first load or pull-to-refresh.
 * Each request shows the loading state, then hands results to StoryListListener together with the
 * data state. Errors stop the refresh spinner before being passed to handleRequestError. Like the
 * other screens, start launches only from inside LoginManager.login.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import app.base.state.isInitOrRefresh
import app.bmob.listener.handleRequestError
import app.callback.StoryListListener
import app.listener.RefreshListener
import app.coupon.net.LoginManager
import app.coupon.net.UserInfoManager
import cn.bmob.v3.BmobQuery
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.StoryStateBean
import com.elvador.solitaire.databinding.ActivityMyReadBinding
import com.elvador.solitaire.model.PageStateModel

class MyReadActivity : BaseBindActivity<ActivityMyReadBinding>() {

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // There is no paging, so other data states make no request.
        if (dataState.isInitOrRefresh()) {
            pageState.changeState(PageStateModel.State.LOADING)
            val onError = { it: Throwable? ->
                binding.refreshLayout.isRefreshing = false
                handleRequestError(it, this, true)
            }
            BmobQuery<StoryStateBean>().apply {
                // Filters by the user bean UserInfoManager holds, and include fetches the
                // storyInfo pointer's object in the same query.
                addWhereEqualTo("user", UserInfoManager.userBean.get())
                include("storyInfo")
            }.findObjects(
                StoryListListener(onError, this, dataState)
            )
        }
    }

    override fun initListener() {
        super.initListener()
        // A pull calls back into this activity through RefreshListener, which is what reaches
        // getData's refresh branch.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }


    companion object {
        @JvmStatic
        fun start(context: Context?) {
            LoginManager.login {
                val intent = Intent(context ?: return@login, MyReadActivity::class.java)
                context?.startActivity(intent)
            }
        }
    }
}

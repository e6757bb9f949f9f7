/*
 * Hosts a Weibo login. onCreate registers the app with an AuthInfo and starts authorize with a
 * SinaAuthListener, and onActivityResult passes results back to the Weibo API through
 * authorizeCallback. start stores the caller's lambda in the companion before launching the
 * activity. deliverResult reaches that lambda through returnResult, which invokes it once, clears
 * it and finishes. onDestroy also clears the lambda, so it is dropped when the page is destroyed.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.callback.SinaAuthListener
import com.elvador.core.base.BaseActivity
import com.elvador.solitaire.bean.UserInfoBean
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory

/**
 * 接口回调页面仅用于监听回传结果;关闭此页面
 */
class SinaCallbackActivity : BaseActivity() {
    private val wbApi: IWBAPI by lazy { WBAPIFactory.createWBAPI(this) }

    companion object {
        private var resultCallback: ((UserInfoBean?) -> Unit)? = null

        /**
         * 启动接口回调页面
         */
        @JvmStatic
        fun start(context: Context, result: (UserInfoBean?) -> Unit) {
            // Only one caller is held at a time, so a second start replaces the first caller's
            // lambda.
            this.resultCallback = result
            context.startActivity(Intent(context, SinaCallbackActivity::class.java))
        }

        fun deliverResult(activity: SinaCallbackActivity, bean: UserInfoBean?) {
            activity.returnResult(bean)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wbApi.registerApp(
            this,
            AuthInfo(
                this,
                /*您申请的应用ID*/"YOUR_WEIBO_APP_KEY",
                /*您申请应用的回调页*/"https://api.weibo.com/oauth2/default.html",
                /*您申请的应用授权作用域*/""
            )
        )
        wbApi.authorize(SinaAuthListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        wbApi.authorizeCallback(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        resultCallback = null
    }

    /**
     * 返回结果<br>
     * 取出回调;destroy时置空回调
     */
    private fun returnResult(bean: UserInfoBean?) {
        resultCallback?.invoke(bean)
        resultCallback = null
        finish() // 自动销毁
    }
}

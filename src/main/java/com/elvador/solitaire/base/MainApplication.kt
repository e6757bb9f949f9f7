/*
 * Application entry point that keeps a static reference to itself and initializes third-party SDKs
 * at startup. attachBaseContext sets the companion application before onCreate, so the init
 * helpers that pass application run with it set. onCreate clears user storage, then initializes
 * Bmob, the ad providers, the trade SDK and the Umeng pre-init, in that order.
 */
package com.elvador.solitaire.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import cn.bmob.v3.Bmob
import com.baichuan.nb_trade.core.AlibcTradeSDK
import com.elvador.solitaire.R
import com.elvador.solitaire.ad.AdProviderType
import com.ifmvo.togetherad.baidu.TogetherAdBaidu
import com.ifmvo.togetherad.core.TogetherAd
import com.ifmvo.togetherad.csj.TogetherAdCsj
import com.ifmvo.togetherad.gdt.TogetherAdGdt
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.common.main.base.AlibcInitCallback
import app.coupon.net.UserInfoManager

class MainApplication : Application() {
    companion object {
        /**
         * Set in attachBaseContext; being lateinit, reading it before then throws.
         */
        lateinit var application: MainApplication
    }

    // 初始化淘宝SDK
    private fun initAlibcTrade() {
        AlibcTradeSDK.asyncInit(application, null, AlibcInitCallback())
    }

    // 初始化Bmob
    private fun initBmob() {
        Bmob.initialize(
            this@MainApplication,
            "YOUR_BMOB_APP_ID"
        )
    }

    // 初始化广告SDK
    private fun initAdProviders() {
        // Each provider is registered under its AdProviderType key, with an id map from the
        // placement keys used in code (ad_splash, ad_banner, ad_reward) to that provider's own
        // ids.
        TogetherAd.setPrintLogEnable(false)

        TogetherAdCsj.init(application, AdProviderType.CSJ.type, "YOUR_CSJ_APP_ID", getString(R.string.app_name))
        TogetherAdCsj.setIdMapCsj(
            mapOf(
                "ad_splash" to "YOUR_CSJ_SPLASH_ID",
                "ad_banner" to "YOUR_CSJ_BANNER_ID",
                "ad_reward" to "YOUR_CSJ_REWARD_ID"
            )
        )


        TogetherAdGdt.init(application, AdProviderType.GDT.type,"YOUR_GDT_APP_ID")
        TogetherAdGdt.setIdMapGDT(
            mapOf(
                "ad_splash" to "YOUR_GDT_SPLASH_ID",
                "ad_banner" to "YOUR_GDT_BANNER_ID",
                "ad_reward" to "YOUR_GDT_REWARD_ID"
            )
        )

        TogetherAdBaidu.init(application, AdProviderType.BQT.type, "")
        TogetherAdBaidu.setIdMapBaidu(
            mapOf(
                "ad_splash" to "",
                "ad_banner" to "",
                "ad_reward" to ""
            )
        )
        // Weights are keyed by provider type: CSJ and GDT get 1 each and BQT gets 0; the linked
        // map keeps this insertion order.
        TogetherAd.setPublicProviderRatio(linkedMapOf(
            AdProviderType.CSJ.type to 1,
            AdProviderType.GDT.type to 1,
            AdProviderType.BQT.type to 0
        ))
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Assigned before MultiDex.install and before onCreate runs.
        application = this
        MultiDex.install(base)
    }


    override fun onCreate() {
        super.onCreate()
        /**
         * 恢复本地保存的用户信息
         */
        UserInfoManager.clearStorage()

        // 初始化 Bmob
        initBmob()

        // 初始化广告SDK
        initAdProviders()

        // 初始化阿里妈妈淘宝SDK
        initAlibcTrade();
        // Passing true runs only preInit here; the full init happens only when initUmeng(false) is
        // called.
        initUmeng(true);
    }

    /**
     * 友盟初始化
     * ***/
    fun initUmeng(preInitOnly: Boolean = false) {
        if (preInitOnly) {
            UMConfigure.preInit(
                application,
                "YOUR_UMENG_APP_KEY",
                "solitaire_market"
            );
        } else {
            // Full init for the phone device type, with null as the last argument.
            UMConfigure.init(
                application,
                "YOUR_UMENG_APP_KEY",
                "solitaire_market",
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
        }
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // Page collection mode and process events are set on both the pre-init and full-init
        // paths.
        UMConfigure.setProcessEvent(true);
        //支持多进程打点
    }
}

/*
 * Base activity that builds its data binding by reflection, sets up the status bar and portrait
 * lock, and hosts a loading dialog plus banner, splash and reward ads. onCreate registers it in
 * AppNavigator.activities, and onDestroy removes it, unbinds and tears the banner down. Ads load
 * only when AppConfig.isEnabled() is true; otherwise the splash and reward callbacks fire at once.
 */
package com.elvador.solitaire.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.elvador.core.base.BaseActivity
import com.elvador.core.base.BaseFragment
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.R
import com.elvador.solitaire.activity.SplashActivity
import com.gyf.immersionbar.ImmersionBar
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.core.helper.AdHelperReward
import app.ads.ActivityBannerRunnable
import app.ads.BaseViewBinding
import app.ads.RewardAdListener
import app.bmob.listener.runSafely
import app.base.state.isInitOrRefresh
import app.bmob.listener.AppConfig
import app.coupon.net.AppNavigator
import kotlin.jvm.internal.Ref
import java.lang.reflect.ParameterizedType

/**
 * 基类
 */
abstract class BaseBindActivity<Binding : ViewDataBinding>(
    private val barInitializer: (ImmersionBar.() -> Unit)? = null,
    private var needPortrait: Boolean = true
) : BaseActivity(),
    BaseViewBinding<Binding> {

    private var baseFragment: BaseFragment? = null

    override fun getBaseFragment(): BaseFragment? = baseFragment

    /**
     * Built on first show and then reused; it is cancelable, so back closes it without
     * dismissLoadingDialog.
     */
    private val loadingDialog: AlertDialog by lazy {
        AlertDialog.Builder(this, R.style.LoadingDialogTheme)
            .setView(R.layout.dialog_loading)
            .setCancelable(true).create()
    }

    override val pageState: BaseViewBinding.PageState by lazy {
        BaseViewBinding.PageState(this, Int.MAX_VALUE, 1)
    }

    override fun getBaseActivity(): BaseActivity = this

    /**
     * Takes the first type argument of the direct superclass and calls its static
     * inflate(LayoutInflater): for GameActivity : BaseBindActivity<ActivityGameBinding>() that is
     * ActivityGameBinding.inflate(layoutInflater). A subclass whose direct superclass is not
     * parameterized makes the cast fail.
     */
    override val binding: Binding by lazy {
        val type = (javaClass.genericSuperclass
                as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = type.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        method.invoke(type, layoutInflater) as Binding
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        AppNavigator.activities.add(this)
        ImmersionBar.with(this)
            .autoStatusBarDarkModeEnable(true).apply {
                // With no initializer the bar fits system windows and uses titleBarColor; a
                // supplied initializer replaces both, while dark-mode auto detection always
                // applies.
                if (barInitializer == null) {
                    fitsSystemWindows(true)
                    statusBarColor(R.color.titleBarColor)
                } else {
                    barInitializer.invoke(this)
                }
            }.init()

        if (needPortrait) {
            runSafely {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        //添加页面切换动画
        overridePendingTransition(R.anim.activity_page_in, R.anim.activity_page_out)
        super.onCreate(savedInstanceState)
        // This is the first read of binding, so inflation happens here, after super.onCreate.
        setContentView(binding.root)
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so the same transition pair also applies to closing.
        overridePendingTransition(R.anim.activity_page_in, R.anim.activity_page_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        AppNavigator.activities.remove(this)
        // Empties whatever container onCreateBanner returns now, then destroys banner state
        // through the static AdHelperBanner.
        onCreateBanner()?.removeAllViews()
        AdHelperBanner.destroy()
    }

    override fun onResume() {
        super.onResume()
        val banner = onCreateBanner()
        if(AppConfig.isEnabled() && banner != null){
            // Posting defers the banner load to a later pass of the view's message queue; each
            // resume posts a new runnable.
            banner.post(ActivityBannerRunnable(this, banner))
        }
    }


    /**
     * 显示加载对话框
     */
    fun showLoadingDialog() {
        // No dialog is shown once the activity is finishing or destroyed.
        if (isDestroyed || isFinishing)
            return
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    /**
     * 隐藏加载对话框
     */
    fun dismissLoadingDialog() {
        // A finishing activity still dismisses it, as onDestroy does not.
        if (isDestroyed)
            return
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    fun showSplashAd(onClose: (isFailOrNoAd: Boolean) -> Unit) {
        if (!AppConfig.isEnabled()) {
            // With ads off, onClose runs at once with false and no splash opens.
            onClose.invoke(false)
            return
        }
        SplashActivity.show(this, onClose)
    }

    /**
     * 是否需要 banner
     */
    open fun onCreateBanner(): ViewGroup? = null

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // Only init and refresh loads reset the page to its default state.
        if (dataState.isInitOrRefresh()) {
            pageState.changeState(pageState.defaultState())
        }
    }

    fun showRewardAd(onClose: (rewardType: String, rewarded: Boolean) -> Unit) {

        if (!AppConfig.isEnabled()){
            onClose.invoke("", false)
            return
        }
        // The listener reads the helper back through this holder
        val rewardAd = Ref.ObjectRef<AdHelperReward?>()
        // The holder exists before the helper so the listener can take it in its constructor, and
        // element is set before load so callbacks can reach the helper.
        rewardAd.element = AdHelperReward(
            this, "ad_reward", RewardAdListener(this, rewardAd, onClose)
        )
        rewardAd.element?.load()
    }
}

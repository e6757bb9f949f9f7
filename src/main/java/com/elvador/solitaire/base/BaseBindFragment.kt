/*
 * Base fragment that inflates its binding by reflection once per instance, reuses it across view
 * recreation, and forwards the loading dialog and reward ads to a BaseBindActivity host. Banner
 * ads are cleared on pause and on view destruction. They are posted again on both the fragment's
 * own resume and the host-resume hook when ads are enabled and onCreateBanner returns a container.
 * On resume, a page state other than NONE is re-applied.
 */
package com.elvador.solitaire.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.elvador.core.base.BaseActivity
import com.elvador.core.base.BaseFragment
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.model.PageStateModel
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import app.ads.BaseViewBinding
import app.ads.FragmentBannerRunnable
import app.base.state.isInitOrRefresh
import app.bmob.listener.AppConfig
import java.lang.reflect.ParameterizedType

/**
 * 基类
 */
abstract class BaseBindFragment<Binding : ViewDataBinding> : BaseFragment(),
    BaseViewBinding<Binding> {
    private var baseActivity: BaseActivity? = null

    override fun getBaseActivity(): BaseActivity? = baseActivity

    /**
     * Same reflective inflate as the activity, here using the fragment's layoutInflater; being
     * lazy, one binding lives for the whole fragment instance, not one per view.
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

    override val pageState: BaseViewBinding.PageState by lazy {
        BaseViewBinding.PageState(this, Int.MAX_VALUE, 1)
    }

    /**
     * 显示加载对话框
     */
    fun showLoadingDialog() {
        // A no-op when the host is not a BaseBindActivity.
        if (activity is BaseBindActivity<*>) {
            (activity as BaseBindActivity<*>).showLoadingDialog()
        }
    }

    /**
     * 隐藏加载对话框
     */
    fun hideLoadingDialog() {
        if (activity is BaseBindActivity<*>) {
            (activity as BaseBindActivity<*>).dismissLoadingDialog()
        }
    }

    /**
     * Host-pause hook from BaseFragment; empties the banner so the next resume fills it anew.
     */
    override fun onActivityPause() {
        super.onActivityPause()
        onCreateBanner()?.removeAllViews()
    }

    override fun onActivityResume() {
        super.onActivityResume()
        val banner = onCreateBanner()
        if(AppConfig.isEnabled() && banner != null){
            banner.post(FragmentBannerRunnable(this, banner))
        }
    }

    // A view created again after onDestroyView gets the binding's observers registered anew
    // (invalidateAll re-runs every binding), as unbind removed them.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.apply { invalidateAll() }.root

    /**
     * The binding outlives this call and onCreateView reuses its root; the banner helper is
     * destroyed globally through the static AdHelperBanner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        onCreateBanner()?.removeAllViews()
        AdHelperBanner.destroy()
    }

    override fun onPause() {
        super.onPause()
        onCreateBanner()?.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the current state so the view shows it again after resume; NONE is skipped.
        if (pageState.currentState() != PageStateModel.State.NONE) {
            pageState.changeState(pageState.currentState())
        }
        val banner = onCreateBanner()
        if(AppConfig.isEnabled() && banner != null){
            banner.post(FragmentBannerRunnable(this, banner))
        }
    }

    override fun getBaseFragment(): BaseFragment? = this

    /**
     * 是否需要 banner
     */
    open fun onCreateBanner(): ViewGroup? = null

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        // Init and refresh loads reset the page to its default state.
        if (dataState.isInitOrRefresh()) {
            pageState.changeState(pageState.defaultState())
        }
    }

    fun showRewardAd(onClose: (rewardType: String, rewarded: Boolean) -> Unit) {
        // If the host is not a BaseBindActivity, onClose is never invoked.
        if (activity is BaseBindActivity<*>) {
            (activity as BaseBindActivity<*>).showRewardAd(onClose)
        }
    }
}

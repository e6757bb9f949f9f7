/*
 * Runs the same banner steps for a fragment: size the express view to the container width, empty
 * the container, then show the ad_banner slot through the fragment's targetActivity.
 */
package app.ads

import android.view.ViewGroup
import com.elvador.solitaire.base.BaseBindFragment
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.csj.provider.CsjProvider

/**
 * 执行时为Fragment显示横幅广告
 * 
 * @param fragment 要显示广告的Fragment
 * @param container 广告视图容器
 */
class FragmentBannerAdRunnable(
    private val fragment: BaseBindFragment<*>,
    private val container: ViewGroup
) : Runnable {
    override fun run() {
        // 计算并设置广告视图大小
        // 宽度使用容器的测量宽度，高度设为0让广告SDK自适应大小
        val width = container.measuredWidth
        // A container that has not been measured yet gives a width of 0f here.
        CsjProvider.Banner.setExpressViewAcceptedSize(width.toFloat(), 0f)
        
        // 清除容器中的所有视图
        container.removeAllViews()
        
        // 使用位置"ad_banner"展示横幅广告
        AdHelperBanner.show(fragment.targetActivity, "ad_banner", container)
    }
}

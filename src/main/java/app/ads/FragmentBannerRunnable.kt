/*
 * Puts a banner ad into a fragment's container when run, sizing it to the container width,
 * clearing earlier children and showing the ad_banner slot through the fragment's targetActivity.
 */
package app.ads

import android.view.ViewGroup
import com.elvador.solitaire.base.BaseBindFragment
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.csj.provider.CsjProvider

/**
 * 执行时显示 Fragment 的横幅广告
 * 
 * @param fragment 要显示广告的 Fragment
 * @param container 广告视图容器
 */
class FragmentBannerRunnable(
    private val fragment: BaseBindFragment<*>,
    private val container: ViewGroup
) : Runnable {
    /**
     * Clearing first keeps repeated runs from leaving older banners beside the new one.
     */
    override fun run() {
        // 获取广告容器的实际宽度
        val width = container.measuredWidth
        
        // 设置广告视图大小（宽度根据容器调整，高度自适应）
        CsjProvider.Banner.setExpressViewAcceptedSize(width.toFloat(), 0f)
        
        // 清空容器中已有的广告视图
        container.removeAllViews()
        
        // 在容器中展示横幅广告
        AdHelperBanner.show(fragment.targetActivity, "ad_banner", container)
    }
}

/*
 * Fills a container with a banner ad for an activity when run: the ad is sized to the container
 * width, old children are removed, then AdHelperBanner shows the ad_banner slot into it.
 */
package app.ads

import android.view.ViewGroup
import com.elvador.solitaire.base.BaseBindActivity
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.csj.provider.CsjProvider

/**
 * 执行时显示 Activity 的横幅广告
 * 
 * @param activity 要显示广告的 Activity
 * @param container 广告视图容器
 */
class ActivityBannerRunnable(
    private val activity: BaseBindActivity<*>,
    private val container: ViewGroup
) : Runnable {
    /**
     * measuredWidth is 0 if this runs before the container has been laid out.
     */
    override fun run() {
        // 获取广告容器的实际宽度
        val width = container.measuredWidth
        
        // 设置广告视图大小（宽度根据容器调整，高度自适应）
        CsjProvider.Banner.setExpressViewAcceptedSize(width.toFloat(), 0f)
        
        // 清空容器中已有的广告视图
        container.removeAllViews()
        
        // 在容器中展示横幅广告
        AdHelperBanner.show(activity.targetActivity, "ad_banner", container)
    }
}

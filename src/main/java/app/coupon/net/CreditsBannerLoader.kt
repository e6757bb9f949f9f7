/*
 * Reloads the credits dialog's banner ad: empties the ad container, sizes the express banner to
 * its width, then shows the banner in it.
 */
package app.coupon.net

import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.elvador.solitaire.databinding.DialogGetCreditsBinding
import com.ifmvo.togetherad.core.helper.AdHelperBanner
import com.ifmvo.togetherad.csj.provider.CsjProvider

class CreditsBannerLoader(
    val binding: DialogGetCreditsBinding,
    val activity: FragmentActivity
) : Runnable {

    /**
     * measuredWidth is zero until layout, so run only after the container is measured.
     */
    override fun run() {
        // Clearing first keeps repeated runs from stacking banners.
        binding.layoutBannerOrTicket.rlAd.removeAllViews()
        // Size the express banner to the container's measured width; height is left to the SDK.
        val rlAd: RelativeLayout = binding.layoutBannerOrTicket.rlAd
        CsjProvider.Banner.setExpressViewAcceptedSize(
            rlAd.measuredWidth.toFloat(),
            0f
        )
        AdHelperBanner.show(
            activity,
            "ad_banner",
            binding.layoutBannerOrTicket.rlAd
        )
    }
}

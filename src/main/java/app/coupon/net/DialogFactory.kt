/*
 * Builds and shows the app's dialogs on top of CustomDialogFragment. The two pairs of entry points
 * differ in where the fragment is attached: showDialog uses an activity's supportFragmentManager
 * with an ActivityDialogCallback, while showDialogIn uses a BaseViewBinding's
 * targetFragmentManager with a FragmentDialogCallback. Each specific dialog calls one of them with
 * a layout and a lambda that binds the inflated view, wires its clicks and dismisses the fragment
 * after reporting a result. The returned DialogFragment also lets callers dismiss it themselves.
 */
package app.coupon.net

import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ads.BaseViewBinding
import app.binding.getDpUnit
import app.bmob.listener.AppConfig
import app.lifecycle.ScreenUnlockWatcher
import app.ui.dialog.ClickAction.Companion.onClick
import com.elvador.solitaire.R
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.databinding.DialogGetCreditsBinding
import com.elvador.solitaire.databinding.DialogLogoffBinding
import com.elvador.solitaire.databinding.DialogSocialInfoBinding
import com.elvador.solitaire.databinding.DialogTreatyBinding
import com.elvador.solitaire.view.CustomDialogFragment
import com.ifmvo.togetherad.core.helper.AdHelperBanner

object DialogFactory {

    /**
     * Short form that defaults lpScaleX to 0.8 and cancelable to false, so the layout must offer
     * its own way to close.
     */
    fun showDialog(activity: AppCompatActivity, @LayoutRes layoutId: Int,
                   onViewCreate: (activity: FragmentActivity, dialogFragment: CustomDialogFragment, view: View) -> Unit): DialogFragment {
        return showDialog(activity, layoutId, 0.8, false, onViewCreate)
    }
    /**
     * onViewCreate is not run here; it is passed to ActivityDialogCallback along with lpScaleX and
     * the activity, and a fresh fragment is created for layoutId on each call.
     */
    fun showDialog(activity: AppCompatActivity, @LayoutRes layoutId: Int, lpScaleX: Double, cancelable: Boolean,
                   onViewCreate: (activity: FragmentActivity, dialogFragment: CustomDialogFragment, view: View) -> Unit): DialogFragment {
        return CustomDialogFragment.newInstance(layoutId).showDialogFragment(activity.supportFragmentManager, cancelable, ActivityDialogCallback(lpScaleX, onViewCreate, activity))
    }

    /**
     * Same defaults as the activity form: 0.8 and not cancelable.
     */
    fun showDialogIn(baseViewBinding: BaseViewBinding<*>, @LayoutRes layoutId: Int,
                   onViewCreate: (activity: FragmentActivity, dialogFragment: CustomDialogFragment, view: View) -> Unit): DialogFragment {
        return showDialogIn(baseViewBinding, layoutId, 0.8, false, onViewCreate)
    }
    /**
     * Attaches through the binding's targetFragmentManager, so a dialog can be shown from code
     * that holds only a BaseViewBinding.
     */
    fun showDialogIn(baseViewBinding: BaseViewBinding<*>, @LayoutRes layoutId: Int, lpScaleX: Double, cancelable: Boolean,
                   onViewCreate: (activity: FragmentActivity, dialogFragment: CustomDialogFragment, view: View) -> Unit): DialogFragment {
        return CustomDialogFragment.newInstance(layoutId).showDialogFragment(baseViewBinding.targetFragmentManager, cancelable, FragmentDialogCallback(lpScaleX, onViewCreate, baseViewBinding))
    }

    /**
     * Each button reports its choice before dismissing, so result runs while the fragment is still
     * showing.
     */
    fun showLogoffDialog(baseViewBinding: BaseViewBinding<*>, result: (Boolean) -> Unit): DialogFragment {
        return showDialogIn(baseViewBinding, R.layout.dialog_logoff) { _, dialogFragment, view ->
            val binding = DialogLogoffBinding.bind(view)
            binding.tvCancel.onClick {
                result(false)
                dialogFragment.dismiss()
            }
            binding.tvSubmit.onClick {
                result(true)
                dialogFragment.dismiss()
            }
        }
    }

    fun showSocialInfoDialog(activity: AppCompatActivity, result: (UserInfoBean?) -> Unit): DialogFragment {
        return showDialog(activity, R.layout.dialog_social_info) { _, dialogFragment, view ->
            val binding = DialogSocialInfoBinding.bind(view)
            // Single exit path that passes the user, or null on cancel, to result, dismisses the
            // dialog and lowers the screen-off flag that the login rows raise.
            val dismissCb: (UserInfoBean?) -> Unit = {
                result.invoke(it)
                dialogFragment.dismiss()
                ScreenUnlockWatcher.setScreenOff(false)
            }
            binding.tvCancel.onClick {
                dismissCb(null)
            }
            binding.llWechat.onClick {
                // The flag is raised when a row is tapped and is lowered again only when dismissCb
                // runs.
                ScreenUnlockWatcher.setScreenOff(true)
            }
            binding.llQq.onClick {
                ScreenUnlockWatcher.setScreenOff(true)
            }
            binding.llSina.onClick {
                ScreenUnlockWatcher.setScreenOff(true)
                // A non-null user closes the dialog through dismissCb. A null one shows a short
                // toast and leaves the dialog open with the screen-off flag still set.
                LoginManager.startSinaLogin(activity) {
                    if (it != null) {
                        dismissCb(it)
                    } else {
                        Toast.makeText(activity, "授权微博信息失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            binding.llTaobao.onClick {
                ScreenUnlockWatcher.setScreenOff(true)
                // Handled the same way as the llSina row, but showAlibcLogin is called without the
                // activity.
                LoginManager.showAlibcLogin {
                    if (it != null) {
                        dismissCb(it)
                    } else {
                        Toast.makeText(activity, "授权淘宝信息失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            binding.llDouyin.onClick {
                ScreenUnlockWatcher.setScreenOff(true)
            }
        }
    }

    fun showCreditsDialog(baseViewBinding: BaseViewBinding<*>, credits: Int): DialogFragment {
        return showDialogIn(baseViewBinding, R.layout.dialog_get_credits) { activity, dialogFragment, view ->
            val binding = DialogGetCreditsBinding.bind(view)
            // credits goes straight into the layout binding. Because the dialog is not cancelable,
            // ivClose is its exit.
            binding.credits = credits
            binding.ivClose.onClick {
                // Clears the ad container and destroys the banner helper before dismissing, so a
                // loaded banner does not stay attached after the dialog closes.
                binding.layoutBannerOrTicket.rlAd.removeAllViews()
                AdHelperBanner.destroy()
                dialogFragment.dismiss()
            }
            // Show a random cached ticket if there is one, otherwise a banner ad
            if (TicketRepository.getTickets().isNotEmpty()) {
                // Picks one cached ticket at random; with three cached tickets, each has a
                // one-in-three chance.
                binding.model = TicketRepository.getTickets().random()
                // The ticket image is set to 86 by 86 dp through getDpUnit, replacing the size
                // given in the layout.
                binding.layoutBannerOrTicket.layoutTicketInfo.ifvImage.apply {
                    layoutParams = layoutParams.apply {
                        width = getDpUnit(86)
                        height = getDpUnit(86)
                    }
                }
            } else if (AppConfig.isEnabled()) {
                // Loading is posted to rlAd, so it runs on a later main-thread pass once the view
                // is attached. With no tickets and AppConfig disabled, neither a ticket nor an ad
                // is shown.
                binding.layoutBannerOrTicket.rlAd.post(CreditsBannerLoader(binding, activity))
            }
        }
    }
    /**
     * Same two-button pattern as the logoff dialog: result(false) or result(true), then dismiss.
     */
    fun showTreatyDialog(baseViewBinding: BaseViewBinding<*>, result: (Boolean) -> Unit): DialogFragment {
        return showDialogIn(baseViewBinding, R.layout.dialog_treaty) { _, dialogFragment, view ->
            val binding = DialogTreatyBinding.bind(view)
            binding.tvDisagree.onClick {
                result(false)
                dialogFragment.dismiss()
            }
            binding.tvAgree.onClick {
                result(true)
                dialogFragment.dismiss()
            }
        }
    }

}

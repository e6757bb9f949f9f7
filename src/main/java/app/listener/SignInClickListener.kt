/*
 * Shows a reward ad from the fragment, logs in, then saves the reward with argument 0 and the ad
 * code, or shows a toast.
 */
package app.listener

import android.view.View
import android.widget.Toast
import app.coupon.net.LoginManager
import com.elvador.solitaire.fragment.TabMeFragment

class SignInClickListener(
    private val fragment: TabMeFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.showRewardAd { adCode, succeed ->
            LoginManager.login {
                // Login runs whatever the ad result; succeed is checked only inside the login
                // callback.
                if (succeed) {
                    fragment.saveReward(0, adCode)
                } else {
                    Toast.makeText(fragment.requireActivity(), "奖励保存失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

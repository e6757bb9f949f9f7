/*
 * A single shared click listener with no state: every click, whichever view it comes from, goes to
 * AppNavigator.openTaobaoTicket, so several views can share this one object.
 */
package app.listener

import android.view.View
import app.coupon.net.AppNavigator

/**
 * "淘宝优选" item of the 我的 tab: opens the coupon list.
 */
object TaobaoTicketClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        AppNavigator.openTaobaoTicket()
    }
}

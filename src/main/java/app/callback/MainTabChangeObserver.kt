/*
 * Maps a MainTab event to its pager position and switches the main pager to that page, ignoring a
 * null tab.
 */
package app.callback

import androidx.lifecycle.Observer
import com.elvador.solitaire.activity.MainActivity
import com.elvador.solitaire.model.MainTab

/**
 * 切换主页 tab（LiveEventBus "event_change_main_tab", posted by AppNavigator.postMainTabChange).
 * The pager is bound to the bottom navigation, so the selected menu item follows the page.
 *
 * @param activity 主页
 */
class MainTabChangeObserver(private val activity: MainActivity) : Observer<MainTab> {
    override fun onChanged(tab: MainTab?) {
        val position = when (tab) {
            MainTab.SQUARE -> 0
            MainTab.CREATION -> 1
            MainTab.EVALUATION -> 2
            MainTab.ME -> 3
            null -> return
        }
        // false switches pages without the smooth scroll; for example, MainTab.EVALUATION jumps
        // straight to page 2.
        activity.binding.viewPager.setCurrentItem(position, false)
    }
}

/*
 * Hosts the app's four-tab home screen and the first-launch flow in front of it. When the base
 * class calls getData, the app's init info is fetched; its callback either shows the guide pages
 * with the agreement dialog or shows the splash ad. Both paths end by hiding the guide layer and
 * initializing Umeng. The two time fields gate the back key: it is ignored for five seconds after
 * creation, and on the first tab a second press within one second exits.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.getPreference
import app.binding.putPreferences
import app.binding.defaultThumbnail
import app.binding.placeholderRes
import app.bmob.listener.launchSafely
import app.callback.MainTabChangeObserver
import app.coupon.net.AppNavigator
import app.coupon.net.DialogFactory
import app.coupon.net.TicketRepository
import app.coupon.net.UserInfoManager
import app.lifecycle.ScreenUnlockWatcher
import cn.bmob.v3.BmobUser
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.R
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.base.MainApplication
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.databinding.ActivityMainBinding
import com.elvador.solitaire.fragment.GuideFragment
import com.elvador.solitaire.fragment.TabSquareFragment
import com.elvador.solitaire.model.MainTab
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The lambda passed to the base class sets a transparent bar with light status text and disables
 * navigation bar handling.
 */
class MainActivity : BaseBindActivity<ActivityMainBinding>({
    transparentBar()
    statusBarDarkFont(false)
    navigationBarEnable(false)
}) {
    private var lastBackPressTime = 0L
    private var backLockUntil = 0L
    // Absent means true, so the guide shows until the agreement is accepted and false is stored.
    private val guideFlagKey = "is_first_guide_v1"

    private fun showSplashGuide() {
        binding.vpGuide.isVisible = true
        binding.vpGuide.adapter = GuideFragment.createAdapter(this) {
            DialogFactory.showTreatyDialog(this) { result ->
                if (result) {
                    // 同意了协议，退出引导图页
                    binding.clGuide.isVisible = false
                    putPreferences(this, guideFlagKey to false)

                    // 恢复状态栏文字颜色
                    ImmersionBar.with(this).statusBarDarkFont(false).init()

                    // Umeng is only initialized after the user agrees; declining finishes before
                    // it is reached.
                    MainApplication.application.initUmeng()
                } else {
                    // 未同意协议，直接退出应用
                    finish()
                }
            }
        }
    }

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        TicketRepository.fetchAppInitInfo {
            // ViewPager2's FragmentStateAdapter tags fragments "f" plus the item id, which
            // defaults to the position, so this is the page-0 fragment or null if not yet created.
            val bulletinFragment = supportFragmentManager.findFragmentByTag("f0") as? TabSquareFragment
            bulletinFragment?.setBulletinInfo()
            if (getPreference(this, guideFlagKey, true)) showSplashGuide()
            else showSplashAd {
                // 退出启动页
                binding.clGuide.isVisible = false

                // 恢复状态栏文字颜色
                ImmersionBar.with(this).statusBarDarkFont(false).init()

                MainApplication.application.initUmeng()
            }
        }
        val user = BmobUser.getCurrentUser(UserInfoBean::class.java)
        // Runs only when a Bmob user is stored locally; tickets below load in either case.
        user?.let {
            user.updateUserInfoManager()
            DepositRecordActivity.countPendingWithdraws(user)
        }
        launchSafely { TicketRepository.loadTickets(this@MainActivity) }
    }

    override fun initData() {
        super.initData()
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {

            // Positions map to SQUARE, CREATION, EVALUATION and ME; the else branch falls back to
            // SQUARE.
            override fun getItemCount(): Int = 4

            override fun createFragment(
                position: Int
            ): Fragment = when (position) {
                0 -> AppNavigator.createTabFragment(MainTab.SQUARE)
                1 -> AppNavigator.createTabFragment(MainTab.CREATION)
                2 -> AppNavigator.createTabFragment(MainTab.EVALUATION)
                3 -> AppNavigator.createTabFragment(MainTab.ME)
                else -> AppNavigator.createTabFragment(MainTab.SQUARE)
            }
        }
        // With four pages, a limit of four creates every tab up front and keeps them all.
        binding.viewPager.offscreenPageLimit = 4

        // ViewPager2's first child is its internal RecyclerView; the cast throws if that ever
        // differs.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.layoutManager?.apply {
            setItemPrefetchEnabled(false)
        }

        ScreenUnlockWatcher(this@MainActivity.application) {
            // The watcher's callback shows the splash ad with an empty completion, so the guide
            // layer is not touched.
            showSplashAd { }
        }
    }

    override fun initListener() {
        LiveEventBus.get("event_change_main_tab", MainTab::class.java).observe(this, MainTabChangeObserver(this))
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The button shows only when logged out and not on the ME tab (position 3), e.g.
                // logged out on position 1 shows it.
                binding.btLogin.isVisible = !UserInfoManager.loginState.get() && position != 3
            }
        })
    }

    override fun onBackPressed() {
        // Back presses are ignored until five seconds after onCreate.
        if (System.currentTimeMillis() < backLockUntil) return
        when (binding.viewPager.currentItem) {
            0 -> {
                // lastBackPressTime starts at 0, so the first press always toasts; a press 800 ms
                // after the last exits, one 1200 ms after toasts again and resets the time.
                if (System.currentTimeMillis() - lastBackPressTime <= 1000L) {
                    // 在一秒内再次点击则退出应用
                    AppNavigator.activities.clear()
                    finish()
                } else {
                    // 首次点击，界面出现提示
                    Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT)
                        .show()
                    lastBackPressTime = System.currentTimeMillis()
                }
            }

            else -> AppNavigator.postMainTabChange(MainTab.SQUARE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both values are assigned before super.onCreate, so they are already set while the base
        // onCreate runs.
        defaultThumbnail = 0f
        placeholderRes = R.drawable.img_default_error
        super.onCreate(savedInstanceState)
        backLockUntil = System.currentTimeMillis() + 5000L
    }

    override fun onResume() {
        super.onResume()
        // Only hides the button, for a login completed while another screen was on top; it never
        // shows it.
        if (binding.btLogin.isVisible && UserInfoManager.loginState.get()) {
            binding.btLogin.isVisible = false
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context returns without starting anything.
            val intent = Intent(context ?: return, MainActivity::class.java)
            context?.startActivity(intent)
        }
    }
}

/*
 * Runs the settings screen. It shows the share row only when AppConfig reports a credits scale
 * above zero. The version row starts a forced update check through BmobUpdateAgent. The share row
 * queries an AppVersion record with BmobQuery and hands it to AppVersionListener, which shows a
 * toast on failure. Title taps are counted in clickCount, and the fifth tap fetches the device
 * identifiers and shows them in a hidden text view.
 */
package com.elvador.solitaire.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import app.callback.AppVersionListener
import app.callback.CopyOnLongClickListener
import app.bmob.listener.AppConfig
import app.bmob.listener.DeviceInfo
import app.bmob.listener.showErrorToast
import app.ui.dialog.ClickAction
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.update.AppVersion
import cn.bmob.v3.update.BmobUpdateAgent
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.databinding.ActivitySettingBinding

class SettingActivity : BaseBindActivity<ActivitySettingBinding>() {

    /**
     * Counts title taps for the life of this activity and is never reset. Only the fifth tap
     * matches, so later taps do nothing.
     */
    private var clickCount: Int = 0

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    // Shows the device info panel after the fifth tap on the title
    @SuppressLint("SetTextI18n")
    private fun handleTitleTap() {
        clickCount++
        if (clickCount == 5) {
            // The text is built inside this callback because that is where the ad id is delivered.
            // A long press on the shown panel copies the same text.
            DeviceInfo.fetchAdId(this) { adId ->
                var deviceInfo = ""
                deviceInfo += "\n编译时间:06141152\n"
                deviceInfo += "OAID:${adId}\n"
                deviceInfo += "IMEI:${DeviceInfo.getImei(this@SettingActivity)}\n"
                deviceInfo += "AndroidId:${
                    DeviceInfo.getAndroidId(this@SettingActivity)
                }\n"
                binding.tvGodInfo.text = deviceInfo
                binding.tvGodInfo.visibility = View.VISIBLE
                binding.tvGodInfo.setOnLongClickListener(
                    CopyOnLongClickListener(this@SettingActivity, deviceInfo)
                )
            }
        }
    }

    override fun initData() {
        super.initData()
        // A scale of zero or below hides the share row; for example, 0 gives GONE and 1 gives
        // VISIBLE.
        if (AppConfig.getCreditsScale() > 0) {
            binding.llShareApk.visibility = View.VISIBLE
        } else {
            binding.llShareApk.visibility = View.GONE
        }
    }


    override fun initListener() {
        binding.layoutTitleBar.tvTitle.setOnClickListener { handleTitleTap() }
        ClickAction.onClick(binding.llVersion) {
            BmobUpdateAgent.forceUpdate(this@SettingActivity)
        }
        ClickAction.onClick(binding.llShareApk) {
            BmobQuery<AppVersion>().getObject(
                "a3878bfc74", AppVersionListener(
                    {
                        it.showErrorToast("分享失败")
                    },
                    this@SettingActivity
                )
            )
        }
    }
}

/*
 * Reports a screen unlock to listener only when the screen had been turned off and the app is in
 * the foreground at unlock time. A receiver sets unlockPending on SCREEN_OFF; on USER_PRESENT it
 * fires the listener and clears the flag. Construction registers this receiver and an
 * AppLifecycleTracker with the application, and unregisterAll undoes both, so each instance needs
 * one unregisterAll call. The companion screenOff flag is process-wide and separate from
 * unlockPending.
 */
package app.lifecycle

import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class ScreenUnlockWatcher(val application: Application, val listener: () -> Unit) {

    /** 广播监听器实例，用于接收屏幕状态变化的广播 */
    private val receiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    // Set on every screen-off, even while the app is in the background, so the
                    // next unlock gets checked.
                    Intent.ACTION_SCREEN_OFF -> unlockPending = true
                    Intent.ACTION_USER_PRESENT -> {
                        // If the app is not in the foreground at unlock, the flag stays set and no
                        // callback fires for this unlock.
                        if (unlockPending && isAppForeground(context)) {
                            listener()
                            // Cleared only after listener returns, so an exception from listener
                            // leaves unlockPending true.
                            unlockPending = false
                        }
                    }
                }
            }
        }
    }

    /** Activity生命周期回调实例，用于追踪Activity的生命周期事件 */
    private val callbacks by lazy { AppLifecycleTracker(this) }

    companion object {

        /** 屏幕关闭标记 */
        private var screenOff = false

        /** 获取屏幕关闭标记 */
        fun isScreenOff() = screenOff

        /** 设置屏幕关闭标记 */
        fun setScreenOff(screenOff: Boolean) {
            Companion.screenOff = screenOff
        }
    }

    /** 上次解锁时间 */
    var lastUnlockTime = 0L

    /** 解锁待处理标记 */
    var unlockPending = false

    /**
     * 初始化监听器，注册屏幕状态变化的广播和Activity生命周期回调监听器
     */
    init {
        // 创建意图过滤器并添加屏幕状态变化的广播动作
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }

        // 注册广播监听器
        application.registerReceiver(receiver, filter)
        // 注册Activity生命周期回调监听器
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * 注销所有的监听器和回调
     */
    fun unregisterAll() {
        // 注销广播监听器
        application.unregisterReceiver(receiver)
        // 注销Activity生命周期回调监听器
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }

    /**
     * 检查应用是否在前台运行
     *
     * @param context Context对象，用于获取系统服务
     * @return 如果应用在前台运行，返回true；否则，返回false
     */
    fun isAppForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // The return inside forEach is a non-local return from isAppForeground, ending the scan at
        // the first foreground process with this app's process name; a null manager or process
        // list falls through to false.
        activityManager?.runningAppProcesses?.forEach { process ->
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                process.processName == context.applicationInfo.processName
            ) {
                // 如果应用在前台运行，返回true
                return true
            }
        }
        return false
    }
}

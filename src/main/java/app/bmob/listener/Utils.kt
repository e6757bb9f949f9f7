/*
 * Collects app-wide helpers for text formatting, phone masking, credential hashing, notifications,
 * countdowns and looping view animations. Each animation builder configures one Animation and
 * hands it to attachAnimation, which posts the start only if the view is visible. When the repeat
 * count is -1, attachAnimation also returns an AnimationLifecycleObserver already added to the
 * given lifecycle, so the animation restarts on resume and is cleared on pause or destroy.
 * Countdowns follow the same pattern: the timer starts at once, and a TimerLifecycleObserver
 * cancels it on destroy. Notifications create their channel on API 26+ before posting.
 */
package app.bmob.listener

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.formatDate
import app.binding.md5
import com.elvador.solitaire.R
import kotlin.jvm.JvmStatic

/** 工具类 */
object Utils {

    /**
     * A computed getter, so formatDate() runs again on every read and the value is never cached.
     */
    val appTag get() = formatDate()

    /** 定时器生命周期观察者 */
    class TimerLifecycleObserver(private val timer: TickTimer) : LifecycleEventObserver {

        // Only ON_DESTROY matters: the timer keeps ticking through pause and stop, so a countdown
        // keeps running while its screen is in the background until it finishes or the owner is
        // destroyed.
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // 当生命周期事件为ON_DESTROY时，取消定时器
            if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
        }
    }

    /** 动画生命周期观察者 */
    class AnimationLifecycleObserver(@JvmField val view: View, @JvmField val animation: Animation) : LifecycleEventObserver {

        /**
         * Pairs with attachAnimation: only infinitely repeating animations get this observer, so
         * each resume restarts a loop that pause stopped.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // ON_RESUME checks visibility again, so a view hidden while paused stays without
            // animation; posting runs the restart later on the view's UI thread instead of inside
            // this callback.
            when (event) {
                // 当生命周期事件为ON_RESUME时，开始动画
                Lifecycle.Event.ON_RESUME -> if (view.isVisible) view.post(ClearAndStartAnimation(this))
                // 当生命周期事件为ON_PAUSE或ON_DESTROY时，清除view上的动画
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> view.clearAnimation()
                else -> {}
            }
        }
    }

    /**
     * 格式化价格
     *
     * 将传入的价格格式化为字符串，如果wholeNumber参数为true，则将价格格式化为整数字符串，
     * 否则将价格格式化为带有两位小数的字符串。
     *
     * @param price 需要格式化的价格
     * @param wholeNumber 是否将价格格式化为整数
     * @return 格式化后的价格字符串
     */
    @JvmStatic
    fun formatPrice(price: Double, wholeNumber: Boolean): String {
        // 根据wholeNumber参数决定如何格式化价格
        return if (wholeNumber) {
            // 如果wholeNumber为true，则将价格格式化为整数字符串
            price.toInt().toString()
        } else {
            // 如果wholeNumber为false，则将价格格式化为带有两位小数的字符串
            String.format("%.2f", price)
        }
    }

    /**
     * 对手机号码进行脱敏处理
     * 如果手机号码长度为11位且不包含"*"，则将手机号码中间4位用"*"代替
     * 如果手机号码长度不为11位或包含"*"，则返回原始手机号码
     *
     * @param phone 需要脱敏处理的手机号码
     * @return 脱敏处理后的手机号码
     */
    @JvmStatic
    fun maskPhone(phone: String): String {
        // 判断手机号码长度是否为11位且不包含"*"
        return if (phone.length == 11 && !phone.contains("*")) {
            // 如果符合条件，则保留前3位和后4位，中间4位用"*"代替
            "${phone.substring(0, 3)}****${phone.substring(7, 11)}"
        } else {
            // 如果不符合条件，则返回原始手机号码
            phone
        }
    }

    /**
     * 获取缩略图URL
     *
     * 如果原始URL包含"alicdn.com/bao/uploaded/"，则在其后追加"_400x400_.webp"作为缩略图URL。
     * 否则，直接返回原始URL。
     *
     * @receiver 原始URL
     * @return String 缩略图URL
     */
    fun String?.toThumbnailUrl(): String {
        // 将null值转换为空字符串，以方便处理
        val url = this.orEmpty()
        // 判断URL是否包含特定的字符串
        return if (url.contains("alicdn.com/bao/uploaded/")) {
            // 如果包含特定字符串，则返回缩略图URL
            "${url}_400x400_.webp"
        } else {
            // 如果不包含特定字符串，则直接返回原始URL
            url
        }
    }

    /**
     * Maps printable ASCII to its full-width form one character at a time, e.g. "A1 " becomes "Ａ１"
     * followed by U+3000; characters outside 32..126, such as Chinese text or line breaks, are
     * appended unchanged.
     */
    fun toFullWidth(src: String): String = buildString {
        var c: Char
        for (element in src) {
            c = element
            // The space is handled on its own because adding the offset to 32 would not reach the
            // full-width space, which is 12288.
            if (c.code == 32) {
                //半角空格替换为全角空格
                append(12288.toChar())
                // Without continue the loop would fall through and append the original space as
                // well.
                continue
            }
            // 33 is '!' and 126 is '~', so DEL (127) and control characters are left alone; e.g.
            // 'a' (97) becomes 97 + 65248 = 65345, the full-width 'ａ'.
            if (c.code in 33..126)
                c = (c.code + 65248).toChar() //根据字符ASCII码表，半角向全角的偏移量为65248，关系式：半角+65248=全角
            append(c)
        }
    }

    /**
     * 查找与给定View上下文相关的AppCompatActivity实例
     *
     * 此方法通过逐层访问View的上下文来尝试找到一个AppCompatActivity实例
     * 如果找到，则返回该实例；否则，返回null
     *
     * @return AppCompatActivity? - 与View上下文相关的AppCompatActivity实例，如果没有找到，则为null
     */
    fun View.findActivity(): AppCompatActivity? {
        // 从当前View上下文开始
        var context = this.context
        // 当前上下文是ContextWrapper的实例时，尝试获取其base上下文
        while (context is ContextWrapper) {
            // 当上下文是AppCompatActivity的实例时，返回该实例
            if (context is AppCompatActivity) return context
            // 否则，获取base上下文进行下一轮查找
            context = context.baseContext
        }

        // 如果没有找到AppCompatActivity实例，返回null
        return null
    }

    /**
     * 获取用户昵称
     *
     * 使用"汇友"加上手机号码的后4位（第8到第11位）作为昵称。
     *
     * @param phone 用户的手机号码
     * @return 用户的昵称
     */
    fun buildUserLabel(phone: String): String = "汇友" + phone.subSequence(7, 11)

    /**
     * 对电话号码和密码进行哈希处理
     *
     * 此函数分别对电话号码和密码进行哈希处理，再对两个哈希值拼接后的字符串进行一次哈希处理。
     *
     * @param phone 用户的电话号码
     * @param pwd 用户的密码
     * @return 经过哈希处理后的字符串
     */
    fun hashCredentials(phone: String, pwd: String): String {
        // 分别对电话号码和密码进行哈希处理
        val phoneHash = phone.md5() // 对电话号码进行哈希处理
        // Both digests are concatenated in a fixed order before the outer md5, so swapping phone
        // and pwd feeds a different string to the final hash.
        val passwordHash = pwd.md5() // 对密码进行哈希处理
        // 将两个哈希值拼接后，再次进行哈希处理，得到最终的字符串
        return (phoneHash + passwordHash).md5() // 拼接哈希值并进行二次哈希处理
    }

    /**
     * 开始倒计时函数
     *
     * 此函数启动一个倒计时，每秒更新一次，直到倒计时结束。可以在倒计时过程中接收时间更新回调，
     * 并在提供生命周期Lifecycle时，确保在UI组件销毁时取消计时器。
     *
     * @param lifecycle 可选的生命周期Lifecycle，用于管理计时器的清理
     * @param millisInFuture 倒计时的总时长（毫秒）
     * @param result 倒计时过程中每次更新的回调
     * @return CountDownTimer 计时器实例，用于控制计时过程
     */
    fun startCountDown(lifecycle: Lifecycle?, millisInFuture: Long, result: (Long) -> Unit) = startCountDown(lifecycle, millisInFuture, 1000L, result)

    /**
     * 开始倒计时函数
     *
     * @param lifecycle 生命周期Lifecycle，用于在生命周期结束时停止倒计时
     * @param millisInFuture 倒计时总时长
     * @param countDownInterval 倒计时间隔时间
     * @param result 倒计时结果回调函数
     * @return 返回一个CountDownTimer对象，用于控制倒计时的开始和停止
     */
    fun startCountDown(lifecycle: Lifecycle?, millisInFuture: Long, countDownInterval: Long, result: (Long) -> Unit): CountDownTimer {
        // 创建一个TickTimer对象，用于控制倒计时的开始和停止
        val timer = TickTimer(result, millisInFuture, countDownInterval, millisInFuture, countDownInterval)
        // 启动倒计时
        timer.start()
        // 如果生命周期Lifecycle不为空
        // 则添加一个TimerLifecycleObserver对象，用于在生命周期结束时停止倒计时
        lifecycle?.addObserver(TimerLifecycleObserver(timer))
        // The timer is already running when returned; callers can cancel it early, and the
        // lifecycle observer, if one was added, still holds it and calls cancel again on destroy.
        return timer
    }

    /**
     * 显示通知
     *
     * 在Android设备上显示一个通知栏消息。通知可以有一个可选的意图，用于点击通知时的跳转操作。
     *
     * @param context 上下文，用于访问系统服务和资源
     * @param content 通知的内容文本
     * @param intent 可选意图，点击通知时触发的意图
     * @param title 通知的标题，默认为上下文的应用名称
     * @param cancelable 是否取消正在显示的相同ID的通知，默认为false
     * @param channelId 通知渠道ID，默认为"default"（Android Oreo以上版本生效）
     * @param channelName 通知渠道名称，默认为"默认通知"（Android Oreo以上版本生效）
     * @param notificationId 通知的唯一标识，用于更新或取消通知，默认为生成的唯一ID
     * @return 通知的ID，可用于后续对该通知的操作
     */
    fun showNotification(context: Context, content: String, intent: Intent?, title: String = context.getString(R.string.app_name), cancelable: Boolean = false, channelId: String = "default", channelName: String = "默认通知", notificationId: Int = View.generateViewId()): Int {
        // 获取NotificationManager服务
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // 根据Android SDK版本创建通知渠道
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建通知渠道
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            // On API 26+ a notification posted to a channel id that was never created is not
            // shown, so the channel is created on every call; for an existing id the platform
            // keeps the user's importance setting.
            notificationManager.createNotificationChannel(notificationChannel)

            // 使用通知渠道构建通知
            NotificationCompat.Builder(context, channelId)
        } else {
            // 在不支持通知渠道的设备上构建通知
            NotificationCompat.Builder(context)
        }

        // 设置通知的默认值
        builder.setDefaults(Notification.DEFAULT_ALL)

        // 构建通知对象
        val notification = builder
            .setSmallIcon(R.mipmap.app_icon)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .apply {
                // 如果有意图，设置PendingIntent
                intent?.let {
                    // The millisecond clock truncated to Int gives a request code that differs
                    // between calls made at different milliseconds, so each notification gets its
                    // own PendingIntent instead of sharing one.
                    val requestCode = System.currentTimeMillis().toInt()
                    // FLAG_UPDATE_CURRENT replaces the extras if an equal PendingIntent already
                    // exists for this request code; FLAG_IMMUTABLE is the mutability flag that
                    // apps targeting API 31+ must specify.
                    val pendingIntent = PendingIntent.getActivity(context, requestCode, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    // Together with setAutoCancel(true) above, tapping opens the activity and also
                    // removes the notification.
                    setContentIntent(pendingIntent)
                }
            }
            .build()

        // 如果需要，取消相同ID的通知
        if (cancelable) notificationManager.cancel(notificationId)
        // 通知通知管理器显示通知
        notificationManager.notify(notificationId, notification)
        // 返回通知的ID
        return notificationId
    }

    /**
     * 开始平移动画的函数
     *
     * @param view 要应用动画的View
     * @param lifecycle 可选的生命周期，用于控制动画的生命周期
     * @param duration 动画持续时间
     * @param listener 动画监听器
     * @param fromXValue 开始时的X轴平移值
     * @param toXValue 结束时的X轴平移值
     * @param fromYValue 开始时的Y轴平移值
     * @param toYValue 结束时的Y轴平移值
     * @param repeatCount 重复次数
     * @param repeatMode 重复模式
     * @param type 平移类型
     * @return 返回一个生命周期事件观察者，如果动画不是无限重复，则返回null
     */
    fun startTranslate(
        view: View,
        lifecycle: Lifecycle?,
        duration: Long = 1000L,
        listener: Animation.AnimationListener? = null,
        fromXValue: Float = 0f,
        toXValue: Float = 0f,
        fromYValue: Float = 0f,
        toYValue: Float = 0f,
        repeatCount: Int = -1,
        repeatMode: Int = Animation.REVERSE,
        type: Int = Animation.RELATIVE_TO_SELF
    ): LifecycleEventObserver? {
        // 创建一个平移动画
        val animation: Animation = TranslateAnimation(type, fromXValue, type, toXValue, type, fromYValue, type, toYValue)
        // With the defaults all four values are 0f, so nothing moves unless the caller passes
        // offsets; under RELATIVE_TO_SELF, a toXValue of 0.5f means half the view's own width.
        animation.duration = duration
        // -1 equals Animation.INFINITE, and attachAnimation compares against exactly -1. Any other
        // count, including 0, gets no lifecycle observer and does not restart after pause.
        animation.repeatCount = repeatCount
        // REVERSE plays every other cycle backwards, so the view slides out and back instead of
        // jumping to the start.
        animation.repeatMode = repeatMode
        // 设置动画监听器
        listener?.let { animation.setAnimationListener(it) }
        // 开始动画
        return attachAnimation(view, animation, repeatCount, lifecycle)
    }

    /** 开始缩放动画 */
    fun startScale(
        view: View,
        lifecycle: Lifecycle?,
        duration: Long = 800L,
        fromXValue: Float = 0f,
        toXValue: Float = 0f,
        fromYValue: Float = 0f,
        toYValue: Float = 0f,
        repeatCount: Int = -1,
        repeatMode: Int = Animation.REVERSE,
        type: Int = Animation.RELATIVE_TO_SELF
    ): LifecycleEventObserver? {
        // 创建缩放动画
        val animation: Animation = ScaleAnimation(fromXValue, toXValue, fromYValue, toYValue, type, 0.5f, type, 0.5f)
        // Pivots are 0.5f of the view's own size on both axes, so scaling happens around the
        // centre. With the default 0f factors the view has zero size throughout, so callers such
        // as startPulse pass 1f as the start.
        animation.duration = duration
        animation.repeatCount = repeatCount
        animation.repeatMode = repeatMode

        // Unlike startTranslate, no listener can be attached here; the returned observer is
        // non-null only for a repeatCount of -1.
        return attachAnimation(view, animation, repeatCount, lifecycle)
    }

    /** 从原始大小缩放到scale的循环缩放动画 */
    fun startPulse(view: View, lifecycle: Lifecycle? = null, scale: Float = 0.85f, duration: Long = 800L) = startScale(view, lifecycle, duration, 1f, scale, 1f, scale)

    /**
     * Rotates from 0 to 359 degrees with RESTART and a linear speed, so the wrap back to 0 is one
     * degree past the last frame rather than a repeat of the same angle.
     */
    fun startSpin(view: View, lifecycle: Lifecycle? = null, duration: Long = 2000L) = startRotate(view, lifecycle, duration, 0f, 359f)

    /**
     * 开始旋转动画的方法
     *
     * 此方法用于在View上应用旋转动画，支持设置动画的时长、起始角度、结束角度、重复次数、重复模式和类型
     * 参数允许自定义动画的行为，默认值提供了一个典型的旋转动画效果
     *
     * @param view 应用动画的View对象
     * @param lifecycle 动画的生命周期管理对象，用于控制动画的开始和结束
     * @param duration 动画的时长（毫秒），默认为2000毫秒
     * @param from 动画旋转的起始角度，默认为0度
     * @param to 动画旋转的结束角度，默认为0度
     * @param repeat 动画重复的次数，默认为-1表示无限重复
     * @param mode 动画的重复模式，默认为RESTART模式，使动画在到达终点后从头开始
     * @param type 动画变换的类型，默认为RELATIVE_TO_SELF，使动画相对于自身进行变换
     * @return 返回一个LifecycleEventObserver对象，用于监听动画的生命周期事件
     */
    fun startRotate(
        view: View,
        lifecycle: Lifecycle?,
        duration: Long = 2000L,
        from: Float = 0f,
        to: Float = 0f,
        repeat: Int = -1,
        mode: Int = Animation.RESTART,
        type: Int = Animation.RELATIVE_TO_SELF
    ): LifecycleEventObserver? {
        // 创建一个旋转动画对象
        val animation: Animation = RotateAnimation(from, to, type, 0.5f, type, 0.5f)
        animation.duration = duration
        animation.repeatCount = repeat
        // RESTART jumps back to from after each cycle; with REVERSE, a rotation would swing back
        // and forth instead.
        animation.repeatMode = mode
        // Without this, the default accelerate-decelerate interpolator would slow the spin to a
        // halt at the end of each turn, causing a visible stutter on every restart.
        animation.interpolator = LinearInterpolator()
        // 将动画附加到View上，并返回生命周期事件观察者对象
        return attachAnimation(view, animation, repeat, lifecycle)
    }

    /**
     * 应用动画到视图上
     *
     * 此方法负责将动画附加到指定的视图上，并在适当的时机开始播放动画
     * 它还接受一个重复动画的参数，以确定动画是否需要在生命周期变化时重新启动
     *
     * @param view 应用动画的视图
     * @param animation 要应用的动画
     * @param repeatCount 动画的重复次数
     * @param lifecycle 生命周期，用于在动画重复时观察生命周期变化
     * @return 如果应用了重复动画，则返回生命周期事件观察者，否则返回null
     */
    private fun attachAnimation(view: View, animation: Animation, repeatCount: Int, lifecycle: Lifecycle?): LifecycleEventObserver? {
        // 当视图可见时，立即开始动画
        if (view.isVisible) view.post(ViewAnimationStarter(view, animation))

        // 当动画设置为重复时，添加动画生命周期观察者
        return if (repeatCount == -1) AnimationLifecycleObserver(view, animation).also { lifecycle?.addObserver(it) } else null
    }
}

/*
 * Posts an action to the main looper after a delay and returns an observable flag that cancels it.
 * The flag and DelayedRunnable share one handler reference, and whichever acts first clears it.
 */
package app.binding

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import kotlin.jvm.internal.Ref

/**
 * Reads a declared field by reflection, bypassing access checks; the reified cast throws if the
 * value is not a T.
 */
inline fun <reified T> getField(obj: Any, name: String): T {
    return obj.javaClass.getDeclaredField(name).let {
        it.isAccessible = true
        it.get(obj) as T
    }
}

/**
 * 延迟在主线程执行[action]，返回的标记被设为true时取消执行
 */
fun createDelayedFlag(delayMillis: Long, action: () -> Unit): ObservableBoolean {
    val handlerRef = Ref.ObjectRef<Handler?>()
    handlerRef.element = Handler(Looper.getMainLooper())
    val runnable: Runnable = DelayedRunnable(action, handlerRef)
    handlerRef.element?.postDelayed(runnable, delayMillis)

    return object : ObservableBoolean(false) {
        override fun set(value: Boolean) {
            super.set(value)
            // 如果值变为true，并且Handler不为空，则取消
            if (value) {
                handlerRef.element?.removeCallbacks(runnable)
                // Clearing the reference makes later true sets skip removal.
                handlerRef.element = null
            }
        }
    }
}

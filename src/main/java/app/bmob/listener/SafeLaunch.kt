package app.bmob.listener

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elvador.solitaire.base.MainApplication
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 生命周期安全的协程/任务启动扩展。
 *
 * - 捕获异常并上报友盟，不影响正常流程；
 * - 自动随组件销毁取消协程。
 */
fun LifecycleOwner.launchSafely(block: suspend CoroutineScope.() -> Unit): Job =
    launchSafelyWithHandlers(block)

/**
 * 生命周期安全的协程启动，并支持错误与收尾回调。
 *
 * @param onError 发生异常时的处理回调（例如更新 UI 或写入错误状态）。
 * @param onFinally 无论成功或失败都会执行的收尾回调（例如关闭加载动画）。
 */
fun LifecycleOwner.launchSafelyWithHandlers(
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onFinally: (() -> Unit)? = null
): Job {
    // The job runs in lifecycleScope, so it is cancelled when the owner is destroyed.
    return lifecycleScope.launch {
        try {
            block()
        } catch (t: CancellationException) {
            // Cancellation (the owner was destroyed) is no error: neither onError nor the report runs.
            throw t
        } catch (t: Throwable) {
            // If onError throws, the report is skipped but onFinally still runs.
            onError?.invoke(t)
            MobclickAgent.reportError(MainApplication.application, t)
        } finally {
            onFinally?.invoke()
        }
    }
}

/**
 * 通用安全执行：捕获异常并上报友盟。
 */
fun runSafely(run: () -> Unit) = runSafelyWithHandlers(run)

/**
 * 通用安全执行，并支持错误与收尾回调。
 */
fun runSafelyWithHandlers(
    tryBlock: () -> Unit,
    catchBlock: ((Throwable) -> Unit)? = null,
    onFinally: (() -> Unit)? = null
) {
    // Exceptions never reach the caller: they go to catchBlock, are reported, and onFinally always
    // runs.
    try {
        tryBlock()
    } catch (t: Throwable) {
        catchBlock?.invoke(t)
        MobclickAgent.reportError(MainApplication.application, t)
    } finally {
        onFinally?.invoke()
    }
}

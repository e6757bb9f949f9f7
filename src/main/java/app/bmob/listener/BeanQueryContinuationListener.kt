/*
 * Bridges a Bmob FindListener callback to a suspended coroutine. A non-null list resumes the
 * continuation with that list. A null list logs the error, passes it to the optional onError
 * callback, then resumes the continuation with an exception.
 */
package app.bmob.listener

import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BeanQueryContinuationListener<T>(private val onError: ((Throwable?) -> Unit)?, private val continuation: Continuation<List<T>>) : FindListener<T>() {

    /**
     * 处理查询结果
     * @param data 查询到的数据列表，可能为null
     * @param e 查询过程中可能抛出的异常，如果为null，表示查询成功
     *
     * 此方法在查询完成时被调用，无论查询成功还是失败。
     * 它用于处理查询结果，无论是数据列表还是异常信息。
     */
    override fun done(data: List<T>?, e: BmobException?) {
        // 当查询结果不为null时，处理数据列表
        if (data != null) {
            runSafelyWithHandlers({
                continuation.resume(data)
            }, { t ->
                logError("msg:$t")
                onError?.invoke(t)
            })
        } else {
            // 当查询过程中抛出异常时，处理异常信息
            logError("code:${e?.errorCode}, msg:${e?.message}")
            onError?.invoke(e)
            // When both data and e are null, a NullPointerException is raised through the
            // continuation instead, so the caller is resumed either way.
            continuation.resumeWithException(e ?: NullPointerException("no list"))
        }
    }
}

/*
 * Bridges a single-object Bmob query to a coroutine: a successful result, null included, resumes
 * continuation, while an error is logged and sent to onFailure.
 */
package app.callback

import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 通用单条数据查询监听器
 */
class BeanQueryListener(
    /**
     * 失败回调，可为空
     */
    private val onFailure: ((Throwable) -> Unit)?,
    /**
     * 内部的 Continuation 对象 - 单值
     */
    private val continuation: Continuation<Any?>,
) : QueryListener<Any?>() {

    /**
     * 查询完成时调用
     *
     * @param t 查询结果
     * @param e 异常信息，若有错误发生
     */
    override fun done(t: Any?, e: BmobException?) {
        if (e == null) { // 查询成功时
            // The second lambda receives a Throwable, logs it and passes it to onFailure.
            runSafelyWithHandlers( {
                continuation.resume(t)
            }, {
                logError("msg:$it")
                onFailure?.invoke(it)
            })
        } else { // 发生错误时
            // On this path continuation is never resumed; only onFailure is told.
            logError("code:${e.errorCode}, msg:${e.message}")
            onFailure?.invoke(e)
        }
    }
}

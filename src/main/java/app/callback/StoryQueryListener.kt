/*
 * Bridges a Bmob story-state list query to a coroutine: a non-null list resumes continuation, and
 * otherwise the error is logged and given to onError.
 */
package app.callback

import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.solitaire.bean.StoryStateBean
import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 用于查询故事状态列表。
 */
class StoryQueryListener(
    /**
     * 失败回调，可为空
     */
    private val onError: ((Throwable?) -> Unit)?,
    /**
     * 内部的 Continuation 对象，用于恢复协程
     */
    private val continuation: Continuation<List<StoryStateBean>>
): FindListener<StoryStateBean>() {
    /**
     * 查询结束后调用
     *
     * @param list 查询到的故事状态列表
     * @param e 异常信息
     */
    override fun done(list: MutableList<StoryStateBean>?, e: BmobException?) {
        // Success is judged by the list, not by e, so an empty list still resumes.
        if (list != null) {
            runSafelyWithHandlers({
                continuation.resume(list)
            }, {
                logError("msg:$it")
                onError?.invoke(it)
            })
        } else {
            // With both list and e null, this logs code:null and calls onError with null.
            logError("code:${e?.errorCode}, msg:${e?.message}")
            onError?.invoke(e)
        }
    }
}

/*
 * Bridges a Bmob story-list query into a coroutine by resuming the given continuation with the
 * found stories.
 */
package app.listener

import app.bmob.listener.runSafelyWithHandlers
import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.solitaire.bean.StoryInfoBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 故事列表查询回调
 */
internal class StoryListListener(
    private val callback: ((Throwable?) -> Unit)?,
    private val continuation: Continuation<List<StoryInfoBean>>
) : FindListener<StoryInfoBean>() {

    override fun done(list: List<StoryInfoBean>?, e: BmobException?) {
        if (list != null) {
            runSafelyWithHandlers({
                // Resumed only when the list is non-null. A throwable from this block goes to the
                // lambda below, which logs it and reports it to the callback.
                continuation.resume(list)
            }, { throwable ->
                logError("msg:$throwable")
                callback?.invoke(throwable)
            })
        } else {
            logError("code:${e?.errorCode}, msg:${e?.message}")
            callback?.invoke(e)
        }
    }
}

/*
 * Bridges a Bmob StoryStateBean query to a coroutine by resuming the continuation with the found
 * list. On a failed query the continuation is not resumed; the error is only logged and passed to
 * errorCallback.
 */
package app.listener

import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import app.bmob.listener.runSafelyWithHandlers
import app.binding.logError
import com.elvador.solitaire.bean.StoryStateBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StoryStateFindListener(
    private val errorCallback: ((Throwable?) -> Unit)?,
    val continuation: Continuation<List<StoryStateBean>>
) : FindListener<StoryStateBean>() {

    override fun done(list: MutableList<StoryStateBean>?, e: BmobException?) {
        if (list != null) {
            runSafelyWithHandlers({
                // An empty list still resumes the caller.
                continuation.resume(list)
            }, { e ->
                logError("msg:$e")
                errorCallback?.invoke(e)
            })
        } else {
            logError("code:${e?.errorCode}, msg:${e?.message}")
            errorCallback?.invoke(e)
        }
    }
}

/*
 * Checks a queried story before the chapter-create fragment proceeds. Only a story with state 2
 * whose period is not 2 is passed to the result lambda, after which the loading dialog is hidden.
 */
package app.listener

import app.bmob.listener.runSafelyWithHandlers
import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.fragment.ChapterCreateFragment

/**
 * 故事轮次查询回调
 */
internal class StoryPeriodQueryListener(
    private val callback: ((Throwable?) -> Unit)?,
    private val result: (StoryInfoBean) -> Unit,
    private val fragment: ChapterCreateFragment
) : QueryListener<StoryInfoBean>() {

    override fun done(bean: StoryInfoBean?, e: BmobException?) {
        if (e == null) {
            runSafelyWithHandlers({
                if (bean?.state == 2 && bean.period != 2) {
                    result(bean)
                    fragment.hideLoadingDialog()
                } else {
                    // A null bean, or any other state or period, becomes a bare Throwable. It is
                    // then logged and reported through the same failure lambda as other errors.
                    throw Throwable()
                }
            }, { throwable ->
                logError("msg:$throwable")
                callback?.invoke(throwable)
            })
        } else {
            logError("code:${e.errorCode}, msg:${e.message}")
            callback?.invoke(e)
        }
    }
}

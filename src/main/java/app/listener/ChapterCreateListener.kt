/*
 * Turns a Bmob find result of chapters into views on the chapter-create fragment and then shows
 * the page. It adds one view per returned bean, or a single blank view when the list is empty. A
 * null list, or any throwable from the view-building block, is logged and passed to the optional
 * callback.
 */
package app.listener

import android.view.View
import app.bmob.listener.runSafelyWithHandlers
import app.binding.logError
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.fragment.ChapterCreateFragment

/**
 * 章节创作查询回调
 */
internal class ChapterCreateListener(
    private val callback: ((Throwable?) -> Unit)?,
    private val fragment: ChapterCreateFragment
) : FindListener<ChapterInfoBean>() {

    override fun done(list: List<ChapterInfoBean>?, e: BmobException?) {
        if (list != null) {
            runSafelyWithHandlers({
                if (!list.isNullOrEmpty()) {
                    for ((index, bean) in list.withIndex()) {
                        fragment.addChapterCreateView(
                            bean.objectId,
                            bean.content,
                            bean.state,
                            bean.end,
                            false
                        )
                        // Only the last bean is checked. For states [0, 1, 2] the third bean's 2
                        // reveals the add button, while a last state of 0 leaves its visibility as
                        // it was.
                        if (index == list.lastIndex) {
                            if (bean.state in intArrayOf(1, 2)) {
                                fragment.binding.btAddCreate.visibility = View.VISIBLE
                            }
                        }
                    }
                } else {
                    fragment.addChapterCreateView("", "", 0, false, true)
                }
                fragment.pageState.show()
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

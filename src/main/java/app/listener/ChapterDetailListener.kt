/*
 * Shows the first chapter of a Bmob find result on the chapter-detail fragment. The bean is stored
 * on the fragment, its content is converted to full width and bound, and the author's username is
 * drawn as a watermark on the text view. The chapter number is then recorded as read for the
 * fragment's story, and errors are logged and forwarded to the callback.
 */
package app.listener

import app.bmob.listener.Utils
import app.binding.logError
import app.coupon.net.ChapterProgressManager
import app.bmob.listener.runSafelyWithHandlers
import app.ui.dialog.bindWaterMark
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.fragment.ChapterDetailFragment

/**
 * 章节大纲查询回调
 */
internal class ChapterDetailListener(
    private val callback: ((Throwable?) -> Unit)?,
    private val fragment: ChapterDetailFragment
) : FindListener<ChapterInfoBean>() {

    override fun done(list: List<ChapterInfoBean>?, e: BmobException?) {
        if (list != null) {
            runSafelyWithHandlers({
                list.firstOrNull()?.let { bean ->
                    fragment.chapterInfoBean = bean
                    fragment.binding.content = Utils.toFullWidth(bean.content)
                    fragment.binding.tvContent.bindWaterMark(bean.author.username)
                    fragment.pageState.show()

                    ChapterProgressManager.updateReadChapter(
                        fragment.storyId,
                        bean.chapter
                    )
                }
                // Runs whether or not the list held a bean, so an empty result still hides the
                // loading dialog.
                fragment.hideLoadingDialog()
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

/*
 * Fills the evaluation-detail fragment from a single queried chapter. It records the end flag and
 * shows the full-width content. When the host is an EvaluationDetailActivity, it also asks the
 * activity to show the chapter title for the fragment's index.
 */
package app.listener

import app.binding.logError
import app.bmob.listener.Utils
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.QueryListener
import com.elvador.solitaire.activity.EvaluationDetailActivity
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.fragment.EvaluationDetailFragment

/**
 * 我的鉴赏查询回调
 */
internal class EvaluationDetailListener(
    private val callback: ((Throwable?) -> Unit)?,
    private val fragment: EvaluationDetailFragment
) : QueryListener<ChapterInfoBean>() {

    override fun done(bean: ChapterInfoBean?, e: BmobException?) {
        // Branches on the exception rather than on the bean; a non-null e is logged with its error
        // code and sent to the callback.
        if (e == null) {
            runSafelyWithHandlers({
                fragment.end = bean?.end ?: false
                fragment.binding.tvContent.text = Utils.toFullWidth(bean!!.content)
                if (fragment.activity is EvaluationDetailActivity)
                    (fragment.activity as EvaluationDetailActivity).showChapterTitle(
                        fragment.index,
                        fragment.end
                    )
                fragment.pageState.show()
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

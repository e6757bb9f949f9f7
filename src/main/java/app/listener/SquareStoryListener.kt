/*
 * Handles a Bmob query for StoryInfoBean records by mapping each one to an ItemStoryInfoModel
 * tagged MainTab.SQUARE, with its description passed through Utils.toFullWidth, and loading the
 * list into the fragment's hot or new adapter. Mapping and the adapter update run inside
 * runSafelyWithHandlers, so a thrown error takes the same logError and errorCallback path as a
 * failed query.
 */
package app.listener

import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import app.bmob.listener.Utils
import app.bmob.listener.runSafelyWithHandlers
import app.binding.logError
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.fragment.TabSquareFragment
import com.elvador.solitaire.model.MainTab
import com.elvador.solitaire.viewmodel.ItemStoryInfoModel

class SquareStoryListener(
    private val errorCallback: ((Throwable?) -> Unit)?,
    private val squareFragment: TabSquareFragment
) : FindListener<StoryInfoBean>() {

    override fun done(list: MutableList<StoryInfoBean>?, e: BmobException?) {
        if (list != null) {
            runSafelyWithHandlers({
                val models = mutableListOf<ItemStoryInfoModel>()
                list.forEach {
                    models.add(
                        ItemStoryInfoModel(
                            MainTab.SQUARE,
                            it.objectId,
                            it.title,
                            it.theme,
                            Utils.toFullWidth(it.describe),
                            it.chapterCount,
                            it.period,
                            it.state
                        )
                    )
                }
                // isHot is read when the result arrives, so the list goes to whichever adapter
                // matches the fragment's mode at that moment, not at query time.
                if (squareFragment.isHot) {
                    squareFragment.hotAdapter.setModels(models)
                } else {
                    squareFragment.newAdapter.setModels(models)
                }
                // The spinner is cleared after the adapter update and only on success. If
                // setModels throws, it keeps spinning.
                squareFragment.binding.refreshLayout.isRefreshing = false
            }, { e ->
                logError("msg:$e")
                errorCallback?.invoke(e)
            })
        } else {
            // A null list means the query failed; e may still be null, hence the safe calls, and
            // errorCallback then receives null.
            logError("code:${e?.errorCode}, msg:${e?.message}")
            errorCallback?.invoke(e)
        }
    }
}

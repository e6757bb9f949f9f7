/*
 * Maps StoryInfoBean query results into ItemStoryInfoModel rows, tagged MainTab.SQUARE with
 * full-width descriptions, and passes them to MyCreateFragment.setItemStateModels together with
 * the recycler view and the dataState given at construction. Work on a returned list runs in
 * runSafelyWithHandlers, and both its failures and failed queries are logged and reach
 * errorCallback.
 */
package app.listener

import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import app.bmob.listener.Utils
import app.bmob.listener.runSafelyWithHandlers
import app.binding.logError
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.fragment.MyCreateFragment
import com.elvador.solitaire.model.MainTab
import com.elvador.solitaire.viewmodel.ItemStoryInfoModel

class StoryInfoQueryListener(
    private val errorCallback: ((Throwable?) -> Unit)?,
    private val fragment: MyCreateFragment,
    private val dataState: IBaseInitialize.DataState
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
                // Unlike SquareStoryListener, the spinner stops before the models are applied, so
                // it stops even if setItemStateModels throws, though not if the mapping does.
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.setItemStateModels(
                    fragment.binding.recyclerView, fragment, dataState, models
                )
            }, { e ->
                logError("msg:$e")
                errorCallback?.invoke(e)
            })
        } else {
            // e may be null here; the log then shows null values and errorCallback receives null.
            logError("code:${e?.errorCode}, msg:${e?.message}")
            errorCallback?.invoke(e)
        }
    }
}

/*
 * Turns the result of a Bmob story query into list item models and shows them in MyReadActivity.
 * The story info of each StoryStateBean becomes an ItemStoryInfoModel on the SQUARE tab, with its
 * description converted to full-width. The refresh spinner is then stopped and the models are
 * handed to the activity along with the given data state.
 */
package app.callback

import app.binding.logError
import app.bmob.listener.Utils
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.activity.MyReadActivity
import com.elvador.solitaire.bean.StoryStateBean
import com.elvador.solitaire.model.MainTab
import com.elvador.solitaire.viewmodel.ItemStoryInfoModel

/**
 * 小说列表回调监听.
 *
 * @param onError 错误回调
 * @param activity 创建实例的宿主
 * @param state 数据状态
 */
class StoryListListener(
    val onError: ((Throwable?) -> Unit)?, val activity: MyReadActivity,
    val state: IBaseInitialize.DataState
)
    : FindListener<StoryStateBean>() {

    override fun done(list: MutableList<StoryStateBean>?, e: BmobException?) {
        // Success is decided by the list being non-null, not by e; an empty list still stops
        // refreshing and passes an empty model list.
        if (list != null) runSafelyWithHandlers({
            val models = mutableListOf<ItemStoryInfoModel>()
            // Models keep the order of the query's list.
            list.forEach {
                val info = it.storyInfo
                models.add(
                    ItemStoryInfoModel(
                        MainTab.SQUARE, info.objectId, info.title, info.theme,
                        Utils.toFullWidth(info.describe), info.chapterCount,
                        info.period, info.state
                    )
                )
            }
            activity.binding.refreshLayout.isRefreshing = false
            // Refreshing stops before the items are set.
            val recyclerView = activity.binding.recyclerView
            activity.setItemStateModels(recyclerView, activity, state, models)
        }, { throwable ->
            logError("msg:${throwable}")
            // If the throw comes before refreshing is turned off, the spinner stays on.
            onError?.invoke(throwable)
        }) else {
            // Here e may be null too, so the safe calls log "code:null, msg:null" and onError
            // receives null.
            logError("code:${e?.errorCode}, msg:${e?.message}")
            onError?.invoke(e)
        }
    }
}

/*
 * Groups the user's chapters by story and builds one list item per story. It then stops the
 * refresh spinner and hands the items, with the data state given at construction, to the
 * fragment's recycler view. Each item carries the story's id, title, chapter count, state text and
 * a string of the chapter numbers in that group.
 */
package app.listener

import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.fragment.MyCreateFragment
import com.elvador.solitaire.viewmodel.ItemMyCreateModel

/**
 * 我的创作查询回调
 */
internal class MyCreateListener(
    private val callback: ((Throwable?) -> Unit)?,
    private val fragment: MyCreateFragment,
    private val state: IBaseInitialize.DataState
) : FindListener<ChapterInfoBean>() {

    override fun done(list: List<ChapterInfoBean>?, e: BmobException?) {
        if (list != null) {
            runSafelyWithHandlers({
                val models: MutableList<ItemMyCreateModel> = arrayListOf()
                // groupBy keeps first-seen order, so items follow the order in which each story
                // first appears in the list.
                val groups = list.groupBy { it.storyInfo.objectId }
                groups.forEach {
                    var newallstr = ""
                    // Counts chapters numbered chapterCount + 1. These are not listed one by one
                    // but appended once, at the end, as "N(count)".
                    var newUnfiledChapter = 0;
                    it.value.forEachIndexed { index, chapter ->
                        if (index == it.value.lastIndex) {
                            if (chapter.chapter == chapter.storyInfo.chapterCount + 1) {
                                newUnfiledChapter += 1
                                newallstr += "${chapter.storyInfo.chapterCount + 1}(${newUnfiledChapter})"
                            } else {
                                newallstr += "${chapter.chapter}"
                                // For chapters [4, 2] with chapterCount 3 this yields "2、4(1)";
                                // with no chapterCount + 1 chapters, only the last number is
                                // appended.
                                if (newUnfiledChapter > 0) {
                                    newallstr += "、${chapter.storyInfo.chapterCount + 1}($newUnfiledChapter)"
                                }
                            }
                            models.add(
                                ItemMyCreateModel(
                                    chapter.storyInfo.objectId,
                                    chapter.storyInfo.title,
                                    chapter.storyInfo.chapterCount,
                                    newallstr,
                                    StoryInfoBean.getStateStr(chapter.storyInfo.state)
                                )
                            )
                        } else {
                            if (chapter.chapter == chapter.storyInfo.chapterCount + 1) {
                                newUnfiledChapter += 1
                            } else {
                                newallstr += "${chapter.chapter}、"
                            }
                        }
                    }
                }
                fragment.binding.refreshLayout.isRefreshing =
                    false
                fragment.setItemStateModels(
                    fragment.binding.recyclerView,
                    fragment,
                    state,
                    models
                )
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

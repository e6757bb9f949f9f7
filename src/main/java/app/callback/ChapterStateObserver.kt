/*
 * Observes chapter state events and makes the chapter pager recount its pages by notifying its
 * adapter.
 */
package app.callback

import androidx.lifecycle.Observer
import com.elvador.solitaire.activity.ChapterDetailActivity

/**
 * 章节状态变化（LiveEventBus "event_new_chapter_state", posted by ChapterProgressManager with the
 * story id after a chapter is read or unlocked). The pager's page count depends on the unlocked
 * chapter count, so the adapter is told to recount.
 *
 * @param activity 章节详情页
 */
class ChapterStateObserver(private val activity: ChapterDetailActivity) : Observer<String> {
    /**
     * storyId is not read, so any event triggers a recount. If the adapter has not been set yet,
     * the call does nothing.
     */
    override fun onChanged(storyId: String?) {
        // The page shows one story and reads only its own count, so a change of another story
        // leaves the count as it was.
        activity.binding.viewPager.adapter?.notifyDataSetChanged()
    }
}

/*
 * Redraws both square lists on any chapter state event.
 */
package app.listener

import androidx.lifecycle.Observer
import com.elvador.solitaire.fragment.TabSquareFragment

/**
 * 章节状态变化（LiveEventBus "event_new_chapter_state"）：the story rows show the read chapter count
 * from ChapterProgressManager, so both lists are redrawn.
 *
 * @param fragment 广场页
 */
class SquareEventObserver(private val fragment: TabSquareFragment) : Observer<String> {
    /**
     * storyId is ignored, so every row in both lists is rebound, including the list that is not on
     * screen.
     */
    override fun onChanged(storyId: String?) {
        fragment.hotAdapter.notifyDataSetChanged()
        fragment.newAdapter.notifyDataSetChanged()
    }
}

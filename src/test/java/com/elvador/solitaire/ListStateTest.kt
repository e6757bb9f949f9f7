/*
 * Robolectric test of MyReadActivity's page state and of the text shown for each state as the user
 * goes from no stories to one saved story. find and shown search the window by exact text and
 * check visibility, so the assertions read what is on screen. The refresh is started by calling
 * SwipeRefreshLayout's private listener through reflection.
 */
package com.elvador.solitaire

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bmob.listener.save
import com.elvador.core.adapter.DataBindAdapter
import com.elvador.solitaire.activity.MyReadActivity
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.StoryStateBean
import com.elvador.solitaire.model.PageStateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A list screen (我正在读) through the base classes: its empty state page, then loading and its rows. */
@RunWith(RobolectricTestRunner::class)
class ListStateTest {

    @Before
    fun setUp() = resetBackend()

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * False both when no view has the text and when one has it but is not shown, e.g. under a GONE
     * parent.
     */
    private fun shown(read: MyReadActivity, text: String) = find(read.window.decorView, text)?.isShown == true

    @Test
    fun myReadingShowsItsEmptyPageThenLoadingAndItsRows() {
        val main = startMain()
        val user = registerAndLogin("13912345678", "secret1")
        // With no context, a start opens nothing.
        MyReadActivity.start(null)
        com.elvador.solitaire.activity.MyCreateActivity.start(null)
        (find(main.window.decorView, "我正在读")!!.parent as View).performClick()
        idle()
        val read = Robolectric.buildActivity(MyReadActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()

        // Nothing read yet: the empty page in place of the list.
        assertEquals(PageStateModel.State.EMPTY, read.pageState.currentState())
        assertTrue(shown(read, "当前页面没有数据，再逛逛其他地方吧~"))
        assertFalse(read.binding.recyclerView.isShown)

        // A story the user reads; a pull to refresh shows the loading page, then the story as a row.
        val story = StoryInfoBean("雨夜来客", "悬疑", "一个雨夜", user, chapterCount = 21, state = 2)
        // The state row is saved from the story's save callback, after the story is stored, so
        // that it can refer to it; idle lets both saves run.
        story.save({ StoryStateBean(story, user = user).save({}) })
        idle()
        // The listener field is private, so it is read by reflection and called directly, as a
        // swipe would.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(read.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Loading is checked before idle, while the query is still pending; after idle the state
        // is NONE and the one row is listed.
        assertEquals(PageStateModel.State.LOADING, read.pageState.currentState())
        assertTrue(shown(read, "正在加载，请稍等..."))
        idle()
        assertEquals(PageStateModel.State.NONE, read.pageState.currentState())
        assertFalse(shown(read, "正在加载，请稍等..."))
        assertFalse(read.binding.refreshLayout.isRefreshing)
        assertEquals(1, (read.binding.recyclerView.adapter as DataBindAdapter).itemCount)
        assertTrue(shown(read, "雨夜来客"))
    }
}

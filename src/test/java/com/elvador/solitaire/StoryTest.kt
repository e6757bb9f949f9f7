/*
 * Robolectric tests of a story's life through the real screens: creating it for audit, the
 * square's hot and new lists, the chapter list and reader with read progress, and writing entries
 * for chapter 21. They also cover the creation tab, the me tab's 我的创作 and unlocking a chosen
 * chapter with a video or with credits. After each step the results are read back from the backend
 * with rows. readState needs a logged-in user because it queries by the current user. The
 * file-level helpers lay out lists at a fixed 1080 by 1920 size, find text depth-first and call
 * SwipeRefreshLayout's private listener. Rows are found and tapped without real touches.
 */
package com.elvador.solitaire

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.coupon.net.AppNavigator
import app.coupon.net.UserInfoManager
import com.elvador.solitaire.activity.ChapterDetailActivity
import com.elvador.solitaire.activity.ChapterListActivity
import com.elvador.solitaire.activity.MainActivity
import com.elvador.solitaire.activity.StoryCreateActivity
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.StoryStateBean
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.fragment.ChapterCreateFragment
import com.elvador.solitaire.fragment.ChapterDetailFragment
import com.elvador.solitaire.fragment.TabCreationFragment
import com.elvador.solitaire.fragment.TabSquareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StoryTest {

    @Before
    fun setUp() {
        resetBackend()
        AppNavigator.activities.clear()
        UserInfoManager.logout()
    }

    @Test
    fun writerCreatesAStoryForAudit() {
        val main = startMain()
        val writer = registerAndLogin("13900000201", "secret")
        // Page 1 is the creation tab; its fab is looked up once that tab has been shown.
        main.binding.viewPager.setCurrentItem(1, false)
        idle()
        val fab = tabAt<TabCreationFragment>(main, 1).requireView().findViewById<View>(R.id.fab_story_create)!!
        allowNavigation()
        fab.performClick()
        val create = nextActivity(StoryCreateActivity::class.java)
        create.binding.etTitle.setText("新故事")
        create.binding.etTheme.setText("科幻")
        create.binding.etDescribe.setText("简介")
        val chapters = create.binding.llStoryCreate
        // The create screen always starts with 20 chapter editors.
        assertEquals(20, chapters.childCount)
        // The editor at index 4, the fifth chapter, gets 299 characters, one short of 300, so the
        // submit must be refused, naming chapter 5, and no story stored.
        for (i in 0 until 20) chapters.getChildAt(i).findViewById<TextView>(R.id.et_content)!!.text = "文".repeat(if (i == 4) 299 else 300)
        create.binding.btSubmit.performClick()
        idle()
        assertEquals("第5章创作字数不足", ShadowToast.getTextOfLatestToast())
        assertTrue(rows<StoryInfoBean>().isEmpty())

        chapters.getChildAt(4).findViewById<TextView>(R.id.et_content)!!.text = "文".repeat(300)
        create.binding.btSubmit.performClick()
        idle()
        val story = rows<StoryInfoBean>().single()
        // A fresh submission is stored with state 1; the admin pass is a separate step.
        assertEquals(listOf("新故事", "科幻", "简介", 1), listOf(story.title, story.theme, story.describe, story.state))
        assertEquals(writer.objectId, story.author.objectId)
        val texts = rows<ChapterInfoBean> { addWhereEqualTo("storyInfo", story) }
        assertEquals((1..20).toList(), texts.map { it.chapter }.sorted())
        assertTrue(texts.all { it.state == 1 && it.content.length == 300 })
        // Creating uses up the writer's chance: createChance is 0 afterwards and the fab is GONE.
        assertEquals(0, rows<UserInfoBean> { addWhereEqualTo("objectId", writer.objectId) }.single().createChance)
        assertTrue(create.isFinishing)
        assertEquals(View.GONE, fab.visibility)
    }

    @Test
    fun squareListsStoriesAndTheirReadCounts() {
        val main = startMain()
        registerAndLogin("13900000202", "secret")
        createStoryPassedByAdmin(main, "旧故事")
        Thread.sleep(1000) // a later release time
        registerAndLogin("13900000212", "secret")
        val storyId = createStoryPassedByAdmin(main, "广场故事")
        val square = tabAt<TabSquareFragment>(main, 0)
        assertEquals(View.VISIBLE, square.binding.mvBulletin.visibility)
        assertTrue(shownTexts(square.binding.mvBulletin).contains("欢迎来到故事接龙，和大家一起续写故事!"))
        assertEquals(0, square.hotAdapter.itemCount) // loaded before the story was passed
        // After a pull both passed stories are in the hot list and the refresh indicator has
        // stopped.
        pull(square.binding.refreshLayout)
        assertTrue(!square.binding.refreshLayout.isRefreshing)
        assertEquals(2, square.hotAdapter.itemCount)
        assertTrue(square.binding.recyclerView.adapter === square.hotAdapter)

        // rbNew swaps the list's adapter to newAdapter instead of refilling hotAdapter; rows 0 and
        // 1 are then the two stories.
        square.binding.rbNew.performClick()
        idle()
        assertTrue(square.binding.recyclerView.adapter === square.newAdapter)
        assertTrue(shownTexts(rowAt(square.binding.recyclerView, 0)).contains("广场故事")) // the latest release first
        assertTrue(shownTexts(rowAt(square.binding.recyclerView, 1)).contains("旧故事"))

        // reading chapter 1 posts event_new_chapter_state, which redraws the read count
        val list = openStory(main, "广场故事").get()
        rowAt(list.binding.recyclerView, 0).performClick()
        nextActivity(ChapterDetailActivity::class.java)
        // The square row updates without another pull, and the backend's read count is 1.
        assertTrue(shownTexts(rowAt(square.binding.recyclerView, 0)).contains("已读1章"))
        assertEquals(1, readState(storyId).readChapter)
    }

    @Test
    fun chapterListAndReading() {
        val main = startMain()
        val writer = registerAndLogin("13900000203", "secret")
        val storyId = createStoryPassedByAdmin(main, "目录故事")
        val listScreen = openStory(main, "目录故事")
        val list = listScreen.get()
        assertEquals("目录故事", list.binding.title)
        // A passed story lists its 20 chapters, one row each.
        assertEquals(20, list.binding.recyclerView.adapter!!.itemCount)
        // tvDescribe toggles unfold and llSort toggles inverted; the second llSort tap restores
        // the normal order, so row 2 below is chapter 3.
        list.binding.tvDescribe.performClick()
        assertTrue(list.binding.unfold)
        list.binding.llSort.performClick()
        assertTrue(list.binding.inverted)
        list.binding.llSort.performClick()
        // unread beyond the next chapter: a toast; the first chapter opens the reader
        rowAt(list.binding.recyclerView, 2).performClick()
        assertEquals("请从第1章开始读起", ShadowToast.getTextOfLatestToast())
        rowAt(list.binding.recyclerView, 0).performClick()
        // The list is paused and stopped as it would be behind the reader, so that it can come
        // back later through restart.
        listScreen.pause().stop()
        val reader = nextActivity(ChapterDetailActivity::class.java)
        assertEquals("第1章", reader.binding.title)
        val page = reader.supportFragmentManager.findFragmentByTag("f0") as ChapterDetailFragment
        assertTrue(page.binding.tvContent.text.startsWith("第１章正文"))
        // The content's background holds the watermark; its private waterMarks field is read by
        // reflection and must list only the writer's username.
        val mark = page.binding.tvContent.background
        assertEquals(listOf(writer.username), mark.javaClass.getDeclaredField("waterMarks").apply { isAccessible = true }.get(mark))
        // readChapter follows the furthest page: chapter 1 sets 1, paging to chapter 2 sets 2, and
        // paging back to chapter 1 keeps 2.
        assertEquals(1, readState(storyId).readChapter)
        reader.binding.viewPager.setCurrentItem(1, false)
        idle()
        assertEquals("第2章", reader.binding.title)
        assertEquals(2, readState(storyId).readChapter)
        reader.binding.viewPager.setCurrentItem(0, false)
        idle()
        assertEquals(2, readState(storyId).readChapter)

        // back in the list: chapter 2 is marked as last read, chapter 3 opens
        reader.finish()
        // After restart and resume the list reloads, and row 1, chapter 2, shows mboundView2 as
        // the last-read mark.
        listScreen.restart().resume()
        idle()
        val chapter2 = androidx.databinding.DataBindingUtil.getBinding<com.elvador.solitaire.databinding.ItemChapterListBinding>(rowAt(list.binding.recyclerView, 1))!!
        assertEquals(View.VISIBLE, (chapter2 as com.elvador.solitaire.databinding.ItemChapterListBindingImpl).mboundView2.visibility)
        allowNavigation()
        // With chapter 2 read, row 2 is the next chapter and opens instead of toasting.
        rowAt(list.binding.recyclerView, 2).performClick()
        assertEquals("第3章", nextActivity(ChapterDetailActivity::class.java).binding.title)
    }

    @Test
    fun writingAnEntryForTheNextChapter() {
        val main = startMain()
        registerAndLogin("13900000204", "secret")
        val storyId = createStoryPassedByAdmin(main, "续写故事")
        val reader = readToTheEnd(main, "续写故事")
        assertEquals("第21章(创作)", reader.binding.title)
        val page = reader.supportFragmentManager.findFragmentByTag("f20") as ChapterCreateFragment
        val card = cardAt(page, 0)
        // The lambda queries again on every call, so each check sees the current chapter 21 rows
        // of this story.
        val entry = { rows<ChapterInfoBean> { addWhereEqualTo("chapter", 21) }.filter { it.storyInfo.objectId == storyId } }
        assertEquals(listOf(0), entry().map { it.state }) // the blank draft saved at once
        assertEquals(View.GONE, page.binding.btAddCreate.visibility) // another entry only after a release
        assertEquals(View.GONE, card.cbEnd.visibility) // the end box only from chapter 1000

        // 299 characters keep release hidden, while save still works and stores the text as a
        // draft with state 0.
        card.etContent.setText("续".repeat(299))
        assertEquals(View.GONE, card.tvRelease.visibility)
        card.tvSave.performClick()
        idle()
        assertEquals("章节保存成功!!!", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("续".repeat(299) to 0), entry().map { it.content to it.state })
        // The hidden button is tapped anyway, since performClick ignores visibility; the refusal
        // comes from the release handler's own length check.
        card.tvRelease.performClick()
        idle()
        assertEquals("章节创作字数不足", ShadowToast.getTextOfLatestToast())

        // 300 characters reach the minimum, and release shows as soon as the text changes.
        card.etContent.setText("续".repeat(300))
        assertEquals(View.VISIBLE, card.tvRelease.visibility)
        card.tvRelease.performClick()
        idle()
        assertEquals("章节发布成功!!!", ShadowToast.getTextOfLatestToast())
        // The one row now holds the text with state 1, and the editor is locked.
        assertEquals(listOf("续".repeat(300) to 1), entry().map { it.content to it.state })
        assertTrue(!card.etContent.isEnabled)

        // another entry: with fewer than 5 credits, for a reward video
        assertEquals(View.VISIBLE, page.binding.btAddCreate.visibility)
        page.binding.btAddCreate.performClick()
        idle()
        // The positive button plays the reward video; 3000 ms let it end, after which a second
        // card and a new draft row with state 0 sit beside the released one.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle(3000)
        assertEquals(2, page.binding.llChapterCreate.childCount)
        assertEquals(listOf(0, 1), entry().map { it.state }.sorted())
    }

    @Test
    fun creationTabListsStoriesReadToTheEnd() {
        val main = startMain()
        registerAndLogin("13900000205", "secret")
        val storyId = createStoryPassedByAdmin(main, "创作故事")
        main.binding.viewPager.setCurrentItem(1, false)
        idle()
        val creation = tabAt<TabCreationFragment>(main, 1)
        assertEquals(View.VISIBLE, creation.binding.clEmpty.visibility) // nothing read yet
        // Reading to the end adds the story to the tab, with 0 of 5 new entries counted.
        readToTheEnd(main, "创作故事").finish()
        main.binding.viewPager.setCurrentItem(1, false)
        idle()
        assertEquals(View.VISIBLE, creation.binding.recyclerView.visibility)
        val story = rowAt(creation.binding.recyclerView, 0)
        assertTrue(shownTexts(story).containsAll(listOf("创作故事", "新章节创作数:(0/5)")))

        // the story opens in its chapter list, which goes on to the create page for chapter 21
        allowNavigation()
        (story as ViewGroup).getChildAt(0).performClick()
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(storyId, intent.getStringExtra("storyId"))
        allowNavigation() // the list takes a moment to start and load
        val list = Robolectric.buildActivity(ChapterListActivity::class.java, intent).setup().get()
        idle()
        // The list shows its creation fab and goes on by itself to the reader's chapter 21 create
        // page.
        assertEquals(View.VISIBLE, list.binding.fabCreation.visibility)
        assertEquals("第21章(创作)", nextActivity(ChapterDetailActivity::class.java).binding.title)
    }

    @Test
    fun myCreateFromTheMeTab() {
        val main = startMain()
        registerAndLogin("13900000206", "secret")
        val storyId = createStoryPassedByAdmin(main, "我的故事")
        val stories = myCreateTab(main, 0)
        val mine = rowAt(stories, 0)
        assertTrue(shownTexts(mine).contains("我的故事"))
        allowNavigation()
        (mine as ViewGroup).getChildAt(0).performClick()
        idle()
        assertEquals(storyId, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("storyId"))
    }

    @Test
    fun unlockingANewChapterWithAVideoOrCredits() {
        val main = startMain()
        val phones = (1..5).map { "1390000030$it" }
        val (storyId, author) = storyWithFiveEntries(main, phones, "解锁故事")
        val audit = openAuditStory(openAdminAudit(main), 1, "解锁故事")
        repeat(5) {
            // Five approvals, 1100 ms of looper time apart.
            idle(1100)
            entryRow(audit, 0).mboundView5.performClick()
            idle()
        }
        // both periods end while the creation tab (which counts them down) is open: chapter 21 is chosen
        UserInfoManager.logout()
        loginBySms(main, phones[1])
        // Each round shows the me tab and then the creation tab, so the creation tab is the page
        // on screen while 90 minutes pass; two rounds cover both periods.
        for (minutes in listOf(90L, 90L)) {
            main.binding.viewPager.setCurrentItem(3, false)
            idle()
            main.binding.viewPager.setCurrentItem(1, false)
            idle()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(minutes))
        }
        assertEquals(21, storyRow(storyId).chapterCount)

        // a locked chapter: without credits the reader unlocks it with a reward video
        val list = openStory(main, "解锁故事").get()
        // Row 20 is chapter 21, and its mboundView3 mark is visible while the chapter is locked.
        assertEquals(View.VISIBLE, (androidx.databinding.DataBindingUtil.getBinding<com.elvador.solitaire.databinding.ItemChapterListBinding>(
            rowAt(list.binding.recyclerView, 20)) as com.elvador.solitaire.databinding.ItemChapterListBindingImpl).mboundView3.visibility)
        rowAt(list.binding.recyclerView, 20).performClick()
        var unlock = nextActivity(com.elvador.solitaire.activity.UnlockChapterActivity::class.java)
        // A reader with no credits is refused; the watch button then plays the video, and after
        // 3000 ms the unlock screen finishes.
        unlock.binding.btUnlock.performClick()
        idle()
        assertEquals("积分不足，可选择观看广告视频解锁", ShadowToast.getTextOfLatestToast())
        unlock.binding.tvWatchUnlock.performClick()
        idle(3000)
        assertTrue(unlock.isFinishing)
        // This reader's state records chapter 21 as unlocked, and the story's totalUnlock is 1.
        assertEquals(21, readState(storyId).unlockChapter)
        assertEquals(1, storyRow(storyId).totalUnlock)

        // with 5 credits (a video in the me tab) another reader pays for it; 1 credit goes to the story's author
        UserInfoManager.logout()
        loginBySms(main, phones[2])
        main.binding.viewPager.setCurrentItem(3, false)
        idle()
        // One video from the me tab's 观看 row gives exactly 5 credits.
        clickText(tabAt<androidx.fragment.app.Fragment>(main, 3).requireView(), "观看")
        idle(3000)
        assertEquals(5, UserInfoManager.credits.get())
        val list2 = openStory(main, "解锁故事").get()
        rowAt(list2.binding.recyclerView, 20).performClick()
        unlock = nextActivity(com.elvador.solitaire.activity.UnlockChapterActivity::class.java)
        unlock.binding.btUnlock.performClick()
        idle()
        // Unlocking spends all 5 credits, 5 to 0; totalUnlock reaches 2, and the story's author,
        // not the entry's, ends with 1 credit.
        assertEquals("第21章解锁成功，正在获取数据", ShadowToast.getTextOfLatestToast())
        assertEquals(0, UserInfoManager.credits.get())
        assertEquals(2, storyRow(storyId).totalUnlock)
        assertEquals(1, rows<UserInfoBean> { addWhereEqualTo("objectId", author.objectId) }.single().credits)

        // the chosen entry's writer finds chapter 21 under 我的创作 → 我的章节
        val chosen = rows<ChapterInfoBean> { addWhereEqualTo("chapter", 21) }.single { it.storyInfo.objectId == storyId }
        UserInfoManager.logout()
        loginBySms(main, rows<UserInfoBean> { addWhereEqualTo("objectId", chosen.author.objectId) }.single().mobilePhoneNumber)
        assertTrue(shownTexts(rowAt(myCreateTab(main, 1), 0)).contains("我的创作章节: 21"))
    }

    /** The me tab's 我的创作 row, tapped: the list of its tab [i] (0 我的故事, 1 我的章节). */
    private fun myCreateTab(main: MainActivity, i: Int): RecyclerView {
        // Page 3 is the me tab; its 我的创作 row opens MyCreateActivity.
        main.binding.viewPager.setCurrentItem(3, false)
        idle()
        allowNavigation()
        clickText(tabAt<androidx.fragment.app.Fragment>(main, 3).requireView(), "我的创作")
        val myCreate = nextActivity(com.elvador.solitaire.activity.MyCreateActivity::class.java)
        // The inner pager is moved to page i first, so its fragment exists under the tag f plus i.
        myCreate.binding.viewPager.setCurrentItem(i, false)
        idle()
        return (myCreate.supportFragmentManager.findFragmentByTag("f$i") as com.elvador.solitaire.fragment.MyCreateFragment).binding.recyclerView
    }

    /** The story [title] opened from the square, read from chapter 1 to 20 in the reader, which ends on the create page. */
    private fun readToTheEnd(main: MainActivity, title: String): ChapterDetailActivity {
        val list = openStory(main, title).get()
        rowAt(list.binding.recyclerView, 0).performClick()
        val reader = nextActivity(ChapterDetailActivity::class.java)
        // One page at a time with an idle after each, so every chapter up to the create page is
        // passed.
        for (i in 1..20) {
            reader.binding.viewPager.setCurrentItem(i, false)
            idle()
        }
        return reader
    }

    /**
     * Binding of the i-th entry card on the create page; the !! fails when that card does not
     * exist.
     */
    private fun cardAt(page: ChapterCreateFragment, i: Int) = androidx.databinding.DataBindingUtil
        .getBinding<com.elvador.solitaire.databinding.LayoutChapterCreateBinding>(page.binding.llChapterCreate.getChildAt(i))!!

    private fun readState(storyId: String) =
        rows<StoryStateBean> { addWhereEqualTo("user", UserInfoManager.userBean.get()) }.single { it.storyInfo.objectId == storyId }

    /** The square tab's row with [title], tapped: the story's chapter list. */
    private fun openStory(main: MainActivity, title: String): ActivityController<ChapterListActivity> {
        main.binding.viewPager.setCurrentItem(0, false)
        idle()
        val square = tabAt<TabSquareFragment>(main, 0)
        // The square is pulled first, so stories passed after it loaded are listed.
        pull(square.binding.refreshLayout)
        val rv = square.binding.recyclerView
        allowNavigation()
        val story = (0 until rv.adapter!!.itemCount).map { rowAt(rv, it) }.first { shownTexts(it).contains(title) }
        (story as ViewGroup).getChildAt(0).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ChapterListActivity::class.java.name, intent.component!!.className)
        // The list is built from the intent, idled and followed by allowNavigation, so the caller
        // can tap its rows at once.
        return Robolectric.buildActivity(ChapterListActivity::class.java, intent).setup().also { idle(); allowNavigation() }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> tabAt(main: MainActivity, i: Int) = main.supportFragmentManager.findFragmentByTag("f$i") as T

/** The view of a list's row [pos], laid out. */
private fun rowAt(rv: RecyclerView, pos: Int): View {
    // scrollToPosition only requests the move; the explicit measure and layout at 1080 by 1920
    // bind the row so that the lookup finds it, and the !! fails otherwise.
    rv.scrollToPosition(pos)
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 1920)
    return rv.findViewHolderForAdapterPosition(pos)!!.itemView
}

/** The texts shown in a view and its children. */
private fun shownTexts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
    else -> emptyList()
}

/** A pull on the refresh layout: its refresh listener runs, as after the user's swipe. */
private fun pull(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
    val field = layout.javaClass.getDeclaredField("mListener").apply { isAccessible = true }
    // isRefreshing is set first, as after a swipe, so the screen's code is the one that clears it
    // when loading ends; the listener is private, so it is read by reflection.
    layout.isRefreshing = true
    (field.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    idle()
}

/** Taps the clickable view that shows [text] (or holds the view that does). */
private fun clickText(root: View, text: String) {
    // Depth-first exact match; the first match in child order wins.
    fun find(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    // Throws an AssertionError naming the text when nothing matches, then climbs to the first
    // ancestor with a click listener.
    var v: View = find(root) ?: throw AssertionError("no view shows $text")
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
}

/**
 * Queries the backend by objectId instead of filtering every row in memory; single fails when the
 * row is missing.
 */
private fun storyRow(id: String): StoryInfoBean = rows<StoryInfoBean> { addWhereEqualTo("objectId", id) }.single()

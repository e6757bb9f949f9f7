/*
 * Robolectric tests of the evaluation flow for a story's next chapter. Several users write
 * competing entries for chapter 21 through the real screens, and the admin passes them. Writers
 * then rate the candidates in EvaluationDetailActivity across two timed periods until the story
 * gains chapter 21. The top-level helpers drive the UI in a fixed order (square tab, chapter list,
 * reader, create page) and read results back from the backend with rows. Each test therefore needs
 * setUp to clear the backend, the navigator's activity list and the login first. Time is moved on
 * with the main looper's idleFor, and the story's period is asserted after each jump.
 */
package com.elvador.solitaire

import android.app.AlertDialog
import android.os.Looper
import app.bmob.listener.update
import app.coupon.net.AppNavigator
import app.coupon.net.UserInfoManager
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.activity.ChapterDetailActivity
import com.elvador.solitaire.activity.ChapterListActivity
import com.elvador.solitaire.activity.EvaluationDetailActivity
import com.elvador.solitaire.activity.MainActivity
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.StoryStateBean
import com.elvador.solitaire.databinding.DialogBeginGradeBinding
import com.elvador.solitaire.databinding.ItemStoryInfoBindingImpl
import com.elvador.solitaire.databinding.LayoutChapterCreateBinding
import com.elvador.solitaire.fragment.ChapterCreateFragment
import com.elvador.solitaire.fragment.EvaluationDetailFragment
import com.elvador.solitaire.fragment.TabEvaluationFragment
import com.elvador.solitaire.fragment.TabSquareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EvaluationTest {

    @Before
    fun setUp() {
        // Each test starts with an empty backend, no tracked activities and no user, because the
        // helpers pick the first matching row or the last tracked activity and would otherwise
        // find leftovers from an earlier test.
        resetBackend()
        AppNavigator.activities.clear()
        UserInfoManager.logout()
    }

    @Test
    fun twoUsersRateUntilTheStoryHasItsNextChapter() {
        val main = startMain()
        // Five numbers built from a fixed prefix plus 1 to 5, e.g. 13900000011 for it = 1;
        // phones[0] writes the story and is logged in again later as the rater.
        val phones = (1..5).map { "1390000001$it" }
        val storyId = storyWithFiveEntries(main, phones, "评").first
        val audit = openAuditStory(openAdminAudit(main), 1, "评")
        // Row 0 of the audit list is fetched anew on each of the five passes, so each click
        // handles whichever entry is first at that moment; afterwards the story must be in period
        // 1.
        repeat(5) {
            allowNavigation()
            entryRow(audit, 0).mboundView5.performClick()
            idle()
        }
        assertEquals(1, story(storyId).period)

        // 征集期: the first writer rates all five candidates; the tab asks first through the begin-grade dialog.
        UserInfoManager.logout()
        loginBySms(main, phones[0])
        var eval = openEvaluation(main, beginGrade = true)
        // An empty submit on page 0 must be refused; rate then sets 1 to 5 stars on pages 0 to 4
        // in turn, one rating per candidate.
        page(eval, 0).binding.tvSubmit.performClick()
        assertEquals("请选择评分分数，不评分请勿提交", ShadowToast.getTextOfLatestToast())
        listOf(1f, 2f, 3f, 4f, 5f).forEachIndexed { i, stars -> rate(eval, i, stars) }
        // Opened again, the screen keeps the user's five candidates with their ratings (no begin-grade dialog now).
        val picked = EvaluationDetailActivity.chapterScores.map { it.chapterId to it.score }
        // The single state row whose tempChapter is 21 is kept so that it can be written back
        // after the period changes.
        val stored = rows<StoryStateBean> { addWhereEqualTo("tempChapter", 21) }.single()
        eval.finish()
        eval = openEvaluation(main, beginGrade = false)
        assertEquals(picked, EvaluationDetailActivity.chapterScores.map { it.chapterId to it.score })
        // Page 2 already has its rating, so its submit button must be INVISIBLE, which keeps its
        // space in the layout, and not GONE.
        assertEquals(android.view.View.INVISIBLE, page(eval, 2).binding.tvSubmit.visibility)
        // 46 minutes of looper time move the story from period 1 to period 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(46))
        assertEquals(2, story(storyId).period)

        // 评选期: the first writer gets five new unrated candidates and may rate one chapter only; then the period ends
        // and the best entry is chapter 21. A selection still stored from the period before is replaced, not added to.
        eval.finish()
        // Saving the copy read during period 1 puts that period's five scores back into the
        // backend, so the next open meets a leftover selection.
        stored.update({}, null)
        idle()
        eval = openEvaluation(main, beginGrade = false)
        // Five zeros are on screen and the row holds five scores: had the new candidates been
        // appended to the old five, the count would be 10.
        assertEquals(List(5) { 0f }, EvaluationDetailActivity.chapterScores.map { it.score })
        assertEquals(5, rows<StoryStateBean> { addWhereEqualTo("objectId", stored.objectId) }.single().chapterScores.size)
        rate(eval, 0, 5f)
        val other = page(eval, 1)
        // After one rating in this period, any other page hides its grade bar; the check passes
        // for INVISIBLE and GONE alike.
        assertTrue(other.binding.llGradeBar.visibility != android.view.View.VISIBLE)
        // The best candidate is taken by highest score among this story's chapter 21 rows before
        // the period closes; the !! fails if none exist.
        val scores = storyChapters(storyId).filter { it.chapter == 21 }
        val best = scores.maxByOrNull { it.score }!!
        // 16 more minutes end period 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))
        val after = story(storyId)
        assertEquals(21, after.chapterCount)
        assertEquals(0, after.period)
        // Exactly one chapter 21 row may remain, the best one, now in state 2; every other
        // candidate is gone from the query.
        assertEquals(listOf(best.objectId to 2), storyChapters(storyId).filter { it.chapter == 21 }.map { it.objectId to it.state })
    }

    @Test
    fun refusesAStoryNotBeingEvaluated() {
        val main = startMain()
        registerAndLogin("13900000011", "secret")
        // A story just passed by the admin has no entries yet, so opening its evaluation detail
        // directly must toast and finish at once.
        val storyId = createStoryPassedByAdmin(main, "评")
        allowNavigation()
        AppNavigator.openEvaluationDetail(storyId)
        val eval = nextActivity(EvaluationDetailActivity::class.java)
        assertEquals("当前故事章节不处于评选阶段", ShadowToast.getTextOfLatestToast())
        assertTrue(eval.isFinishing)
    }
}

/**
 * Filters all StoryInfoBean rows in memory; single throws when the id is missing or appears twice.
 */
private fun story(id: String): StoryInfoBean = rows<StoryInfoBean>().single { it.objectId == id }

/**
 * The logged-in user opens the story from the square tab, reads chapters 1 to 20 in ChapterDetailActivity, and on its
 * create page (ChapterCreateFragment) releases an entry for chapter 21 with [text] (padded to 300 characters).
 */
/** The first of [phones] writes a story the admin passes; each writes an entry for chapter 21; the admin is logged in. */
fun storyWithFiveEntries(main: MainActivity, phones: List<String>, title: String): Pair<String, UserInfoBean> {
    val author = registerAndLogin(phones[0], "secret")
    val storyId = createStoryPassedByAdmin(main, title)
    // Only phones[0] registers before the story exists; each later phone logs out the previous
    // user and registers, so the five entries have five different authors and texts numbered i +
    // 1.
    phones.forEachIndexed { i, phone ->
        if (i > 0) {
            UserInfoManager.logout()
            registerAndLogin(phone, "secret")
        }
        writeEntry(main, storyId, "第${i + 1}篇续写")
    }
    // Ends with the admin logged in, so the caller can open the audit screen; the returned pair
    // holds the story's author, not an entry's.
    UserInfoManager.logout()
    loginBySms(main, ADMIN_PHONE)
    return storyId to author
}

fun writeEntry(main: MainActivity, storyId: String, text: String) {
    allowNavigation()
    // Going to the me tab first makes the square a fresh selection even when it was already the
    // current tab.
    tapTab(main, R.id.nav_me)
    tapTab(main, R.id.nav_square)
    // The square page is found by the tag "f" plus its page position, the same scheme page and
    // tabAt use.
    val squareTab = main.supportFragmentManager.findFragmentByTag("f0") as TabSquareFragment
    // The "new" sort reloads the square, where the story has just appeared.
    squareTab.binding.rbNew.performClick()
    idle()
    val square = squareTab.binding.recyclerView
    // The list is laid out first, because findViewHolderForAdapterPosition only finds rows that
    // are bound.
    layoutList(square)
    allowNavigation()
    val title = story(storyId).title
    // Every position must have a bound row, or the !! fails; the chosen row is the first whose
    // texts contain the story's title.
    val row = (0 until square.adapter!!.itemCount).map { square.findViewHolderForAdapterPosition(it)!!.itemView }
        .first { v -> textsIn(v).any { it.contains(title) } }
    androidx.databinding.DataBindingUtil.getBinding<ItemStoryInfoBindingImpl>(row)!!.mboundView1.performClick()
    val list = nextActivity(ChapterListActivity::class.java)
    layoutList(list.binding.recyclerView)
    allowNavigation()
    // Position 0 is chapter 1, where reading has to begin.
    list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    val detail = nextActivity(ChapterDetailActivity::class.java)
    // Paging one step at a time, idling after each step, passes every chapter from 2 to 21; page
    // 20, the 21st page, is the create page.
    for (i in 1..20) {
        detail.binding.viewPager.currentItem = i
        idle()
    }
    assertEquals(20, detail.binding.viewPager.currentItem)
    val create = detail.supportFragmentManager.findFragmentByTag("f20") as ChapterCreateFragment
    val card = androidx.databinding.DataBindingUtil.getBinding<LayoutChapterCreateBinding>(create.binding.llChapterCreate.getChildAt(0))!!
    // 300 filler characters are appended, so any text reaches the length needed for release, e.g.
    // a five-character text becomes 305.
    card.etContent.setText(text + "续".repeat(300))
    allowNavigation()
    card.tvRelease.performClick()
    idle()
}

/** The evaluation tab's first story, tapped; with [beginGrade], confirmed in the begin-grade dialog. */
fun openEvaluation(main: MainActivity, beginGrade: Boolean): EvaluationDetailActivity {
    allowNavigation()
    tapTab(main, R.id.nav_me)
    tapTab(main, R.id.nav_evaluation)
    // The evaluation tab is page 2, tagged f2.
    val tabFragment = main.supportFragmentManager.findFragmentByTag("f2") as TabEvaluationFragment
    val rv = tabFragment.binding.recyclerView
    layoutList(rv)
    allowNavigation()
    // Only row 0 is tapped; each test here has a single story under evaluation.
    androidx.databinding.DataBindingUtil.getBinding<ItemStoryInfoBindingImpl>(rv.findViewHolderForAdapterPosition(0)!!.itemView)!!
        .mboundView1.performClick()
    idle()
    if (beginGrade) {
        // The begin-grade dialog is looked for on the last activity the navigator tracks, and it
        // is confirmed through its tv_submit binding.
        val host = AppNavigator.activities.last() as androidx.fragment.app.FragmentActivity
        allowNavigation()
        shownDialogBinding<DialogBeginGradeBinding>(host, R.id.tv_submit).tvSubmit.performClick()
        idle()
    }
    return nextActivity(EvaluationDetailActivity::class.java)
}

/** Taps a tab of the main screen's bottom navigation. */
fun tapTab(main: MainActivity, itemId: Int) {
    // Setting selectedItemId runs the bar's selection listener as a tap would; idle then lets the
    // tab switch complete.
    main.binding.bottomNavigationBar.selectedItemId = itemId
    idle()
}

private fun page(eval: EvaluationDetailActivity, i: Int): EvaluationDetailFragment {
    // The pager is moved to page i first so its fragment exists; a page never shown has no
    // fragment, and the cast would fail.
    eval.binding.viewPager.currentItem = i
    idle()
    return eval.supportFragmentManager.findFragmentByTag("f$i") as EvaluationDetailFragment
}

/** Rates candidate page [i] with [stars] and confirms. */
private fun rate(eval: EvaluationDetailActivity, i: Int, stars: Float) {
    val page = page(eval, i)
    // The bar's star value is set directly instead of being dragged.
    page.binding.ratingBar.star = stars
    allowNavigation()
    page.binding.tvSubmit.performClick()
    idle()
    // Submit opens a confirmation AlertDialog; the rating counts only after its positive button is
    // pressed.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    idle()
}

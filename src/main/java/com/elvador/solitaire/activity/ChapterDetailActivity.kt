/*
 * Shows a story's chapters as swipeable pages opened at a given index. The page at lastIndex is a
 * ChapterCreateFragment and every other page is a ChapterDetailFragment. The page count combines
 * ChapterProgressManager's unlocked count with the static story state held on ChapterListActivity,
 * so the creation page appears only when both allow it. The title follows the current page, and
 * chapter-state events are observed while the activity lives.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.callback.ChapterStateObserver
import app.coupon.net.ChapterProgressManager
import com.elvador.solitaire.R
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.databinding.ActivityChapterDetailBinding
import com.elvador.solitaire.fragment.ChapterCreateFragment
import com.elvador.solitaire.fragment.ChapterDetailFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

/**
 * The block handed to the base constructor holds this screen's status bar and navigation bar
 * settings.
 */
class ChapterDetailActivity :
    BaseBindActivity<ActivityChapterDetailBinding>({
        statusBarColor(R.color.white)
        statusBarDarkFont(true)
        navigationBarEnable(false)
    }) {

    companion object {
        @JvmStatic
        fun start(context: Context?, storyId: String, index: Int, lastIndex: Int) {
            // A null context makes this a no-op; index and lastIndex are zero-based page
            // positions, as the title's +1 shows.
            val intent = Intent(context ?: return, ChapterDetailActivity::class.java)
                .putExtra("storyId", storyId)
                .putExtra("index", index)
                .putExtra("lastIndex", lastIndex)
            context?.startActivity(intent)
        }
    }

    private val storyId by lazy {
        // Extras are read once, on first use; a missing storyId becomes an empty string and
        // missing indexes become 0.
        intent.getStringExtra("storyId") ?: ""
    }
    private val index by lazy {
        intent.getIntExtra("index", 0)
    }
    private val lastIndex by lazy {
        intent.getIntExtra("lastIndex", 0)
    }

    override fun initData() {
        super.initData()
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return if (position == lastIndex) {
                    ChapterCreateFragment.newInstance(position, storyId)
                } else {
                    ChapterDetailFragment.newInstance(position, storyId)
                }
            }

            override fun getItemCount(): Int {
                // The page after lastIndex is only reachable when the current story allows it
                val generatedCount = ChapterProgressManager.getUnlockedChapterCount(storyId) + 1
                // Example: lastIndex 5 with 5 unlocked chapters gives generatedCount 6, so 6 pages
                // with the creation page at position 5. That holds only when the story is
                // serializing, is not in the evaluation period and
                // ChapterListActivity.chapterIndex is within chapterCount; otherwise there are 5
                // pages.
                val maxAllowed = if (generatedCount > lastIndex) {
                    if (ChapterListActivity.currentStory?.state == StoryInfoBean.STATE_SERIALIZE) {
                         if (ChapterListActivity.currentStory?.period != StoryInfoBean.PERIOD_EVALUATION) {
                             if (ChapterListActivity.chapterIndex <= (ChapterListActivity.currentStory?.chapterCount ?: 0)) {
                                 lastIndex + 1
                             } else {
                                 lastIndex
                             }
                         } else {
                             lastIndex
                         }
                    } else {
                        lastIndex
                    }
                } else {
                    lastIndex
                }

                // With 4 unlocked and lastIndex 5, generatedCount equals lastIndex and maxAllowed
                // stayed lastIndex, so there are 5 pages; with 3 unlocked the count is 4.
                return if (generatedCount >= lastIndex) maxAllowed else generatedCount
            }
        }
        // 禁止 ViewPager2 内部 RecyclerView 预加载相邻页
        val vpChild = binding.viewPager.getChildAt(0) as RecyclerView
        // The cast assumes the pager's first child is its internal RecyclerView.
        vpChild.layoutManager?.setItemPrefetchEnabled(false)
        // The title reads currentItem back instead of index, because the pager clamps a position
        // beyond the page count to the last page.
        binding.viewPager.setCurrentItem(index, false)
        if (binding.viewPager.currentItem == lastIndex) {
            binding.title = "第${binding.viewPager.currentItem + 1}章(创作)"
        } else {
            binding.title = "第${binding.viewPager.currentItem + 1}章"
        }
    }

    override fun initListener() {
        super.initListener()
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Same labelling rule as in initData; keep the two in step.
                if (position == lastIndex) {
                    binding.title = "第${position + 1}章(创作)"
                } else {
                    binding.title = "第${position + 1}章"
                }
            }
        })
        // Using this activity as the owner ties the subscription to its lifecycle.
        LiveEventBus
            .get("event_new_chapter_state", String::class.java)
            .observe(this, ChapterStateObserver(this))
    }
}

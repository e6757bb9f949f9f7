/*
 * Shows one chapter of a story, gated on unlock progress. Chapters past the unlocked count open an
 * unlock screen, whose result either retries the check or closes the host activity. Unlocked
 * chapters are fetched through a Bmob query filtered by chapter number and story pointer, and the
 * results go to a listener.
 */
package com.elvador.solitaire.fragment

import android.os.Bundle
import cn.bmob.v3.BmobQuery
import com.elvador.core.base.IBaseInitialize
import com.elvador.solitaire.activity.UnlockChapterActivity
import com.elvador.solitaire.base.BaseBindFragment
import com.elvador.solitaire.bean.ChapterInfoBean
import com.elvador.solitaire.databinding.FragmentChapterDetailBinding
import com.elvador.solitaire.model.PageStateModel
import app.listener.ChapterDetailListener
import app.coupon.net.ChapterProgressManager
import app.bmob.listener.handleRequestError
import org.json.JSONObject

class ChapterDetailFragment : BaseBindFragment<FragmentChapterDetailBinding>() {

    companion object {
        /**
         * Both values are stored under the keys that the lazy properties below read back.
         */
        fun newInstance(index: Int, storyId: String) = ChapterDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
                putString("storyId", storyId)
            }
        }
    }

    private val index by lazy {
        arguments?.getInt("index") ?: 0
    }

    val storyId by lazy {
        arguments?.getString("storyId") ?: ""
    }

    /**
     * Chapters are 1-based, so index 0 is chapter 1.
     */
    private val chapter by lazy {
        index + 1
    }

    private var isPause = false
    var chapterInfoBean: ChapterInfoBean? = null

    private fun loadIfUnlocked() {
        // Chapters beyond the unlocked count must be unlocked before loading
        if (chapter > ChapterProgressManager.getUnlockedChapterCount(storyId)) {
            // For example, with 2 chapters unlocked, index 2 gives chapter 3, which is greater
            // than 2, so this branch runs.
            pageState.changeState(PageStateModel.State.DATA_UNUSUAL)
            UnlockChapterActivity.start(context, storyId, chapter) {
                if (it) {
                    // Retrying re-reads the unlocked count rather than assuming the unlock
                    // succeeded.
                    loadIfUnlocked()
                } else {
                    activity?.finish()
                }
            }
        } else {
            // The query is skipped once a bean is present, so a reload on resume does not
            // re-fetch.
            if (chapterInfoBean == null) {
                pageState.changeState(PageStateModel.State.LOADING)
                val bmobQuery = BmobQuery<ChapterInfoBean>()
                bmobQuery.addWhereEqualTo("chapter", chapter)
                // The story filter is a Bmob pointer object naming StoryInfoBean and the story's
                // objectId.
                val pointer = JSONObject()
                pointer.put("__type", "Pointer")
                pointer.put("className", "StoryInfoBean")
                pointer.put("objectId", storyId)
                bmobQuery.addWhereEqualTo("storyInfo", pointer)
                bmobQuery.include("author[username]")
                // Cache is tried first, and with no age limit a cached chapter is reused
                // indefinitely.
                bmobQuery.cachePolicy = BmobQuery.CachePolicy.CACHE_ELSE_NETWORK
                bmobQuery.maxCacheAge = Long.MAX_VALUE
                bmobQuery.findObjects(
                    ChapterDetailListener(
                        { it: Throwable? ->
                            hideLoadingDialog()
                            handleRequestError(it, this, true)
                        }, this
                    )
                )
            }
        }
    }

    override fun getData(dataState: IBaseInitialize.DataState) {
        super.getData(dataState)
        loadIfUnlocked()
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        // The first resume skips this; because isPause is never reset, every resume after a pause
        // reloads.
        if (isPause) {
            getData(IBaseInitialize.DataState.DATA_RESUME)
        }
    }

}

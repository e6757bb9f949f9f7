/*
 * Tracks, per user and story, how many chapters have been read and unlocked, holding both counts
 * in in-memory maps that share one key built from the current user id and story id. Only the read
 * count is also written to shared preferences. For logged-in users, read and unlock changes go
 * through Bmob cloud functions, and local state changes after the returned user info syncs, at
 * which point new-chapter event listeners are notified.
 */
package app.coupon.net

import android.widget.Toast
import app.binding.getSP
import app.binding.logError
import app.binding.putSP
import app.bmob.listener.bmobCloudCode
import app.bmob.listener.showErrorToast
import com.elvador.solitaire.base.MainApplication
import com.elvador.solitaire.bean.syncBMobUserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

object ChapterProgressManager {

    private val readProgressCache by lazy { LinkedHashMap<String, Int>() }
    private val unlockProgressCache by lazy { LinkedHashMap<String, Int>() }

    /**
     * The key embeds the user id read at call time, so switching accounts changes which cache
     * entries and preference values are seen.
     */
    private fun readChapterKey(storyId: String) = "readChapterSpKey-${UserInfoManager.userId.get()}-$storyId"

    // Never reports fewer than 20 unlocked chapters
    fun getUnlockedChapterCount(storyId: String) = (unlockProgressCache[readChapterKey(storyId)] ?: getReadChapter(storyId)).run {
        // Falls back to the read count when no unlock count is cached: a cached unlock of 25 gives
        // 25, while no cache and a read count of 5 gives 20.
        if (this <= 20) 20 else this
    }

    fun saveChapterProgress(storyId: String, readCount: Int, unlockCount: Int) {
        // A pair where read exceeds unlock is dropped entirely; the unlock count is kept only in
        // memory, so after a restart it falls back to the read count.
        if (readCount <= unlockCount) {
            readProgressCache[readChapterKey(storyId)] = readCount
            unlockProgressCache[readChapterKey(storyId)] = unlockCount
            MainApplication.application.putSP(readChapterKey(storyId) to readCount)
        }
    }

    fun getReadChapter(storyId: String) =
        readProgressCache[readChapterKey(storyId)] ?: MainApplication.application.getSP(readChapterKey(storyId), 0)

    fun updateReadChapter(storyId: String, readCount: Int) {
        // Progress only moves forward; equal or smaller counts are ignored.
        if (readCount > getReadChapter(storyId)) {
            if (UserInfoManager.loginState.get()) {
                bmobCloudCode("readChapter", {
                    put("storyId", storyId)
                    put("readChapter", readCount)
                    put("userId", UserInfoManager.userId.get())
                }, {
                    // Cache, preferences and the new-chapter event change only when the returned
                    // user info syncs; a false result leaves everything as it was.
                    if (syncBMobUserInfo(it)) {
                        readProgressCache[readChapterKey(storyId)] = readCount
                        MainApplication.application.putSP(readChapterKey(storyId) to readCount)
                        LiveEventBus.get<String>("event_new_chapter_state").post(storyId)
                    }
                }, {
                    // On a cloud error the read count is still saved locally, but no event is
                    // posted.
                    readProgressCache[readChapterKey(storyId)] = readCount
                    MainApplication.application.putSP(readChapterKey(storyId) to readCount)
                })
            } else {
                readProgressCache[readChapterKey(storyId)] = readCount
                MainApplication.application.putSP(readChapterKey(storyId) to readCount)
            }
        }
    }

    fun unlockChapter(storyId: String, unlockCount: Int, videoCode: String, success: () -> Unit) {
        // Because the current count is floored at 20, a request must name chapter 21 or higher to
        // reach the server.
        if (unlockCount > getUnlockedChapterCount(storyId)) {
            bmobCloudCode("unlockChapter", {
                put("storyId", storyId)
                put("unlock", unlockCount)
                put("read", getReadChapter(storyId))
                put("userId", UserInfoManager.userId.get())
                put("videoCode", videoCode)
            }, {
                if (syncBMobUserInfo(it)) {
                    // Only the in-memory unlock cache is updated here, not preferences.
                    unlockProgressCache[readChapterKey(storyId)] = unlockCount
                    success.invoke()
                    LiveEventBus.get<String>("event_new_chapter_state").post(storyId)
                    Toast.makeText(MainApplication.application, "第${unlockCount}章解锁成功，正在获取数据", Toast.LENGTH_SHORT).show()
                }
            }, { e ->
                logError(e)
                e.showErrorToast("章节解锁失败!!!")
            })
        } else {
            Toast.makeText(MainApplication.application, "章节解锁失败!!!", Toast.LENGTH_SHORT).show()
        }
    }

}

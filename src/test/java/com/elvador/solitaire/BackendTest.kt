package com.elvador.solitaire

import app.bmob.listener.Utils
import app.bmob.listener.callCloudCodeSync
import app.bmob.listener.queryBMobConditionSync
import app.bmob.listener.queryBMobObjectSync
import app.bmob.listener.saveOrUpdateBMobSync
import app.callback.LoginRetryListener
import app.callback.SignUpListener
import app.callback.SmsCodeListener
import app.coupon.net.UserInfoManager
import cn.bmob.v3.BmobQuery
import cn.bmob.v3.BmobSMS
import cn.bmob.v3.BmobUser
import com.elvador.solitaire.activity.LoginActivity
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.bean.syncBMobUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The app's backend helpers (BmobUtilsKt, its login listeners) against the Bmob stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Before
    fun setUp() {
        resetBackend()
        UserInfoManager.logout()
    }

    /** Runs the suspend helpers as the app does, on the main thread, and returns what the block gave. */
    private fun <T> sync(block: suspend CoroutineScope.() -> T): T {
        var result: Result<T>? = null
        MainScope().launch { result = runCatching { block() } }
        idle()
        return result!!.getOrThrow()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun signUpByCodeLogInByPasswordAndRefusals() {
        val phone = "13912345678"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val newUser = {
            UserInfoBean().apply {
                username = "读者"
                password = Utils.hashCredentials(phone, "secret1")
                mobilePhoneNumber = phone
            }
        }
        BmobSMS.requestSMSCode(phone, "汇小说验证码模板", SmsCodeListener(activity))
        idle()
        assertEquals("验证码已发送", toast())

        newUser().signOrLogin("000000", SignUpListener(activity))
        idle()
        assertEquals("注册失败", toast())
        assertNull(UserInfoManager.userBean.get())

        newUser().signOrLogin(BmobSMS.getLastCode(phone), SignUpListener(activity))
        idle()
        assertEquals("注册并登录成功", toast())
        val userId = UserInfoManager.userBean.get()!!.objectId
        assertEquals(listOf(userId), sync {
            queryBMobConditionSync<UserInfoBean> { addWhereEqualTo("mobilePhoneNumber", phone) }.map { it.objectId }
        })

        UserInfoManager.logout()
        BmobUser.loginByAccount(phone, Utils.hashCredentials(phone, "wrong"), LoginRetryListener(activity))
        idle()
        assertEquals("登录失败", toast())
        assertNull(UserInfoManager.userBean.get())

        BmobUser.loginByAccount(phone, Utils.hashCredentials(phone, "secret1"), LoginRetryListener(activity))
        idle()
        assertEquals("登录成功", toast())
        assertEquals(userId, UserInfoManager.userBean.get()!!.objectId)
    }

    @Test
    fun rowsWithTheSquareQueryAndTheSignInCloudFunction() {
        val admin = sync { queryBMobObjectSync<UserInfoBean>("8a0610062a") }!!
        // The square's query: stories 连载中 or 完结, most unlocked first.
        val square: BmobQuery<StoryInfoBean>.() -> Unit = {
            or(listOf(BmobQuery<StoryInfoBean>().apply { addWhereEqualTo("state", 2) },
                BmobQuery<StoryInfoBean>().apply { addWhereEqualTo("state", 3) }))
            order("-totalUnlock")
        }
        val stories = listOf(2 to 3, 3 to 9, 0 to 50, 2 to 5).map { (state, unlock) ->
            StoryInfoBean("故事$unlock", "主题", "简介", admin, state = state, totalUnlock = unlock)
        }
        val titles = sync {
            stories.forEach { it.saveOrUpdateBMobSync() }
            queryBMobConditionSync(square).map { it.title }
        }
        assertEquals(listOf("故事9", "故事5", "故事3"), titles)

        // A second save of the same bean updates its row.
        stories[0].totalUnlock = 20
        val updated = sync {
            stories[0].saveOrUpdateBMobSync()
            queryBMobConditionSync(square).map { it.title } to queryBMobObjectSync<StoryInfoBean>(stories[0].objectId)
        }
        assertEquals(listOf("故事3", "故事9", "故事5"), updated.first)
        assertEquals(20, updated.second!!.totalUnlock)

        // The daily sign-in (TabMeFragment.saveReward): credits once a day, refused the second time.
        val signIn: suspend CoroutineScope.() -> String = {
            callCloudCodeSync("modifierCredits") {
                put("userId", admin.objectId)
                put("signDate", Utils.appTag)
                put("videoCode", "")
                put("credits", 0)
            }
        }
        assertTrue(sync { syncBMobUserInfo(signIn()) })
        val credits = UserInfoManager.credits.get()
        assertTrue(credits in 5..20)
        val stored = sync { queryBMobObjectSync<UserInfoBean>(admin.objectId) }
        assertNotNull(stored)
        assertEquals(credits, stored!!.credits)
        assertEquals(Utils.appTag, stored.userExerciseInfo.signDate)

        assertFalse(sync { syncBMobUserInfo(signIn()) })
        assertEquals("今天已经签到过了", toast())
        assertEquals(credits, sync { queryBMobObjectSync<UserInfoBean>(admin.objectId) }!!.credits)
    }
}

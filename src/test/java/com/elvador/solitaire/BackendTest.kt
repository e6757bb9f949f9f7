/*
 * Drives the app's SMS, sign-up and login listeners, and its coroutine-bridging Bmob listeners,
 * through their failure paths. It then checks the toasts, the logged-in user and the Result each
 * waiting continuation receives. Every test starts from a reset backend with no user logged in.
 */
package com.elvador.solitaire

import app.bmob.listener.BeanQueryContinuationListener
import app.bmob.listener.ContinuationQueryListener
import app.bmob.listener.CountContinuationListener
import app.bmob.listener.CountResumeListener
import app.bmob.listener.FindContinuationListener
import app.bmob.listener.FindResumeListener
import app.bmob.listener.QueryObjectContinuationListener
import app.bmob.listener.QueryObjectResumeListener
import app.bmob.listener.Utils
import app.bmob.listener.save
import app.bmob.listener.update
import app.bmob.listener.updateBMobBatchSync
import app.bmob.listener.updateBMobSync
import app.callback.LoginRetryListener
import app.callback.SignUpListener
import app.callback.SmsCodeListener
import app.coupon.net.UserInfoManager
import cn.bmob.v3.BmobSMS
import cn.bmob.v3.BmobObject
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import com.elvador.solitaire.activity.LoginActivity
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** The app's login and coroutine listeners against the Bmob stand-in: the refusals that no screen test reaches. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Before
    fun setUp() {
        // Runs before each test so that users, SMS codes and rows from earlier tests cannot change
        // what is refused.
        resetBackend()
        UserInfoManager.logout()
    }

    /**
     * Only the latest toast is kept, so each assertion must follow the step that produced its
     * toast.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun wrongSmsCodeAndWrongPasswordAreRefused() {
        val phone = "13912345678"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A lambda, so every attempt gets a fresh bean. The password is hashed with the phone, in
        // the same way as the login at the end, so only the password text differs between the two.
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

        // The stored code is not "000000", so sign-up fails and no user is set.
        newUser().signOrLogin("000000", SignUpListener(activity))
        idle()
        assertEquals("注册失败", toast())
        assertNull(UserInfoManager.userBean.get())

        // getLastCode returns the code issued for this phone, so this sign-up succeeds. That gives
        // the wrong-password login below an existing account to be refused against.
        newUser().signOrLogin(BmobSMS.getLastCode(phone), SignUpListener(activity))
        idle()
        // Logs out first, so a null user after the failed login proves that the login set nothing.
        UserInfoManager.logout()
        BmobUser.loginByAccount(phone, Utils.hashCredentials(phone, "wrong"), LoginRetryListener(activity))
        idle()
        assertEquals("登录失败", toast())
        assertNull(UserInfoManager.userBean.get())
    }

    /** A failed request resumes the coroutine that waits for it: with the error, or an empty result when asked not to throw. */
    @Test
    fun failedRequestsResumeTheirWaitingCoroutines() {
        // One exception instance is passed to all eight listeners, so the list comparison checks
        // that each resumes with exactly this error.
        val error = BmobException(9016, "无网络连接")
        val resumed = mutableListOf<Result<Any?>>()
        // A plain continuation that records every resume instead of suspending anything. All eight
        // listeners share it, so resumed keeps them in call order.
        val waiting = Continuation<Any?>(EmptyCoroutineContext) { resumed.add(it) }
        ContinuationQueryListener<Any?>(null, waiting).done(null, error)
        BeanQueryContinuationListener<Any?>(null, waiting).done(null, error)
        FindContinuationListener(null, waiting).done(null, error)
        FindResumeListener(null, waiting).done(null, error)
        CountResumeListener(null, waiting).done(null, error)
        CountContinuationListener(null, waiting).done(null, error)
        QueryObjectContinuationListener(null, waiting).done(null, error)
        QueryObjectResumeListener(null, waiting).done(null, error)
        // exceptionOrNull maps any success to null, so a listener that resumed with a value fails
        // the comparison.
        assertEquals(List(8) { error }, resumed.map { it.exceptionOrNull() })

        resumed.clear()
        // No row has this id, so both updates fail in the backend.
        val missing = UserInfoBean().apply { objectId = "missing" }
        // With throwException = false, a failure resumes with "" for one object and with an empty
        // list for the batch, instead of with the exception.
        suspend { missing.updateBMobSync(throwException = false) }.startCoroutine(waiting)
        suspend { listOf<BmobObject>(missing).updateBMobBatchSync(throwException = false) }.startCoroutine(waiting)
        idle()
        assertEquals(listOf(Result.success(""), Result.success(emptyList<Any>())), resumed)
    }

    /** save and update hand the stored id to their success callback; one that throws goes to the failure callback. */
    @Test
    fun saveAndUpdateCallbacks() {
        val ids = mutableListOf<String>()
        val failures = mutableListOf<Throwable?>()
        val bean = StoryInfoBean("题目", "主题", "简介", UserInfoBean())
        bean.save({ ids.add(it) }, { failures.add(it) })
        idle()
        // The success callback records the id and then throws. The thrown error reaches the
        // failure callback, so ids gets two entries and failures gets one.
        bean.update({ ids.add(it); error("界面已关闭") }, { failures.add(it) })
        idle()
        // save sets objectId, and update reports the same id, so both entries are equal.
        assertEquals(listOf(bean.objectId, bean.objectId), ids)
        assertEquals("界面已关闭", failures.single()?.message)
    }
}

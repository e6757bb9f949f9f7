package com.elvador.solitaire

import app.bmob.listener.Utils
import app.callback.LoginRetryListener
import app.callback.SignUpListener
import app.callback.SmsCodeListener
import app.coupon.net.UserInfoManager
import cn.bmob.v3.BmobSMS
import cn.bmob.v3.BmobUser
import com.elvador.solitaire.activity.LoginActivity
import com.elvador.solitaire.bean.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The app's login listeners against the Bmob stand-in: the refusals that no screen test reaches. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {

    @Before
    fun setUp() {
        resetBackend()
        UserInfoManager.logout()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun wrongSmsCodeAndWrongPasswordAreRefused() {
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
        UserInfoManager.logout()
        BmobUser.loginByAccount(phone, Utils.hashCredentials(phone, "wrong"), LoginRetryListener(activity))
        idle()
        assertEquals("登录失败", toast())
        assertNull(UserInfoManager.userBean.get())
    }
}

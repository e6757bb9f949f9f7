/*
 * Holds the signed-in user's profile as observable fields, each bound to a key in the shared
 * preference group named by prefName, alongside the full user bean, which lives only in memory.
 * logout clears both the bean and the preference group together.
 */
package app.coupon.net

import android.widget.Toast
import androidx.databinding.ObservableField
import app.bmob.listener.ObservableSpUtil.observeBoolean
import app.bmob.listener.ObservableSpUtil.observeInt
import app.bmob.listener.ObservableSpUtil.observeString
import app.bmob.listener.ObservableSpUtil.resetGroup
import app.bmob.listener.ObservableSpUtil.restoreGroup
import cn.bmob.v3.BmobUser
import com.elvador.solitaire.base.MainApplication
import com.elvador.solitaire.bean.UserInfoBean
import kotlin.jvm.JvmStatic

object UserInfoManager {

    const val prefName = "user_info_manager"

    /**
     * Kept only in memory; isAdmin reads from it, so it reports false until a bean is set.
     */
    val userBean by lazy { ObservableField<UserInfoBean>() }

    @JvmStatic
    val loginState = observeBoolean("isLogin", prefName)

    @JvmStatic
    val userId = observeString("userId", prefName)

    @JvmStatic
    val openId = observeString("openId", prefName)

    @JvmStatic
    val nickname = observeString("nickname", prefName)

    @JvmStatic
    val avatar = observeString("avatar", prefName)

    @JvmStatic
    val phone = observeString("phone", prefName)

    @JvmStatic
    val credits = observeInt("credits", prefName)

    @JvmStatic
    val createChance = observeInt("createChance", prefName)

    @JvmStatic
    val writerChance = observeInt("writerChance", prefName)

    fun clearStorage() = restoreGroup(prefName)

    @JvmStatic
    val isAdmin: Boolean
        get() = userBean.get()?.admin == true

    @JvmStatic
    fun logout(message: String? = null) {
        // Signs out of Bmob first, then drops the in-memory bean and resets the preference group;
        // the toast appears only when a message is passed.
        BmobUser.logOut()
        userBean.set(null)
        resetGroup(prefName)
        message?.also { Toast.makeText(MainApplication.application, it, Toast.LENGTH_SHORT).show() }
    }

}

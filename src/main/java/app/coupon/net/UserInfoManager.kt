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

    /**
     * This single preferences name groups every observed field below, so they are cleared
     * together.
     */
    const val prefName = "user_info_manager"

    val userBean by lazy { ObservableField<UserInfoBean>() }

    @JvmStatic
    val loginState = "isLogin".observeBoolean(prefName)

    @JvmStatic
    val userId = "userId".observeString(prefName)

    @JvmStatic
    val openId = "openId".observeString(prefName)

    @JvmStatic
    val nickname = "nickname".observeString(prefName)

    @JvmStatic
    val avatar = "avatar".observeString(prefName)

    @JvmStatic
    val phone = "phone".observeString(prefName)

    @JvmStatic
    val credits = "credits".observeInt(prefName)

    @JvmStatic
    val createChance = "createChance".observeInt(prefName)

    @JvmStatic
    val writerChance = "writerChance".observeInt(prefName)

    fun clearStorage() = prefName.restoreGroup()

    @JvmStatic
    val isAdmin: Boolean
        get() = userBean.get()?.admin == true

    @JvmStatic
    fun logout(message: String? = null) {
        // The session is ended and the bean cleared before the preference group is reset. The
        // toast appears only when a message is passed.
        BmobUser.logOut()
        userBean.set(null)
        prefName.resetGroup()
        message?.also { Toast.makeText(MainApplication.instance, it, Toast.LENGTH_SHORT).show() }
    }

}

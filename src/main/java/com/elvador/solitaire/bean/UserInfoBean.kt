/*
 * Models a Bmob user with profile, credits, creation chances, admin flag and exercise data, and
 * mirrors these values into the shared UserInfoManager holders. The server refresh, the avatar and
 * nickname update, and the JSON result sync each end by writing into those holders. The loginState
 * holder decides whether a refresh is attempted at all. That holder is itself set from objectId
 * during each sync, so a sync must happen before a fetch can run.
 */
package com.elvador.solitaire.bean

import android.widget.Toast
import app.binding.logError
import app.bmob.listener.update
import app.coupon.net.UserInfoManager
import cn.bmob.v3.BmobUser
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.helper.GsonUtil
import cn.bmob.v3.listener.FetchUserInfoListener
import com.elvador.solitaire.activity.AdminAuditActivity
import com.elvador.solitaire.base.MainApplication

data class UserInfoBean(
    var openid: String = "",
    var avatar: String = "",
    val credits: Int = 0,
    var createChance: Int = 1,
    val admin: Boolean = false,
    val userExerciseInfo: UserExerciseInfo = UserExerciseInfo(),
    var authData: BmobUser.BmobThirdUserAuth? = null
) : BmobUser() {

    /**
     * Does nothing unless already logged in. On success it reads the cached current user as
     * UserInfoBean rather than the listener's argument, then syncs the holders. Errors and a null
     * current user are dropped silently, so onFetched may never run.
     */
    internal fun fetchUserInfo(onFetched: (UserInfoBean) -> Unit) {
        if (UserInfoManager.loginState.get()) {
            BmobUser.fetchUserInfo(object : FetchUserInfoListener<BmobUser>() {
                override fun done(user: BmobUser?, e: BmobException?) {
                    if (e == null) {
                        BmobUser.getCurrentUser(UserInfoBean::class.java)?.also {
                            it.updateUserInfoManager()
                            onFetched(it)
                        }
                    }
                }
            })
        }
    }

    /**
     * Fields change locally before the remote update. On failure this object keeps the new values
     * while the holders stay unchanged, and result receives null.
     */
    internal fun setUserSocialInfo(avatar: String, nickname: String, result: (UserInfoBean?) -> Unit) {
        this.avatar = avatar
        this.username = nickname
        this.update({
            UserInfoManager.avatar.set(avatar)
            UserInfoManager.nickname.set(nickname)
            UserInfoManager.userBean.set(this)
            result(this)
        }, {
            logError(it)
            result(null)
        })
    }

    /**
     * loginState is true only when objectId is non-empty, so a bean without one marks the user
     * logged out and later fetches are skipped.
     */
    internal fun updateUserInfoManager() {
        UserInfoManager.userBean.set(this)
        UserInfoManager.userId.set(this.objectId)
        UserInfoManager.openId.set(this.openid)
        UserInfoManager.avatar.set(this.avatar)
        UserInfoManager.nickname.set(this.username)
        UserInfoManager.phone.set(this.mobilePhoneNumber)
        UserInfoManager.credits.set(this.credits)
        UserInfoManager.createChance.set(this.createChance)
        UserInfoManager.loginState.set(!this.objectId.isNullOrEmpty())
        AdminAuditActivity.updateAdminState(this)
    }
}

/**
 * A result starting with "err:" shows a toast with every "err:" removed, so "err:timeout" shows
 * "timeout", and returns false. Any other result is parsed as JSON and synced. It returns true
 * even when the parse yields no UserInfoBean.
 */
fun Any.syncBMobUserInfo(result: String): Boolean {
    return if (result.startsWith("err:")) {
        Toast.makeText(
            MainApplication.application,
            result.replace("err:", ""),
            Toast.LENGTH_SHORT
        ).show()
        false
    } else {
        (GsonUtil.toObject(result, UserInfoBean::class.java) as? UserInfoBean)?.updateUserInfoManager()
        true
    }
}

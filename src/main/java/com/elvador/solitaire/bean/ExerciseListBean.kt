package com.elvador.solitaire.bean

import android.os.Parcelable
import app.coupon.net.UserInfoManager
import cn.bmob.v3.BmobObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseListBean(
    var signInDay: String = "",
    var signInCredits: Int = 0,
    var watchVideoCount: Int = 0,
    val user: UserInfoBean? = UserInfoManager.userBean.get()
) : BmobObject(), Parcelable {

    internal fun newExerciseListBean(): ExerciseListBean {
        // user is not passed, so the copy takes UserInfoManager's current value, not this bean's
        // user.
        return ExerciseListBean(signInDay, signInCredits, watchVideoCount).also {
            it.objectId = objectId
        }
    }
}

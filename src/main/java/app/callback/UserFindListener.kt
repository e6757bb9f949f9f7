/*
 * Checks that a user query found at least one match: a non-empty list calls onSuccess with no
 * data, while a null list or an error is logged and sent to onFailure.
 */
package app.callback

import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.FindListener
import com.elvador.solitaire.bean.UserInfoBean
import app.binding.logError
import app.bmob.listener.runSafelyWithHandlers

/**
 * 查询用户结果的监听器，负责在查询完成后处理回调。
 */
class UserFindListener(
    /**
     * 失败回调，可为空
     */
    private val onFailure: ((Throwable?) -> Unit)?,
    /**
     * 定义成功回调
     */
    private val onSuccess: () -> Unit
): FindListener<UserInfoBean>() {
    /**
     * 查询完成后的回调方法
     *
     * @param userList 查询到的用户列表
     * @param e 查询失败时的异常信息
     */
    override fun done(userList: MutableList<UserInfoBean>?, e: BmobException?) {
        if (userList != null) {
            runSafelyWithHandlers({
                // For example, 0 users throws a bare Throwable here, so onSuccess is skipped; 1 or
                // more users call it.
                if (userList.isEmpty())
                    throw Throwable()
                else
                    onSuccess.invoke()
            }, {
                logError("msg:$it")
                onFailure?.invoke(it)
            })
        } else {
            logError("code:${e?.errorCode}, msg:${e?.message}")
            onFailure?.invoke(e)
        }
    }
}

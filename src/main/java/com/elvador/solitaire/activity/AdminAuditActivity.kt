/*
 * Provides an admin-only screen with two paged audit lists, plus static helpers that open it after
 * login or post a notification leading to it. updateAdminState counts the stories waiting for
 * audit on the Bmob backend. When any exist, it posts a notification through the last tracked
 * activity under a fixed id. The screen itself re-checks the current user's admin flag before
 * building its tabs and closes if the check fails.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.binding.bindFragmentStateAdapter
import app.bmob.listener.CountCallbackListener
import app.coupon.net.AppNavigator
import app.coupon.net.LoginManager
import app.coupon.net.UserInfoManager
import app.bmob.listener.Utils
import cn.bmob.v3.BmobQuery
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.bean.StoryInfoBean
import com.elvador.solitaire.bean.UserInfoBean
import com.elvador.solitaire.databinding.ActivityAdminAuditBinding
import com.elvador.solitaire.fragment.AdminAuditFragment

class AdminAuditActivity : BaseBindActivity<ActivityAdminAuditBinding>() {

    companion object {

        const val NOTIFICATION_ID = 0x123

        @JvmStatic
        fun start(context: Context?) {
            // Starting is deferred to the login callback. A null context makes the callback return
            // without starting anything.
            LoginManager.login {
                val intent = Intent(context ?: return@login, AdminAuditActivity::class.java)
                context?.startActivity(intent)
            }
        }

        /**
         * Non-admins trigger no query. The count arrives in a callback: a count of 0 posts
         * nothing, while a count of 3 posts a notice for three stories.
         */
        fun updateAdminState(userInfoBean: UserInfoBean) {
            if (userInfoBean.admin) {
                BmobQuery<StoryInfoBean>().apply {
                    addWhereEqualTo("state", StoryInfoBean.STATE_AUDIT)
                    count(StoryInfoBean::class.java, CountCallbackListener({ if (it > 0) showAuditNotification(story = it) }, null))
                }
            }
        }

        /**
         * Nothing is shown when no activity is tracked. Only a positive story count selects the
         * story text; otherwise the chapter count is used, so with both defaults the chapter text
         * would show -1.
         */
        private fun showAuditNotification(story: Int = -1, chapter: Int = -1) {
            AppNavigator.activities.lastOrNull()?.let {
                val content = when {
                    story > 0 -> "有${story}篇需要审核的故事"
                    else -> "有${chapter}篇需要审核的章节"
                }
                val intent = Intent(it, AdminAuditActivity::class.java)
                Utils.showNotification(it, content, intent, "内容审核", true, notificationId = NOTIFICATION_ID)
            }
        }
    }

    /**
     * Built on first access. Indexes 0 and 1 become the two tab pages, in that order.
     */
    private val fragments: List<AdminAuditFragment> by lazy {
        listOf(AdminAuditFragment.newInstance(0),
            AdminAuditFragment.newInstance(1))
    }

    override fun initData() {
        super.initData()
        // A missing current user counts as non-admin, so opening this screen without admin rights
        // shows a short toast and closes it.
        if (UserInfoManager.userBean.get()?.admin == true) {
            binding.viewPager.bindFragmentStateAdapter(
                this, fragments, binding.tabLayout
            )
        } else {
            Toast.makeText(this, "非法操作", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}

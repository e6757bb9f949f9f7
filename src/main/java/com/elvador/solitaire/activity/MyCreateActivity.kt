/*
 * Shows the user's created items as two tabbed pages of MyCreateFragment, argument 0 and 1, in a
 * view pager linked to the tab layout. The static start routes the launch through
 * LoginManager.login, and a null context skips it.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import app.binding.bindFragmentStateAdapter
import app.coupon.net.LoginManager
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.databinding.ActivityMyCreateBinding
import com.elvador.solitaire.fragment.MyCreateFragment

class MyCreateActivity : BaseBindActivity<ActivityMyCreateBinding>() {

    /**
     * Built on first access in initData, so both instances exist before the adapter is bound.
     */
    private val fragments by lazy { listOf(MyCreateFragment.newInstance(0), MyCreateFragment.newInstance(1)) }

    override fun initData() {
        super.initData()
        binding.viewPager.bindFragmentStateAdapter(this, fragments, binding.tabLayout)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            LoginManager.login {
                val intent = Intent(context ?: return@login, MyCreateActivity::class.java)
                context?.startActivity(intent)
            }
        }
    }
}

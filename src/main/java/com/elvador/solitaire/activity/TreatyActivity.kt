/*
 * Shows one of two agreement texts. The choice comes from the userTreaty extra that start puts on
 * the intent, and initData hands it to the binding.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.databinding.ActivityTreatyBinding

class TreatyActivity : BaseBindActivity<ActivityTreatyBinding>() {

    private val userTreaty by lazy {
        // Without the extra, the value defaults to true.
        intent.getBooleanExtra("userTreaty", true)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, userTreaty: Boolean) {
            context?.startActivity(
                Intent(context, TreatyActivity::class.java).putExtra(
                    "userTreaty",
                    userTreaty
                )
            )
        }
    }


    override fun initData() {
        super.initData()
        binding.userTreaty = userTreaty
    }
}

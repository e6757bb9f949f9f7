/*
 * Help screen with no logic of its own: start opens it from any non-null context and does nothing
 * when the context is null.
 */
package com.elvador.solitaire.activity

import android.content.Context
import android.content.Intent
import com.elvador.solitaire.base.BaseBindActivity
import com.elvador.solitaire.databinding.ActivityCommandHelpBinding
import kotlin.jvm.JvmStatic

class CommandHelpActivity : BaseBindActivity<ActivityCommandHelpBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context ?: return, CommandHelpActivity::class.java)
            context?.startActivity(intent)
        }
    }
}

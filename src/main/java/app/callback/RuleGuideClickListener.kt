/*
 * Each click flips the binding's imgGuide flag, so the guide alternates between its two views.
 */
package app.callback

import android.view.View
import com.elvador.solitaire.activity.RuleHelpActivity

/**
 * 玩法引导页标题栏右侧按钮：switches between the picture guide and the chat-style guide. The
 * binding swaps the two views and the button text ("对话"/"图文").
 *
 * @param activity 玩法引导页
 */
class RuleGuideClickListener(private val activity: RuleHelpActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.imgGuide = !activity.binding.imgGuide
    }
}

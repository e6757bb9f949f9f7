package app.callback

import android.content.Context
import android.view.View
import android.widget.Toast
import app.binding.copyToClipboard

/**
 * 复制文字的长按回调.
 *
 * @param context 上下文
 * @param info 要复制的信息
 */
class CopyOnLongClickListener(
    val context: Context,
    val info: String
) : View.OnLongClickListener {

    override fun onLongClick(v: View) : Boolean {
        if (info.copyToClipboard(context))
            Toast.makeText(context, "已复制信息到剪切板", Toast.LENGTH_SHORT).show()
        // Returning false leaves the event unconsumed.
        return false
    }
}

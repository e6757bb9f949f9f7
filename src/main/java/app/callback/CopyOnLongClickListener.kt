package app.callback

import android.view.View
import android.widget.Toast
import app.binding.copyToClipboard
import kotlin.jvm.internal.Ref

/**
 * 复制文字的长按回调.
 *
 * @param source 提供上下文的来源
 * @param infoRef 要复制的信息
 */
class CopyOnLongClickListener(
    val source: ClickShowGodInfo,
    val infoRef: Ref.ObjectRef<String>
) : View.OnLongClickListener {

    override fun onLongClick(v: View) : Boolean {
        if (infoRef.element.copyToClipboard(source.context))
            Toast.makeText(source.context, "已复制信息到剪切板", Toast.LENGTH_SHORT).show()
        // Returning false leaves the event unconsumed. The ref is read on each click, so its
        // latest value is copied.
        return false
    }
}

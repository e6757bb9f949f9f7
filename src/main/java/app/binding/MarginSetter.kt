package app.binding

import android.view.View
import android.view.ViewGroup.MarginLayoutParams

/**
 * 标注:margin属性设置器.
 *
 * @param view 目标视图
 * @param left 左间距(null保持原先值)
 * @param fallbackHorizontal 水平间距(null保持原先值)
 * @param top 上间距(null保持原先值)
 * @param fallbackVertical 垂直间距(null保持原先值)
 * @param right 右间距(null保持原先值)
 * @param bottom 下间距(null保持原先值)
 */
class MarginSetter(
    val view: View, val left: Number?, val fallbackHorizontal: Number?,
    val top: Number?, val fallbackVertical: Number?, val right: Number?,
    val bottom: Number?
) : Runnable {

    override fun run() {
        var lp = view.layoutParams
        if (lp !is MarginLayoutParams)
            // Only width and height are copied into the new margin params. Other fields of the old
            // params are dropped.
            view.layoutParams = MarginLayoutParams(lp.width, lp.height).also { lp = it }
        val params = lp as MarginLayoutParams
        // Each side uses its own value, then the axis value, then its current margin. Values are
        // cut to Int with no unit conversion.
        params.setMargins(
            (left ?: fallbackHorizontal)?.toInt() ?: params.leftMargin,
            (top ?: fallbackVertical)?.toInt() ?: params.topMargin,
            (right ?: fallbackHorizontal)?.toInt() ?: params.rightMargin,
            (bottom ?: fallbackVertical)?.toInt() ?: params.bottomMargin
        )
        view.requestLayout()
    }
}

/*
 * Runs a block on a view once a layout gives it a non-zero width and height, for afterMeasured.
 * While either dimension is zero the listener stays registered and waits.
 */
package app.binding

import android.view.View
import android.view.ViewTreeObserver

/**
 * Calls f once, on the first layout pass after which the view has a width and a height, and then
 * removes itself.
 */
class MeasuredLayoutListener<T : View>(
    private val view: T,
    private val f: T.() -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            view.f()
        }
    }
}

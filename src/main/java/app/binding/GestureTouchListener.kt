/*
 * Routes a view's touches to a GestureDetectorCompat; addGesture installs it, replacing any touch
 * listener the view had.
 */
package app.binding

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

/**
 * Hands every touch event to the detector; the event is consumed when the detector handles it.
 */
class GestureTouchListener(private val gestureDetectorCompat: GestureDetectorCompat) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetectorCompat.onTouchEvent(event)
}

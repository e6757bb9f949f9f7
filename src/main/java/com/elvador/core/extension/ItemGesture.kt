/*
 * Adds tap and long-press callbacks for RecyclerView rows without touching the rows' own
 * listeners. Every touch the RecyclerView passes to its item touch listeners goes to a
 * GestureDetector. When the detector recognises a tap or a long press, findHolder locates the row
 * under the finger, skips rows with no adapter position and stores the raw screen point on the
 * holder. The holder and its position are then passed to the listener. Creating an instance
 * registers it on the RecyclerView at once.
 */
package com.elvador.core.extension

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.clickRawXY

/**
 * 列表项点击、长按手势。Attaches itself to [recyclerView]; a tap or long press on a row calls the
 * matching listener with the row's holder and adapter position, after recording the touch's raw
 * screen position on the holder (clickRawXY).
 */
class ItemGesture(private val recyclerView: RecyclerView) : RecyclerView.SimpleOnItemTouchListener() {

    /**
     * Null means taps are ignored; it is read on each gesture, so it can be set or swapped at any
     * time.
     */
    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    var longClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    private val gestureDetector = GestureDetectorCompat(
        recyclerView.context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // Returning false tells the detector the tap was not used; onInterceptTouchEvent
                // ignores the detector's answer either way.
                val listener = clickListener ?: return false
                val holder = findHolder(e) ?: return false
                listener.invoke(holder, holder.adapterPosition)
                return true
            }

            // The detector reports a long press while the finger is still down, and there is no
            // result to return.
            override fun onLongPress(e: MotionEvent) {
                val listener = longClickListener ?: return
                val holder = findHolder(e) ?: return
                listener.invoke(holder, holder.adapterPosition)
            }
        })

    /**
     * Registration happens in the constructor, so every instance made for the same RecyclerView
     * adds another listener, and each one gets every touch.
     */
    init {
        recyclerView.addOnItemTouchListener(this)
    }

    private fun findHolder(e: MotionEvent): RecyclerView.ViewHolder? {
        // e.x and e.y are relative to the RecyclerView, which is what findChildViewUnder expects;
        // a touch on a gap or the padding finds no child and gives null.
        val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        val holder = recyclerView.getChildViewHolder(child) ?: return null
        // Rows that are being removed or are not yet laid out have NO_POSITION and get no
        // callback.
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return null
        // Recorded before the listener runs, so the listener can read the screen point of the
        // touch from the holder.
        holder.clickRawXY = arrayOf(e.rawX, e.rawY)
        return holder
    }

    /**
     * Only watches the touches; they still reach the rows and their own click listeners.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The detector sees every event that reaches this interceptor, including ACTION_DOWN,
        // which it needs in order to time a long press.
        gestureDetector.onTouchEvent(e)
        return false
    }
}

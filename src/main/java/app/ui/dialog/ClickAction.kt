/*
 * Turns a Kotlin lambda into a view's click listener by wrapping it in ViewClickAdapter, in two
 * forms: a plain function and a View extension. ClickAction declares no onClick of its own, so a
 * subclass must supply View.OnClickListener.onClick.
 */
package app.ui.dialog

import android.view.View

/**
 * 点击事件：a View.OnClickListener (see ViewClickAdapter) and the helpers that set one on a view.
 */
abstract class ClickAction : View.OnClickListener {

    companion object {

        /**
         * Sets [action] as the click listener of [view]; it receives the clicked view.
         */
        fun onClick(view: View, action: (View) -> Unit) {
            // A view holds one click listener, so this replaces whatever listener the view had
            // before.
            view.setOnClickListener(ViewClickAdapter(action))
        }

        /**
         * The same as [onClick] with the view as receiver.
         */
        @JvmName("onViewClick")
        fun View.onClick(action: (View) -> Unit) {
            // Resolves to the two-argument companion function, so both forms set the same kind of
            // ViewClickAdapter.
            onClick(this, action)
        }
    }
}

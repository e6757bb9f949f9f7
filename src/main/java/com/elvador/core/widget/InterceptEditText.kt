/*
 * Wraps the input connection that an input method uses with this edit text, so that a pluggable
 * listener can take over text commits, deletions, key events and selection changes. Each wrapped
 * call asks the listener first. A non-null Boolean from the listener becomes the result and skips
 * the default handling, while null passes the call on to the wrapped connection. Single-character
 * deletes are turned into DEL key presses.
 */
package com.elvador.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

open class InterceptEditText : AppCompatEditText {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.editTextStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    /**
     * While this is null, every intercepted call falls straight through to the default handling.
     */
    private var interceptListener: InterceptListener? = null
    fun setInterceptListener(listener: InterceptListener) {
        interceptListener = listener
    }

    /**
     * Every connection handed to an input method is wrapped, so the listener sees input from any
     * keyboard. The EditorInfo filled in by super is left unchanged.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        val connection: InputConnection = super.onCreateInputConnection(outAttrs)
        return InterceptInputConnection(connection)
    }

    /**
     * The listener receives mTarget, the unwrapped connection, so edits it makes there are not
     * intercepted a second time. Passing false marks the wrapper as not mutable.
     */
    private inner class InterceptInputConnection(val mTarget: InputConnection) :
        InputConnectionWrapper(mTarget, false) {
        override fun commitText(text: CharSequence, newCursorPosition: Int): Boolean {
            val overwrite = interceptListener?.commitText(mTarget, text, newCursorPosition)
            return overwrite ?: super.commitText(text, newCursorPosition)
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // The listener is asked before the backspace case, so a non-null answer from it also
            // stands in for the DEL key-down below.
            val overwrite = interceptListener?.deleteSurroundingText(mTarget, beforeLength, afterLength)
            // treat deleteSurroundingText(1, 0) as a backspace key press
            if (beforeLength == 1 && afterLength == 0) {
                // Trace for (1, 0) when the listener returns null: the key-down goes through this
                // wrapper's sendKeyEvent, so the listener's sendKeyEvent sees it too. If that
                // reports true, a matching key-up follows. Otherwise false is returned and no
                // key-up is sent.
                val down = overwrite ?: sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                return down && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }
            return overwrite ?: super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun sendKeyEvent(event: KeyEvent): Boolean {
            val overwrite = interceptListener?.sendKeyEvent(mTarget, event)
            return overwrite ?: super.sendKeyEvent(event)
        }

        override fun setSelection(start: Int, end: Int): Boolean {
            val overwrite = interceptListener?.setSelection(mTarget, start, end)
            return overwrite ?: super.setSelection(start, end)
        }
    }

    /**
     * 不拦截的时候返回空即可
     */
    interface InterceptListener {
        /**
         * The connection argument is the raw connection, and any non-null result is returned to
         * the input method as it is.
         */
        fun commitText(
            connection: InputConnection,
            text: CharSequence,
            newCursorPosition: Int
        ) : Boolean? {
            return null
        }

        fun deleteSurroundingText(
            connection: InputConnection,
            before: Int,
            after: Int
        ): Boolean? {
            return null
        }

        fun sendKeyEvent(connection: InputConnection, event: KeyEvent): Boolean? {
            return null
        }

        fun setSelection(connection: InputConnection, start: Int, end: Int): Boolean? {
            return null
        }
    }
}

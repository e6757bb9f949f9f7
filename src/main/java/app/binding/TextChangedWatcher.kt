/*
 * Adapts three optional lambdas to TextWatcher, so callers supply only the callbacks they need;
 * EditText.addTextChangeListener builds it.
 */
package app.binding

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that forwards to the given callbacks; a null callback is skipped.
 */
class TextChangedWatcher(
    private val beforeCallback: ((CharSequence, Int, Int, Int) -> Unit)?,
    private val onChangedCallback: ((CharSequence, Int, Int, Int) -> Unit)?,
    private val afterCallback: ((Editable) -> Unit)?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        beforeCallback?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // count new chars starting at start replaced before old ones. For example, typing one char
        // at index 5 gives start 5, before 0 and count 1.
        onChangedCallback?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        afterCallback?.invoke(s)
    }
}

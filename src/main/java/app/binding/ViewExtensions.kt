/*
 * Collects View, TextView and EditText helpers and binding adapters for layouts. They find the
 * hosting activity or fragment, size compound drawables, render HTML, add strike-through, move
 * keyboard focus, and install gestures. They also set margins, take snapshots, run code after
 * measuring, and resize views. findViewHost walks up from a view and returns the first ancestor
 * that is some fragment's root, or else the activity; findActivity unwraps ContextWrapper layers
 * to reach that activity. setMargins and translateBitmap post a Runnable to the view, and
 * afterMeasured waits for the first layout that gives the view a size.
 */
@file:JvmName("ViewExtensionsKt")

package app.binding

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.Editable
import android.text.method.ScrollingMovementMethod
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.nio.charset.Charset

/**
 * Null when the view sits in no fragment or its context chain has no FragmentActivity.
 */
fun View.findFragment() = findViewHost() as? Fragment

@Suppress("DEPRECATION")
fun View.findViewHost(): Any? {
    // With no FragmentActivity in the context chain, null is returned before any walk.
    val activity = findActivity() ?: return null
    var viewHost = this
    // The walk stops at the content view, so a view at or above it always resolves to the
    // activity.
    val content = activity.findViewById<View>(android.R.id.content)
    // Maps each fragment's root view to its fragment, including nested child fragments.
    val fragments = mutableMapOf<View, Fragment>()
    collectFragments(activity.supportFragmentManager.fragments, fragments)
    // Example: a view inside fragment B, which is nested in fragment A, reaches B's root first, so
    // B is returned rather than A.
    while (viewHost != content) {
        if (viewHost in fragments) {
            return fragments[viewHost]
        }
        // A parent that is not a View, or a detached view, ends the walk, and the activity is
        // returned.
        viewHost = viewHost.parent as? View ?: break
    }
    return activity
}

/**
 * drawable_size
 */
@BindingAdapter("drawable_size", "unit", requireAll = false)
@JvmName("setDrawableSize")
fun TextView.customDrawableSize(size: Number, unit: String? = null) {
    // The same value is used for the width and the height, so the drawables come out square.
    customDrawableSize(size, size, unit)
}

/**
 * 设置 drawable 大小
 */
@BindingAdapter("drawable_width", "drawable_height", "unit", requireAll = false)
fun TextView.customDrawableSize(width: Number, height: Number, unit: String? = null) {
    // Width and height are converted through the unit. All four compound drawables get the same
    // bounds, and empty slots are skipped.
    val widthPx = toPixels(width, unit).toInt()
    // toInt truncates, so a converted size of 10.7 becomes 10 px.
    val heightPx = toPixels(height, unit).toInt()
    // Bounds start at 0,0, so each drawable is sized from its own top-left corner.
    compoundDrawables[0]?.setBounds(0, 0, widthPx, heightPx)
    compoundDrawables[1]?.setBounds(0, 0, widthPx, heightPx)
    compoundDrawables[2]?.setBounds(0, 0, widthPx, heightPx)
    compoundDrawables[3]?.setBounds(0, 0, widthPx, heightPx)
    // setCompoundDrawables is used here and keeps the bounds set above. The drawables are set
    // again so the TextView measures with the new bounds.
    setCompoundDrawables(
        compoundDrawables[0],
        compoundDrawables[1],
        compoundDrawables[2],
        compoundDrawables[3]
    )
}

/**
 * html
 */
@BindingAdapter("htmlRes")
@JvmName("setHtmlRes")
fun TextView.setSimpleHtml(htmlRes: String?) {
    // Null or empty input leaves the current text unchanged.
    htmlRes ?: return
    if (htmlRes.isEmpty()) return
    var htmlText = htmlRes
    // A value ending in ".html" is read as an asset path with the default charset. Any other value
    // is used as markup.
    if (htmlText.endsWith(".html")) {
        // assets.open throws IOException when the path does not exist, and the exception leaves
        // the adapter.
        htmlText = context.assets.open(htmlText).use { it.readBytes() }.let { String(it, Charset.defaultCharset()) }
    }
    // No tag handler is passed, so tags the parser does not know are skipped.
    text = HtmlCompat.fromHtml(
        htmlText,
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        HtmlImageGetter(this, htmlText),
        null
    )
    // Lets long rendered text scroll inside the TextView.
    movementMethod = ScrollingMovementMethod.getInstance()
}

@BindingAdapter("deleteLine")
@JvmName("setDeleteLine")
fun TextView.addDeleteLine(deleteLine: Boolean) {
    if (deleteLine) paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun EditText.inputState(status: Boolean) {
    // Focusability is enabled first so that requestFocus can take effect.
    isFocusable = true
    isFocusableInTouchMode = true
    val imm: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (status) {
        requestFocus()
        // The keyboard is requested only after focus has moved here.
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } else {
        clearFocus()
        // Uses the window token, so the view must be attached for the keyboard to be hidden.
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

fun EditText.addTextChangeListener(
    beforeCallback: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    afterCallback: ((Editable) -> Unit)? = null,
    onChangedCallback: ((CharSequence, Int, Int, Int) -> Unit)? = null
) {
    // The watcher takes its callbacks in the order before, onChanged, after, which differs from
    // this function's parameter order.
    addTextChangedListener(TextChangedWatcher(beforeCallback, onChangedCallback, afterCallback))
}

@SuppressLint("ClickableViewAccessibility")
fun View.addGesture(listener: GestureDetector.SimpleOnGestureListener) {
    // A new detector is made on each call. The view keeps only one OnTouchListener, so this
    // replaces any earlier one.
    val gestureDetectorCompat = GestureDetectorCompat(context, listener)
    setOnTouchListener(GestureTouchListener(gestureDetectorCompat))
}

/**
 * 设置view的margin参数
 *
 * @param left   left margin
 * @param top    top margin
 * @param right  right margin
 * @param bottom bottom margin
 */
fun View.setMargins(
    left: Number? = null,
    top: Number? = null,
    right: Number? = null,
    bottom: Number? = null,
    defaultX: Number? = null,
    defaultY: Number? = null,
) {
    // Deferred through post, so the margins are applied on a later message-queue turn rather than
    // immediately.
    post(MarginSetter(this, left, defaultX, top, defaultY, right, bottom))
}

fun View.translateBitmap(result: (Bitmap) -> Unit, background: Boolean = true) {
    // The task runs once pending work in the view's message queue is done; background is handed to
    // it unchanged.
    post(ViewSnapshotTask(this, background, result))
}

fun <T : View> T.afterMeasured(f: T.() -> Unit) {
    // Each call adds its own listener. Two calls made before layout both run on the same layout
    // pass.
    viewTreeObserver.addOnGlobalLayoutListener(MeasuredLayoutListener(this, f))
}

fun View.resize(width: Int? = null, height: Int? = null) {
    // A view with no layout params yet, such as one not added to a parent, is left unchanged.
    val lp = layoutParams
    if (lp != null) {
        // A null argument keeps the current dimension. Reassigning layoutParams makes the view
        // request a new layout.
        lp.width = width ?: layoutParams.width
        // Example: resize(height = 100) keeps the current width and sets the height to 100 px.
        lp.height = height ?: layoutParams.height
        layoutParams = lp
    }
}

/**
 * findActivity
 */
fun View.findActivity(): FragmentActivity? {
    return context.findActivity()
}

fun Context.findActivity(): FragmentActivity? {
    // Example: a ContextThemeWrapper around an activity is unwrapped once, and the activity is
    // returned.
    var context = this
    // Unwraps ContextWrapper layers. It returns null for an application context or any chain
    // without a FragmentActivity.
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Returns the first direct child of type V. Throws NullPointerException if there is none,
 * including when the group is empty.
 */
inline fun <reified V : View> ViewGroup.findFirstChild(): V {
    for (index in 0..childCount - 1) {
        val child = getChildAt(index)
        if (child is V) {
            return child
        }
    }

    throw NullPointerException()
}

/**
 * Depth-first. A fragment without a view adds neither itself nor its child fragments.
 */
private fun collectFragments(fragments: List<Fragment>?, map: MutableMap<View, Fragment>) {
    fragments?.forEach { fragment ->
        if (fragment.view != null) {
            // Views compare by identity, so only the fragment's exact root view matches in
            // findViewHost.
            map.put(fragment.view!!, fragment)
            collectFragments(fragment.childFragmentManager.fragments, map)
        }
    }
}

/*
 * Shows a dialog whose whole content is one layout resource, and leaves sizing and view wiring to
 * a DialogWindowCallback. newInstance stores the layout id in the arguments. showDialogFragment
 * keeps the callback, sets cancelability and shows the dialog. onCreateView inflates the id,
 * onViewCreated hands the view to the callback, and onStart clears the window background, lets the
 * callback edit the layout params and applies its animation style. The callback is held only in a
 * field, so those steps skip it whenever it is null.
 */
package com.elvador.solitaire.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 以布局 id 创建的对话框。The dialog shows only the given layout; the
 * [DialogWindowCallback] sizes its window and binds the layout's views once they exist.
 */
class CustomDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_LAYOUT_ID = "layoutId"

        /**
         * The layout id lives in the arguments, which onCreateView reads through requireArguments;
         * that call throws if the fragment was created without arguments.
         */
        fun newInstance(@LayoutRes layoutId: Int): CustomDialogFragment {
            return CustomDialogFragment().apply {
                arguments = Bundle().apply { putInt(KEY_LAYOUT_ID, layoutId) }
            }
        }
    }

    /**
     * Null until showDialogFragment; every use checks for null first.
     */
    private var callback: DialogWindowCallback? = null

    /**
     * Shows this dialog in [fragmentManager] and returns it.
     */
    fun showDialogFragment(
        fragmentManager: FragmentManager,
        cancelable: Boolean,
        callback: DialogWindowCallback
    ): DialogFragment {
        // The callback and the cancelable flag are set before show, so they are in place when the
        // view and window callbacks run later.
        this.callback = callback
        isCancelable = cancelable
        // The simple class name is the tag, so every instance of this class shows under the same
        // tag.
        show(fragmentManager, javaClass.simpleName)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title: the dialog is the layout alone.
        setStyle(STYLE_NO_TITLE, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(requireArguments().getInt(KEY_LAYOUT_ID), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callback?.onDialogViewCreated(this, view)
    }

    /**
     * Runs on every start, so the background, width and animation are applied again whenever the
     * dialog comes back into view.
     */
    override fun onStart() {
        super.onStart()
        // With no dialog or no window there is nothing to style, so it returns before touching the
        // background or the callback.
        val window = dialog?.window ?: return
        // The layout draws its own background.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val callback = callback ?: return
        // The params are read, changed by the callback, then assigned back; the assignment is what
        // makes the window apply the new width.
        val layoutParams = window.attributes
        callback.applyWidth(this, layoutParams)
        window.attributes = layoutParams
        val style = callback.getDialogStyle()
        // Only a non-zero style replaces the window animation.
        if (style != 0) window.setWindowAnimations(style)
    }

    /**
     * 对话框窗口回调
     */
    interface DialogWindowCallback {
        /**
         * Adjusts the window's layout params (its width) before the dialog is shown; by default
         * they stay as they are.
         */
        fun applyWidth(dialogFragment: DialogFragment, layoutParams: WindowManager.LayoutParams) {}

        /**
         * Binds the dialog's views; [rootView] is the inflated layout.
         */
        fun onDialogViewCreated(dialogFragment: CustomDialogFragment, rootView: View)

        /**
         * Window animation style of the dialog; 0 keeps the theme's.
         */
        fun getDialogStyle(): Int = 0
    }
}

/*
 * Wraps another dialog window callback so the dialog sits at the bottom of the screen as a
 * full-width sheet with its own animation style. View creation passes straight to the wrapped
 * callback.
 */
package app.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.elvador.core.R;
import com.elvador.solitaire.view.CustomDialogFragment;

import org.jetbrains.annotations.NotNull;

public final class BottomSheetCallback implements CustomDialogFragment.DialogWindowCallback {
    public final CustomDialogFragment.DialogWindowCallback delegate;

    public BottomSheetCallback(CustomDialogFragment.DialogWindowCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void applyWidth(@NotNull DialogFragment dialogFragment, @NotNull WindowManager.LayoutParams layoutParams) {
        // The bottom gravity and the size are written before the delegate runs, so the delegate
        // sees these values and can still override any of them.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        delegate.applyWidth(dialogFragment, layoutParams);
    }

    @Override
    public void onDialogViewCreated(@NotNull CustomDialogFragment dialogFragment, @NotNull View rootView) {
        // Passes the same fragment and root view on unchanged; this wrapper adds nothing here.
        this.delegate.onDialogViewCreated(dialogFragment, rootView);
    }

    @Override
    public int getDialogStyle() {
        // The delegate's own style is never asked for; this bottom-sheet style always replaces it.
        return R.style.Animation_Design_BottomSheetDialog;
    }
}

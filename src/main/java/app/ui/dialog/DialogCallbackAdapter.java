/*
 * Adapts a Kotlin function to CustomDialogFragment.DialogWindowCallback. The window width and
 * style come from the interface's default bodies, and only view creation reaches the function.
 */
package app.ui.dialog;

import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.elvador.solitaire.view.CustomDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Hands the created root view to the given function; window settings use the interface defaults.
 */
public final class DialogCallbackAdapter implements CustomDialogFragment.DialogWindowCallback {
    /**
     * The fragment stored here is the one later passed to the listener, in place of the one the
     * dialog reports.
     */
    public final CustomDialogFragment fragment;
    public final Function2<CustomDialogFragment, View, Unit> listener;

    public DialogCallbackAdapter(CustomDialogFragment fragment, Function2<CustomDialogFragment, View, Unit> listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void applyWidth(@NotNull DialogFragment dialogFragment, @NotNull WindowManager.LayoutParams layoutParams) {
        // Kotlin interface default bodies are reached from Java through DefaultImpls, with this
        // object passed as the receiver.
        CustomDialogFragment.DialogWindowCallback.DefaultImpls.applyWidth(this, dialogFragment, layoutParams);
    }

    @Override
    public int getDialogStyle() {
        return CustomDialogFragment.DialogWindowCallback.DefaultImpls.getDialogStyle(this);
    }

    @Override
    public void onDialogViewCreated(@NotNull CustomDialogFragment dialogFragment, @NotNull View rootView) {
        // The stored fragment is passed rather than the dialogFragment argument, so the listener
        // always gets the instance given at construction. The function's Unit result is dropped.
        listener.invoke(this.fragment, rootView);
    }

}

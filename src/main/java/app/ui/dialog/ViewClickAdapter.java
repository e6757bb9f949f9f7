/*
 * Turns a Kotlin one-argument function into a ClickAction, so Kotlin code can supply click
 * handling as a lambda.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Passes each click on to the given function.
 */
public final class ViewClickAdapter extends ClickAction {
    public final Function1<View, Unit> action;

    public ViewClickAdapter(Function1<View, Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(@NotNull View view) {
        // The clicked view is passed on unchanged, and the function's Unit result is dropped.
        action.invoke(view);
    }
}

/*
 * Declares typed handles for the treaty dialog's agree and disagree views, and the static entry
 * points that inflate or bind dialog_treaty. All overloads end in ViewDataBinding with that layout
 * id, using DataBindingUtil's default component when none is passed.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

/**
 * Binding for the dialog_treaty layout: agree and disagree text views.
 */
public abstract class DialogTreatyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvDisagree;

    /**
     * The subclass passes agree first and disagree second, matching this parameter order rather
     * than the slot numbers.
     */
    public DialogTreatyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAgree, TextView tvDisagree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root also supplies the parent for
     * its layout params.
     */
    @NonNull
    public static DialogTreatyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTreatyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTreatyBinding>inflateInternal(inflater, R.layout.dialog_treaty, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static DialogTreatyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTreatyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogTreatyBinding>inflateInternal(inflater, R.layout.dialog_treaty, null, false, component);
    }

    /**
     * The view must have been inflated from dialog_treaty, since the result is cast to this type.
     */
    public static DialogTreatyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTreatyBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTreatyBinding)bind(component, view, R.layout.dialog_treaty);
    }
}

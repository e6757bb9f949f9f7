/*
 * Declares typed handles for the logoff dialog's cancel and submit views, along with the static
 * entry points that inflate or bind the dialog_logoff layout. Every inflate and bind overload ends
 * in ViewDataBinding with that layout id, and falls back to DataBindingUtil's default component
 * when the caller passes none.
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
 * Binding for the dialog_logoff layout: cancel and submit text views.
 */
public abstract class DialogLogoffBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSubmit;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the two views arrive
     * already looked up from their mapped slots.
     */
    public DialogLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    /**
     * With attachToRoot true the inflated view is added to root; root also supplies the parent for
     * its layout params.
     */
    @NonNull
    public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLogoffBinding>inflateInternal(inflater, R.layout.dialog_logoff, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogLogoffBinding>inflateInternal(inflater, R.layout.dialog_logoff, null, false, component);
    }

    /**
     * The view must have been inflated from dialog_logoff, because the result is cast to this
     * type.
     */
    public static DialogLogoffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLogoffBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogLogoffBinding)bind(component, view, R.layout.dialog_logoff);
    }
}

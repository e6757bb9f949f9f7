/*
 * Declares the view handles for the audit-not-passed dialog layout (a submit button, a message
 * input and a close icon), one bindable click listener, and static helpers that inflate or bind
 * dialog_audit_not_pass. The constructor stores views that a subclass has already located.
 * setClickListener is abstract, so the subclass decides how a stored listener reaches the views.
 * getClickListener returns mClickListener, which may be null.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public abstract class DialogAuditNotPassBinding extends ViewDataBinding {

    @NonNull
    public final Button btOtherSubmit;

    @NonNull
    public final EditText etOtherMsg;

    @NonNull
    public final ImageView ivClose;

    /**
     * Views must be passed in their declared order, since subclasses supply them by position.
     */
    public DialogAuditNotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btOtherSubmit, EditText etOtherMsg, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOtherSubmit = btOtherSubmit;
        this.etOtherMsg = etOtherMsg;
        this.ivClose = ivClose;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Public and mutable; assigning it directly bypasses the abstract setClickListener.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public static DialogAuditNotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component; attachToRoot decides whether the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAuditNotPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAuditNotPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAuditNotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the dialog_audit_not_pass layout id; inflateInternal
        // returns the binding class registered for it.
        return ViewDataBinding.<DialogAuditNotPassBinding>inflateInternal(inflater, R.layout.dialog_audit_not_pass, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAuditNotPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAuditNotPassBinding>inflateInternal(inflater, R.layout.dialog_audit_not_pass, null, false, component);
    }

    @Deprecated
    public static DialogAuditNotPassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is dialog_audit_not_pass.
        return (DialogAuditNotPassBinding)bind(component, view, R.layout.dialog_audit_not_pass);
    }
}

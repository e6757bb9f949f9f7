/*
 * Holds the four views of the Alipay-details dialog layout: account and user-name text inputs, and
 * cancel and submit labels. It also provides static ways to inflate or bind dialog_alipay_info. It
 * declares no bindable variables; the concrete subclass fills etAccount from UserInfoManager's
 * phone value. Each helper without a component argument forwards to the deprecated overload with
 * DataBindingUtil's default component, which then calls inflateInternal or bind with this layout
 * id.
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
import com.google.android.material.textfield.TextInputEditText;

public abstract class DialogAlipayInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText etAccount;

    @NonNull
    public final TextInputEditText etUserName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Parameter order must match the slot order that the subclass passes from its bindings array.
     */
    public DialogAlipayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText etAccount, TextInputEditText etUserName, TextView tvCancel, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etUserName = etUserName;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogAlipayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAlipayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAlipayInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAlipayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and becomes the parent only when attachToRoot is true;
        // inflateInternal returns the binding class registered for dialog_alipay_info.
        return ViewDataBinding.<DialogAlipayInfoBinding>inflateInternal(inflater, R.layout.dialog_alipay_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAlipayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAlipayInfoBinding>inflateInternal(inflater, R.layout.dialog_alipay_info, null, false, component);
    }

    @Deprecated
    public static DialogAlipayInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from dialog_alipay_info.
        return (DialogAlipayInfoBinding)bind(component, view, R.layout.dialog_alipay_info);
    }
}

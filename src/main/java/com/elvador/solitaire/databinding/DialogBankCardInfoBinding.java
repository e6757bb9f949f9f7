/*
 * Holds the bank-card dialog's three text inputs and its cancel and submit views, and provides the
 * factories that create or attach its binding. Callers that pass no component get
 * DataBindingUtil's default and are forwarded to the deprecated overloads. Those inflate or bind
 * R.layout.dialog_bank_card_info through ViewDataBinding. The fields are final and set once, so
 * each reference stays fixed for the life of the binding.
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

/**
 * Binding for the dialog_bank_card_info layout: bank name, holder name and card number fields,
 * plus cancel and submit text views. It declares no bindable variables.
 */
public abstract class DialogBankCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etBankCard;

    @NonNull
    public final TextInputEditText etBankName;

    @NonNull
    public final TextInputEditText etUserName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Three parameters share the TextInputEditText type. The subclass's argument order alone
     * decides which field holds the card number, the bank name or the holder name, and a swapped
     * order would still compile.
     */
    public DialogBankCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText etBankCard, TextInputEditText etBankName,
            TextInputEditText etUserName, TextView tvCancel, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBankCard = etBankCard;
        this.etBankName = etBankName;
        this.etUserName = etUserName;
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBankCardInfoBinding>inflateInternal(inflater, R.layout.dialog_bank_card_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere until the caller
        // adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogBankCardInfoBinding>inflateInternal(inflater, R.layout.dialog_bank_card_info, null, false, component);
    }

    public static DialogBankCardInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBankCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from dialog_bank_card_info.
        return (DialogBankCardInfoBinding)bind(component, view, R.layout.dialog_bank_card_info);
    }
}

/*
 * Holds typed handles to the social-info dialog's five account rows and its cancel view, plus the
 * static inflate and bind entry points for dialog_social_info. Each overload resolves to
 * ViewDataBinding's inflateInternal or bind with that layout id. When the caller passes no
 * component, DataBindingUtil's default component is used.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

/**
 * Binding for the dialog_social_info layout: one row per social account and a cancel text view.
 */
public abstract class DialogSocialInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDouyin;

    @NonNull
    public final LinearLayout llQq;

    @NonNull
    public final LinearLayout llSina;

    @NonNull
    public final LinearLayout llTaobao;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView tvCancel;

    /**
     * Subclasses must pass the views in this parameter order, which is alphabetical and differs
     * from the slot order of the ids. The parameter position, not the slot number, decides which
     * field each view lands in.
     */
    public DialogSocialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDouyin, LinearLayout llQq, LinearLayout llSina, LinearLayout llTaobao,
            LinearLayout llWechat, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDouyin = llDouyin;
        this.llQq = llQq;
        this.llSina = llSina;
        this.llTaobao = llTaobao;
        this.llWechat = llWechat;
        this.tvCancel = tvCancel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; the returned binding is the
     * same either way.
     */
    @NonNull
    public static DialogSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSocialInfoBinding>inflateInternal(inflater, R.layout.dialog_social_info, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must add the returned root view to a container itself.
     */
    @NonNull
    public static DialogSocialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSocialInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogSocialInfoBinding>inflateInternal(inflater, R.layout.dialog_social_info, null, false, component);
    }

    /**
     * The view must have been inflated from dialog_social_info, since the result is cast to this
     * type.
     */
    public static DialogSocialInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSocialInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSocialInfoBinding)bind(component, view, R.layout.dialog_social_info);
    }
}

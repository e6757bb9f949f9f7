/*
 * Declares the binding for the credits dialog: the close icon, the included banner-or-ticket
 * binding, and two bindable values, an int credit count and an ItemTicketInfoModel. Subclasses
 * must implement setCredits and setModel, while the getters here return the stored fields
 * directly. The constructor registers the included layout's binding as a contained binding, so it
 * is handled together with this one. The static inflate and bind methods forward to
 * ViewDataBinding with R.layout.dialog_get_credits, using the default component when none is
 * given.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.viewmodel.ItemTicketInfoModel;

/**
 * Binding for the dialog_get_credits layout: the credits gained, a close icon and the included
 * banner-or-ticket layout, which receives the model.
 */
public abstract class DialogGetCreditsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LayoutBannerOrTicketBinding layoutBannerOrTicket;

    /**
     * Starts at 0 until setCredits is called.
     */
    @Bindable
    public int mCredits;

    /**
     * Null until setModel is called, so getModel may return null.
     */
    @Bindable
    public ItemTicketInfoModel mModel;

    public DialogGetCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, LayoutBannerOrTicketBinding layoutBannerOrTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutBannerOrTicket = layoutBannerOrTicket;
        // Registered in the constructor right after assignment, so the include is tied to this
        // binding before any rebind is requested.
        setContainedBinding(this.layoutBannerOrTicket);
    }

    public abstract void setCredits(int credits);

    public int getCredits() {
        return mCredits;
    }

    public abstract void setModel(@Nullable ItemTicketInfoModel model);

    @Nullable
    public ItemTicketInfoModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogGetCreditsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGetCreditsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGetCreditsBinding>inflateInternal(inflater, R.layout.dialog_get_credits, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGetCreditsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGetCreditsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root.
        return ViewDataBinding.<DialogGetCreditsBinding>inflateInternal(inflater, R.layout.dialog_get_credits, null, false, component);
    }

    public static DialogGetCreditsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGetCreditsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_get_credits.
        return (DialogGetCreditsBinding)bind(component, view, R.layout.dialog_get_credits);
    }
}

/*
 * Gives callers a typed handle on the item_my_create layout, which is bound to one
 * ItemMyCreateModel. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. DataBindingUtil's default component is used when the caller passes
 * none. The subclass supplies setModel, which stores the model in mModel and schedules a rebind,
 * and getModel returns that field.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.viewmodel.ItemMyCreateModel;

public abstract class ItemMyCreateBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each bind and again at tap time, so replacing the model changes what a
   * later tap acts on without reattaching the listener.
   */
  @Bindable
  public ItemMyCreateModel mModel;

  public ItemMyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ItemMyCreateModel model);

  @Nullable
  public ItemMyCreateModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached and has no parent layout params until the
    // caller adds it somewhere.
    return (ItemMyCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_create, null, false, component);
  }

  public static ItemMyCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from item_my_create.
    return (ItemMyCreateBinding)ViewDataBinding.bind(component, view, R.layout.item_my_create);
  }
}

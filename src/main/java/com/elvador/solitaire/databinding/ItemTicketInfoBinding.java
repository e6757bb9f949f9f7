/*
 * Base holder for the item_ticket_info layout. It exposes no view fields of its own and only keeps
 * the ItemTicketInfoModel it shows. Instances come from the inflate overloads, which end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind for a view already inflated.
 * The abstract setModel leaves it to the concrete subclass to pass the model on to whatever it
 * contains.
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
import com.elvador.solitaire.viewmodel.ItemTicketInfoModel;

public abstract class ItemTicketInfoBinding extends ViewDataBinding {
  /**
   * Last model given to setModel and returned unchanged by getModel; null until one is set.
   */
  @Bindable
  public ItemTicketInfoModel mModel;

  /**
   * No views are passed up, so the subclass keeps its own references to the card and the included
   * layout.
   */
  public ItemTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ItemTicketInfoModel model);

  @Nullable
  public ItemTicketInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketInfoBinding>inflateInternal(inflater, R.layout.item_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root is created without a parent and is not attached anywhere.
    return ViewDataBinding.<ItemTicketInfoBinding>inflateInternal(inflater, R.layout.item_ticket_info, null, false, component);
  }

  public static ItemTicketInfoBinding bind(@NonNull View view) {
    // The view must be the root of an item_ticket_info layout, since the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketInfoBinding)bind(component, view, R.layout.item_ticket_info);
  }
}

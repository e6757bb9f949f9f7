/*
 * Declares the abstract binding for the deposit record item layout, holding the bindable model
 * field and static factories that inflate or bind that layout. Every factory passes
 * R.layout.item_deposit_record to ViewDataBinding, so the caller receives the concrete binding
 * registered for that layout. Callers then supply data through setModel.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.viewmodel.ItemDepositRecordModel;

public abstract class ItemDepositRecordBinding extends ViewDataBinding {

  // variables
  @Bindable
  public ItemDepositRecordModel mModel;

  // constructors
  public ItemDepositRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    // _localFieldCount is the number of observable values the subclass watches;
    // ItemDepositRecordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);

  }

  // methods
  @Nullable
  public ItemDepositRecordModel getModel() {
      // Returns whatever setModel last stored, which may be null.
      return mModel;
  }
  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setModel(@Nullable ItemDepositRecordModel Model);
  // static methods
  public static ItemDepositRecordBinding bind(@NonNull View v) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return bind(v, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemDepositRecordBinding bind(@NonNull View v, @Nullable Object bindingComponent) {
    // The cast fails if v was not inflated from item_deposit_record.
    return (ItemDepositRecordBinding)ViewDataBinding.bind(bindingComponent, v, R.layout.item_deposit_record);
  }
  @NonNull
  public static ItemDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemDepositRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_record, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to viewGroup.
    return (ItemDepositRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_deposit_record, viewGroup, attachToRoot, bindingComponent);
  }
}

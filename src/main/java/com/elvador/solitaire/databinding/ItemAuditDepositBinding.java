/*
 * Declares the typed binding for the audit-deposit item layout. Its static factories inflate
 * R.layout.item_audit_deposit or bind an existing view of it. The bound ItemAuditDepositModel is
 * exposed through mModel, alongside the etFailedResult input field. A concrete subclass supplies
 * setModel and the view updates.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.viewmodel.ItemAuditDepositModel;

public abstract class ItemAuditDepositBinding extends ViewDataBinding {
  @NonNull
  public static ItemAuditDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads add the default component and delegate, so every inflation path
    // reaches inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditDepositBinding>inflateInternal(inflater, R.layout.item_audit_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached.
    return ViewDataBinding.<ItemAuditDepositBinding>inflateInternal(inflater, R.layout.item_audit_deposit, null, false, component);
  }

  public static ItemAuditDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditDepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating a new tree.
    return (ItemAuditDepositBinding)bind(component, view, R.layout.item_audit_deposit);
  }

  @Nullable
  public ItemAuditDepositModel getModel() {
    // Null until setModel stores a model.
    return mModel;
  }

  public abstract void setModel(@Nullable ItemAuditDepositModel model);

  @NonNull
  public final EditText etFailedResult;

  public ItemAuditDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFailedResult) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored exactly as the subclass passes it, with no null check in this base class.
    this.etFailedResult = etFailedResult;
  }

  @Bindable
  public ItemAuditDepositModel mModel;
}

/*
 * Gives typed access to the activity_deposit_record layout and exposes its RecyclerView as
 * recyclerView. The static inflate and bind overloads fill in the default binding component where
 * needed, delegate to ViewDataBinding with R.layout.activity_deposit_record, and cast the result
 * to this abstract type. The concrete subclass supplies the view from its bindings array when it
 * calls the constructor.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvador.solitaire.R;

/**
 * Binding for activity_deposit_record: the list of withdrawal records under a title bar.
 */
public abstract class ActivityDepositRecordBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from slot 2 of the subclass's bindings array; no binding step here
   * gives it an adapter or items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the subclass passes 0.
   */
  public ActivityDepositRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepositRecordBinding>inflateInternal(inflater, R.layout.activity_deposit_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepositRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the caller attaches the view.
    return ViewDataBinding.<ActivityDepositRecordBinding>inflateInternal(inflater, R.layout.activity_deposit_record, null, false, component);
  }

  public static ActivityDepositRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepositRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of an already inflated view; the cast holds only for a view of
    // activity_deposit_record.
    return (ActivityDepositRecordBinding)bind(component, view, R.layout.activity_deposit_record);
  }
}

/*
 * Gives callers a typed handle on the item_exercise_list layout, which is bound to one
 * ItemExerciseModel. Every bind and inflate factory ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. The overloads without a component fill in DataBindingUtil's
 * default one. The concrete subclass supplies setModel, which stores the model in mModel and
 * schedules a rebind, and getModel reads that field back.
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
import com.elvador.solitaire.viewmodel.ItemExerciseModel;

public abstract class ItemExerciseListBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setModel, and the subclass reads it on each bind; it stays null
   * until a model is set.
   */
  @Bindable
  public ItemExerciseModel mModel;

  public ItemExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ItemExerciseModel model);

  @Nullable
  public ItemExerciseModel getModel() {
    return mModel;
  }

  public static ItemExerciseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExerciseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // item_exercise_list.
    return (ItemExerciseListBinding)ViewDataBinding.bind(component, view, R.layout.item_exercise_list);
  }

  @NonNull
  public static ItemExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemExerciseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exercise_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is unattached and has no parent layout params
    // until the caller adds it somewhere.
    return (ItemExerciseListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_exercise_list, null, false, component);
  }
}

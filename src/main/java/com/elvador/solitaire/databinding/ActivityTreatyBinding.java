/*
 * Declares the binding for activity_treaty, with one bindable variable: a nullable Boolean that
 * picks which agreement the screen shows. Callers inflate or bind through the static overloads,
 * which resolve R.layout.activity_treaty with the default component when none is given. They then
 * call setUserTreaty, whose implementation in the subclass stores the value and schedules the
 * rebind.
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

public abstract class ActivityTreatyBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setUserTreaty; it may be null, which the subclass unboxes as
   * false.
   */
  @Bindable
  public Boolean mUserTreaty;

  /**
   * Takes no view arguments, since no view of this layout is exposed on this type.
   */
  public ActivityTreatyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserTreaty(@Nullable Boolean userTreaty);

  @Nullable
  public Boolean getUserTreaty() {
    // Returns the stored value as it is, null included.
    return mUserTreaty;
  }

  @NonNull
  public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTreatyBinding>inflateInternal(inflater, R.layout.activity_treaty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTreatyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTreatyBinding>inflateInternal(inflater, R.layout.activity_treaty, null, false, component);
  }

  public static ActivityTreatyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTreatyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTreatyBinding)bind(component, view, R.layout.activity_treaty);
  }
}

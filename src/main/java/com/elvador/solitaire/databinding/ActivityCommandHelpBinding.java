/*
 * Gives typed access to the activity_command_help layout through static inflate and bind methods
 * that end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_command_help. Each casts the result to this abstract type, and a concrete
 * subclass holds the included title bar. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating, so every path ends at the same two
 * calls.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

/**
 * Binding for activity_command_help. The included title bar has no id, so the layout exposes no
 * view fields.
 */
public abstract class ActivityCommandHelpBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  public ActivityCommandHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCommandHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommandHelpBinding>inflateInternal(inflater, R.layout.activity_command_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommandHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false, so the caller must attach the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommandHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommandHelpBinding>inflateInternal(inflater, R.layout.activity_command_help, null, false, component);
  }

  public static ActivityCommandHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommandHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding made for view is of this type, which means view was
    // inflated from activity_command_help.
    return (ActivityCommandHelpBinding)bind(component, view, R.layout.activity_command_help);
  }
}

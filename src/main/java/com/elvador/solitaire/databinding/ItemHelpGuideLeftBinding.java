/*
 * Gives callers a typed handle on the item_help_guide_left layout, whose one exposed view is the
 * tvMsg text view. The binding declares no variables, so callers fill tvMsg themselves after
 * inflating. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. The overloads without a component use DataBindingUtil's default one.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public abstract class ItemHelpGuideLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  public ItemHelpGuideLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ItemHelpGuideLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHelpGuideLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHelpGuideLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHelpGuideLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_help_guide_left, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHelpGuideLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params until the
    // caller adds it somewhere.
    return (ItemHelpGuideLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_help_guide_left, null, false, component);
  }

  public static ItemHelpGuideLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpGuideLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // item_help_guide_left.
    return (ItemHelpGuideLeftBinding)ViewDataBinding.bind(component, view, R.layout.item_help_guide_left);
  }
}

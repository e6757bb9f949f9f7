/*
 * Declares the typed view handles and the model slot for the audit-story row layout, plus static
 * ways to inflate or bind it. setModel is left abstract for a subclass. Every inflate and bind
 * ends in a ViewDataBinding call keyed by R.layout.item_audit_story, and falls back to the default
 * binding component when none is given.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.view.JustifyTextView;
import com.elvador.solitaire.viewmodel.ItemAuditStoryModel;

public abstract class ItemAuditStoryBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAuditCount;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final JustifyTextView tvDescribe;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getModel and written by the subclass's setModel.
   */
  @Bindable
  public ItemAuditStoryModel mModel;

  /**
   * The six views are stored as given, so the caller decides which inflated view fills each role.
   */
  public ItemAuditStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvAuditCount, TextView tvAuthor, JustifyTextView tvDescribe,
      TextView tvPeriod, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvAuditCount = tvAuditCount;
    this.tvAuthor = tvAuthor;
    this.tvDescribe = tvDescribe;
    this.tvPeriod = tvPeriod;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ItemAuditStoryModel model);

  @Nullable
  public ItemAuditStoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAuditStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuditStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditStoryBinding>inflateInternal(inflater, R.layout.item_audit_story, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAuditStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuditStoryBinding>inflateInternal(inflater, R.layout.item_audit_story, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, and that view must come from item_audit_story.
   */
  public static ItemAuditStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type.
    return (ItemAuditStoryBinding)bind(component, view, R.layout.item_audit_story);
  }
}

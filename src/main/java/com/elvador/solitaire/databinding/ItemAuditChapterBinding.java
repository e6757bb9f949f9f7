/*
 * Declares the typed binding for the audit-chapter item layout. Its static factories either
 * inflate R.layout.item_audit_chapter or bind an existing view of it, and the bound
 * ItemAuditChapterModel is exposed through mModel. The concrete subclass supplies setModel and the
 * view updates.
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
import com.elvador.solitaire.viewmodel.ItemAuditChapterModel;

public abstract class ItemAuditChapterBinding extends ViewDataBinding {
  @NonNull
  public static ItemAuditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads supply the default binding component and delegate to the deprecated
    // ones, so every inflation path reaches inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuditChapterBinding>inflateInternal(inflater, R.layout.item_audit_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any view group.
    return ViewDataBinding.<ItemAuditChapterBinding>inflateInternal(inflater, R.layout.item_audit_chapter, null, false, component);
  }

  public static ItemAuditChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return (ItemAuditChapterBinding)bind(component, view, R.layout.item_audit_chapter);
  }

  @Nullable
  public ItemAuditChapterModel getModel() {
    // Returns whatever setModel last stored, or null before any model is set.
    return mModel;
  }

  public abstract void setModel(@Nullable ItemAuditChapterModel model);

  public ItemAuditChapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Written by setModel in the subclass and read on every binding pass and every click.
   */
  @Bindable
  public ItemAuditChapterModel mModel;
}

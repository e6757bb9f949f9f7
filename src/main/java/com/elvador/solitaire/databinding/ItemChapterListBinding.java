/*
 * Base binding for the chapter-list row. It holds only the model slot, with no view handles, and
 * offers static inflate and bind helpers keyed by R.layout.item_chapter_list. A subclass must
 * supply setModel, and getModel just returns the stored field.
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
import com.elvador.solitaire.viewmodel.ItemChapterListModel;

public abstract class ItemChapterListBinding extends ViewDataBinding {
  @Bindable
  public ItemChapterListModel mModel;

  /**
   * The only view is the root, so nothing besides the field count is passed up.
   */
  public ItemChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ItemChapterListModel model);

  @Nullable
  public ItemChapterListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and with attachToRoot true the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChapterListBinding>inflateInternal(inflater, R.layout.item_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChapterListBinding>inflateInternal(inflater, R.layout.item_chapter_list, null, false, component);
  }

  /**
   * The view must come from item_chapter_list for the cast in the two-argument bind to hold.
   */
  public static ItemChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChapterListBinding)bind(component, view, R.layout.item_chapter_list);
  }
}

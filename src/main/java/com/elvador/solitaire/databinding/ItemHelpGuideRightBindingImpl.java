/*
 * Finds the two views of item_help_guide_right and binds no data to them. The tv_msg view is found
 * by id through sViewsWithIds and passed to the parent as tvMsg. The root layout is kept as
 * mboundView0. With no variables and no observed fields, invalidateAll and executeBindings only
 * set and clear dirty bits and never write to a view.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public class ItemHelpGuideRightBindingImpl extends ItemHelpGuideRightBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the tv_msg id to index 1, so mapBindings puts that view in bindings[1], next to the
    // root at index 0.
    sViewsWithIds.put(R.id.tv_msg, 1);
  }
  // bit set of pending changes; all bits set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ItemHelpGuideRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: the root at index 0 and tv_msg at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemHelpGuideRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, so onFieldChange has no cases to handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and executeBindings clears it without touching a view.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

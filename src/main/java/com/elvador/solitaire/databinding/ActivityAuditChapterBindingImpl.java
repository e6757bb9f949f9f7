/*
 * Concrete binding for activity_audit_chapter. Its seven slots hold the root, the refresh layout,
 * the included title bar, and the list, button bar and two buttons found by id. Two dirty bits
 * drive executeBindings: 0x2 marks a full invalidation, which shows the back button and starts the
 * refresh spinner, and 0x1 marks a title change. Either bit pushes mTitle into the title bar.
 * setVariable routes variable id 5 to setTitle.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvador.solitaire.R;

import app.ads.SwipeRefreshUtils;

public class ActivityAuditChapterBindingImpl extends ActivityAuditChapterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the refresh layout, is located by mapBindings without an id entry, and slot 2
    // receives the title-bar include's binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.ll_audit_operate, 4);
    sViewsWithIds.put(R.id.bt_pass, 5);
    sViewsWithIds.put(R.id.bt_not_pass, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final LayoutTitleBarBinding layoutTitleBar;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ActivityAuditChapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityAuditChapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices follow the superclass parameter order: 6 is the not-pass button, 5 pass, 4
    // the button bar, 3 the list and 1 the refresh layout.
    super(bindingComponent, root, 0
      , (Button) bindings[6]
      , (Button) bindings[5]
      , (LinearLayout) bindings[4]
      , (RecyclerView) bindings[3]
      , (SwipeRefreshLayout) bindings[1]
      );
    this.layoutTitleBar = (LayoutTitleBarBinding) bindings[2];
    setContainedBinding(this.layoutTitleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The refresh layout's tag is cleared like the root's after its slot is filled.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit 0x2, replacing any pending title bit, which the 0x3
        // mask in executeBindings covers anyway.
        mDirtyFlags = 2L;
    }
    layoutTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 5 is the title. A non-String value for it throws ClassCastException, and any other id
      // returns false.
      if (5 == variableId) {
        setTitle((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // Bit 0x1 limits the next pass to the title update unless 0x2 is also pending.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // Mask 0x3: for example, flags 0x2 right after construction show the back button, start
    // refreshing and set the title (null at first), while a later setTitle("x") leaves flags at
    // 0x1 and only the title is rewritten.
    long titleDirty = dirtyFlags & 0x3L;
    if ((dirtyFlags & 0x2L) != 0) {
        layoutTitleBar.setShowBack(true);
        // Refreshing is switched on only on a full invalidation; title changes leave the spinner
        // as it is.
        SwipeRefreshUtils.setRefreshing(refreshLayout, true);
    }
    if (titleDirty != 0) {
        layoutTitleBar.setTitle(title);
    }
    // Flushes the title bar's own bindings after its values were set above.
    executeBindingsOn(layoutTitleBar);
  }
}

/*
 * Concrete binding for activity_admin_audit with no variables. It maps the inflated views into
 * four slots: 0 is the root LinearLayout, 1 the included title-bar binding, 2 the tab layout and 3
 * the view pager. A single dirty bit makes executeBindings show the back button and set a fixed
 * title on the title bar. Invalidation, pending-binding checks and the lifecycle owner are all
 * passed through to the included title bar.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.solitaire.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityAdminAuditBindingImpl extends ActivityAdminAuditBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots in total. setIncludes(0, ...) records that the layout_title_bar include sits
    // under slot 0 and that its binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Views found by id are stored in the slots given here, 2 and 3, matching the casts in the
    // constructor.
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final LayoutTitleBarBinding layoutTitleBar;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ActivityAdminAuditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills the four-slot array used by the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityAdminAuditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TabLayout) bindings[2]
      , (ViewPager2) bindings[3]
      );
    this.layoutTitleBar = (LayoutTitleBarBinding) bindings[1];
    // Registers the include as a child binding so it is rebound along with this one.
    setContainedBinding(this.layoutTitleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses; it triggers the fixed title-bar setup.
        mDirtyFlags = 1L;
    }
    layoutTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The dirty flags are read under the same lock that executeBindings uses to clear them.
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
    // There are no variables to store, and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever reported.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so an invalidation arriving during the
      // bind sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        layoutTitleBar.setShowBack(true);
        layoutTitleBar.setTitle("审核管理");
    }
    // Flushes the title bar's own bindings after its variables were set above.
    executeBindingsOn(layoutTitleBar);
  }
}

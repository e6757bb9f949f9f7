/*
 * Binds the treaty dialog. Agree and disagree are found by id and given to the parent, while the
 * two link text views in slots 3 and 4 get click listeners on the first binding pass. This class
 * is the ClickCallback given to each ClickListener along with its id, 1 or 2.
 * _internalCallbackOnClick turns that id into the flag passed to AppNavigator.openTreaty. The only
 * dirty bit, 0x1, is set by invalidateAll and gates the listener setup.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

import app.coupon.net.AppNavigator;
import app.ui.callback.ClickListener;

/**
 * DialogFactory wires agree and disagree; the two treaty links open the treaty pages.
 */
public class DialogTreatyBindingImpl extends DialogTreatyBinding implements ClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view besides the root is found by its id, in slots 1 to 2.
    sViewsWithIds = new SparseIntArray();
    // Disagree is slot 1 and agree slot 2; slots 3 and 4, the two link views, have no entry in
    // this table.
    sViewsWithIds.put(R.id.tv_disagree, 1);
    sViewsWithIds.put(R.id.tv_agree, 2);
  }
  // bit set of pending changes; all bits set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public DialogTreatyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the two id'd views and the two link views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogTreatyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the parent takes agree before disagree.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // The listeners are created here, before invalidateAll schedules the first pass, so that pass
    // has non-null listeners to attach.
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The listeners are attached only when bit 0x1 is set, since they never change and later
    // passes have nothing to redo.
    if ((dirtyFlags & 0x1L) != 0) {
      this.mboundView3.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback2);
    }
  }

  /**
   * sourceId is the id given when the listener was made, 1 or 2; the clicked view argument is not
   * read.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source 1 is the user treaty link (mboundView3), source 2 the privacy policy (mboundView4).
    AppNavigator.openTreaty(sourceId == 1);
  }
}

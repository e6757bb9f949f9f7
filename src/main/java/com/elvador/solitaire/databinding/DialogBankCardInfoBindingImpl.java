/*
 * Maps six slots, the CardView root plus five views found by id, and passes the five views to the
 * base class. It keeps one long of dirty flags under the instance lock. The constructor calls
 * invalidateAll, which sets the single full-rebind bit and requests a rebind. A pass only takes
 * and clears that bit.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

/**
 * No expressions are bound here. WithdrawDepositActivity reads and checks the three fields itself.
 */
public class DialogBankCardInfoBindingImpl extends DialogBankCardInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view besides the root is found by its id, in slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_bank_name, 1);
    sViewsWithIds.put(R.id.et_user_name, 2);
    sViewsWithIds.put(R.id.et_bank_card, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_submit, 5);
  }
  // bit set of pending changes; all bits set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  public DialogBankCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots: the root at 0 and the five views with ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogBankCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order. The card number is slot 3, the bank name
    // slot 1 and the holder name slot 2, followed by cancel at 4 and submit at 5.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 0x1, so hasPendingBindings stays true until
        // executeBindings zeroes the flags.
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
    // Reports every id as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change notice is ignored.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // No expressions are bound here; a pass only clears the flags.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}

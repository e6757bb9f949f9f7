/*
 * Binds the audit-rejection dialog: a CardView root, four TextViews addressed by slot, and three
 * views with ids that are handed to the base class. The single bindable variable is a click
 * listener. Setting it marks bit 0x1, notifies property id 1 and requests a rebind.
 * executeBindings applies the listener to the four TextViews whenever that bit or the full-rebind
 * bit 0x2 is set. Flags are read and written under the instance lock, so a setter and a pass
 * running on another thread cannot overwrite each other's bits.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

/**
 * The preset reasons in slots 1 to 4 all get the bound clickListener, which reads the clicked
 * TextView's text as the reason. The free-text reason goes through etOtherMsg and btOtherSubmit.
 */
public class DialogAuditNotPassBindingImpl extends DialogAuditNotPassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close icon, message field and submit button only have ids; they take slots 5 to 7
        // after the four reason views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.et_other_msg, 6);
        sViewsWithIds.put(R.id.bt_other_submit, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public DialogAuditNotPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: root 0, the reasons 1 to 4, and slots 5 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogAuditNotPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the submit button, the message field and the close icon, in
        // that order. These are slots 7, 6 and 5, the reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The four reason TextViews have no ids, so they are found by slot position. setTag(null)
        // clears the tag that mapBindings used to locate each one.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs after every slot field is assigned. It replaces the all-ones declared start value
        // with 0x2, so the first pass applies whatever listener is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask in executeBindings covers it.
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the clickListener variable.
        if (1 == variableId) {
            // The cast throws ClassCastException for any value that is not an OnClickListener. A
            // null value passes the cast and later clears the listeners.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the lock is taken. A pass that later sees 0x1 under the same
        // lock therefore reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any pending full-rebind bit; for example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // Read after the flags are taken, so the pass applies the latest listener stored by
        // setClickListener.
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 means the listener changed (0x1) or a full rebind (0x2). A null listener clears the
        // reasons' click handling.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(clickListener);
            this.mboundView2.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

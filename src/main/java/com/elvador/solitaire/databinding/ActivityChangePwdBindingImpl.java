/*
 * Binds a single boolean, changePwd, to a form layout: true shows the password fields and five
 * companion views and puts the first label on both the submit button and the header, while false
 * hides them and uses the second label. Setters and invalidateAll only record dirty bits under the
 * object's lock and request a rebind. executeBindings later snapshots and clears those bits, then
 * pushes the derived text and visibility to the views. No observable fields are tracked, so
 * changes arrive only through setChangePwd or setVariable.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvador.solitaire.R;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with these ids are found by id rather than by tag and land in slots 9 to 12 of the
        // bindings array; the constructor hands them to the superclass without clearing their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_code, 11);
        sViewsWithIds.put(R.id.tv_get_code, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final View mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final View mboundView7;

    public ActivityChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, indices 0 to 12, one per view cast in the
        // constructor below; the count must be the highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (EditText) bindings[6]
            , (EditText) bindings[11]
            , (EditText) bindings[3]
            , (EditText) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[12]
            );
        // Clearing the tag removes the marker mapBindings used to find the view; only views
        // located by tag get this, not the id-found ones.
        this.btSubmit.setTag(null);
        this.etAgainPwd.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x2 so the first executeBindings applies the default changePwd of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops earlier bits; 0x2 alone suffices because
                // executeBindings tests the mask 0x3, which covers both bits.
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
        // Only id 11, the one setChangePwd announces through notifyPropertyChanged, is accepted;
        // any other id returns false so the caller knows the variable is not part of this layout.
        // A null value throws NullPointerException when unboxed to boolean.
        if (11 == variableId) {
            setChangePwd((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePwd(boolean ChangePwd) {
        this.mChangePwd = ChangePwd;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost against executeBindings, which reads
            // and zeroes mDirtyFlags in one synchronized block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was given zero local fields, so nothing is observed here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero inside the lock, so a bit set by a setter while the views below are
            // being updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean changePwd = mChangePwd;
        java.lang.String changePwdTvVcBtTextChangePwdPhoneRegister = null;
        int changePwdViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (changePwd) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }
        // Example: after setChangePwd(true) the bits are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text becomes the first label and visibility View.VISIBLE; with false it is the second
        // label and View.GONE, which also removes those views from layout.
        if ((dirtyFlags & 0x3L) != 0) {
            if (changePwd) {
                changePwdTvVcBtTextChangePwdPhoneRegister = "修改密码";
            } else {
                changePwdTvVcBtTextChangePwdPhoneRegister = "注销账号";
            }
            if (changePwd) {
                changePwdViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                changePwdViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button and header share one label, and the two password fields plus four other
            // views share one visibility value, so they always switch together.
            TextViewBindingAdapter.setText(this.btSubmit, changePwdTvVcBtTextChangePwdPhoneRegister);
            this.etAgainPwd.setVisibility(changePwdViewVISIBLEViewGONE);
            this.etPassword.setVisibility(changePwdViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, changePwdTvVcBtTextChangePwdPhoneRegister);
            this.mboundView2.setVisibility(changePwdViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(changePwdViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(changePwdViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(changePwdViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePwd
        flag 1 (0x2L): null
    flag mapping end*/
}

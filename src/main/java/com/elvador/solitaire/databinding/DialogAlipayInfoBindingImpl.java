/*
 * Keeps the Alipay dialog's account field in step with the phone number held by UserInfoManager.
 * invalidateAll in the constructor sets bit 0x2, so the first executeBindings reads
 * UserInfoManager.getPhone, registers it as local field 0 and writes its value into etAccount.
 * Later changes to that ObservableField arrive through onFieldChange and set bit 0x1. The pass
 * that follows rewrites the field's text, replacing anything the user typed there.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

import app.coupon.net.UserInfoManager;

public class DialogAlipayInfoBindingImpl extends DialogAlipayInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are found by id. Slot 1, etAccount, carries a binding expression and is
        // cleared of its tag in the constructor, and slot 0 is the root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_user_name, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public DialogAlipayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogAlipayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.etAccount.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the 0x3 mask in executeBindings covers both this bit and the
                // phone bit.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoManagerPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoManagerPhone(androidx.databinding.ObservableField<java.lang.String> UserInfoManagerPhone, int fieldId) {
        // Only fieldId 0 marks phone dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during the pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> userInfoManagerPhone = null;
        java.lang.String userInfoManagerPhoneGet = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read UserInfoManager.phone
                userInfoManagerPhone = UserInfoManager.getPhone();
                updateRegistration(0, userInfoManagerPhone);

                // A null ObservableField, or a null value inside it, passes null to setText.
                if (userInfoManagerPhone != null) {
                    // read UserInfoManager.phone.get()
                    userInfoManagerPhoneGet = userInfoManagerPhone.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, userInfoManagerPhoneGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserInfoManager.phone
        flag 1 (0x2L): null
    flag mapping end*/
}

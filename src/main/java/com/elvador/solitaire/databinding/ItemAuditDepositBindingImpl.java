/*
 * Binds one deposit-audit list row to an ItemAuditDepositModel. It fills text views with labelled
 * model values, shows either the Alipay rows or the bank rows depending on model.way, and routes
 * five click targets back to model actions. setModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes and clears those bits under the lock and
 * updates only the views those bits cover. Bit 0x1 marks a new model and bit 0x2 a full refresh,
 * and only the full refresh attaches the click listeners. Clicks reach _internalCallbackOnClick
 * with the numeric id given to each ClickListener, and they are ignored while no model is set.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.R;

import app.ui.callback.ClickListener;

/**
 * Implements ClickListener.ClickCallback so the five listeners built in the constructor can call
 * back into this binding, each with its own numeric id.
 */
public class ItemAuditDepositBindingImpl extends ItemAuditDepositBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This row has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Only the failed-reason EditText is mapped by id alone. It lands in slot 13, the last of
        // the 14 slots requested in the constructor, and is passed on to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_failed_result, 13);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Plain view shown only when way == 2, together with the bank name, bank view and bank card
     * rows (7, 8, 9).
     */
    @NonNull
    public final android.view.View mboundView10;
    /**
     * Clicking this button runs depositSucceed with the clicked view.
     */
    @NonNull
    public final android.widget.Button mboundView11;
    /**
     * Clicking this text runs depositFailed with the failed-reason EditText instead of the clicked
     * view.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Shown together with mboundView5 only when way == 0.
     */
    @NonNull
    public final android.view.View mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    /**
     * Id 3 leads to copyBankCard and is attached to mboundView9.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Id 4 leads to depositSucceed and is attached to the button mboundView11.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    /**
     * Id 2 leads to copyAliPayAccount and is attached to mboundView5.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    /**
     * Id 1 leads to copyUserName and is attached to mboundView4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    /**
     * Scans the inflated tree into 14 slots, then hands the array to the main constructor.
     */
    public ItemAuditDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemAuditDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Slot 13 is the EditText that the base class keeps.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new ClickListener(this, 5);
        // Each number given to a ClickListener must match a case in _internalCallbackOnClick, or
        // the click does nothing.
        mCallback11 = new ClickListener(this, 3);
        mCallback12 = new ClickListener(this, 4);
        mCallback10 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 1);
        // Replaces the all-ones start value with 0x2, so the first executeBindings both fills the
        // text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending model bit 0x1 is dropped. Bit 0x2
                // alone still passes the 0x3 test, so the text is refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setModel and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (16 == variableId) {
            setModel((com.elvador.solitaire.viewmodel.ItemAuditDepositModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvador.solitaire.viewmodel.ItemAuditDepositModel Model) {
        // A null model is accepted. executeBindings then shows each label followed by "null",
        // treats way as 0 and shows the amount as "0.00".
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2, so the listeners still get attached if invalidateAll ran
            // first.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 16, the same id that setVariable routes here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero tracked fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically. A setModel call during the rest of this
            // method sets new bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserNameJavaLangString = null;
        java.lang.String modelBankNameJavaLangString = null;
        java.lang.String modelBankCardJavaLangString = null;
        java.lang.String modelWayStrJavaLangString = null;
        java.lang.String modelAmountJavaLangString = null;
        java.lang.String modelAliPayAccountJavaLangString = null;
        java.lang.String modelTimeJavaLangString = null;
        java.lang.String stringFormatModelAmount = null;
        java.lang.String modelGetUserName = null;
        java.lang.String modelBankName = null;
        java.lang.String modelBankCard = null;
        int modelWay = 0;
        double modelGetAmount = 0;
        java.lang.String modelWayStr = null;
        java.lang.String modelAliPayAccount = null;
        java.lang.String modelTime = null;
        boolean modelWayInt2 = false;
        boolean modelWayInt0 = false;
        int modelWayInt2ViewVISIBLEViewGONE = 0;
        int modelWayInt0ViewVISIBLEViewGONE = 0;
        // Read once into a local so every getter below uses the same model even if setModel runs
        // meanwhile.
        com.elvador.solitaire.viewmodel.ItemAuditDepositModel model = mModel;

        // 0x3 covers both a new model and a full refresh, and either one recomputes all text and
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, every getter is skipped, leaving null strings, way 0 and amount
                // 0.
                if (model != null) {
                    // read model.userName
                    modelGetUserName = model.getUserName();
                    // read model.bankName
                    modelBankName = model.getBankName();
                    // read model.bankCard
                    modelBankCard = model.getBankCard();
                    // read model.way
                    modelWay = model.getWay();
                    // read model.amount
                    modelGetAmount = model.getAmount();
                    // read model.wayStr
                    modelWayStr = model.getWayStr();
                    // read model.aliPayAccount
                    modelAliPayAccount = model.getAliPayAccount();
                    // read model.time
                    modelTime = model.getTime();
                }

                // read ("用户名:") + (model.userName)
                modelUserNameJavaLangString = ("用户名:") + (modelGetUserName);
                // read ("开户银行:") + (model.bankName)
                modelBankNameJavaLangString = ("开户银行:") + (modelBankName);
                // read ("银行卡号:") + (model.bankCard)
                modelBankCardJavaLangString = ("银行卡号:") + (modelBankCard);
                // read model.way == 2
                modelWayInt2 = (modelWay) == (2);
                // read model.way == 0
                modelWayInt0 = (modelWay) == (0);
                // read String.format("%.2f", model.amount)
                stringFormatModelAmount = java.lang.String.format("%.2f", modelGetAmount);
                // read ("提现方式: ") + (model.wayStr)
                modelWayStrJavaLangString = ("提现方式: ") + (modelWayStr);
                // read ("支付宝账号:") + (model.aliPayAccount)
                modelAliPayAccountJavaLangString = ("支付宝账号:") + (modelAliPayAccount);
                // read ("提现时间: ") + (model.time)
                modelTimeJavaLangString = ("提现时间: ") + (modelTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelWayInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelWayInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (model.way == 2) ? (View.VISIBLE) : (View.GONE)
                modelWayInt2ViewVISIBLEViewGONE = ((modelWayInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.way == 0) ? (View.VISIBLE) : (View.GONE)
                modelWayInt0ViewVISIBLEViewGONE = ((modelWayInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (("提现金额: ￥") + (String.format("%.2f", model.amount))) + ("元")
                modelAmountJavaLangString = (("提现金额: ￥") + (stringFormatModelAmount)) + ("元");
        }
        // Example: way 2 shows views 7, 8, 9 and 10 and hides 5 and 6, and way 0 does the
        // opposite. Way 1 hides both groups and leaves time, way, amount and user name visible.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTimeJavaLangString);
            this.mboundView10.setVisibility(modelWayInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelWayStrJavaLangString);
            // An amount of 12.5 shows as the label, "12.50" and a trailing unit. String.format
            // uses the default locale, so the decimal mark can differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUserNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelAliPayAccountJavaLangString);
            // The Alipay text and its companion view 6 share the way == 0 visibility.
            this.mboundView5.setVisibility(modelWayInt0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(modelWayInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelBankNameJavaLangString);
            this.mboundView7.setVisibility(modelWayInt2ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelWayInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelBankCardJavaLangString);
            this.mboundView9.setVisibility(modelWayInt2ViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh (0x2), because they are fixed objects that
        // never depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView11.setOnClickListener(mCallback12);
            // Views 11 and 12 lead to the succeed and fail actions, while views 4, 5 and 9 lead to
            // copy actions for the account fields they show.
            this.mboundView12.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvador.solitaire.viewmodel.ItemAuditDepositModel model = mModel;



        // The model is read once, and clicks while it is null are ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            switch(sourceId) {
                // Unlike every other case, this one passes the EditText from slot 13 rather than
                // the clicked view.
                case 5: {
                    // model.depositFailed(etFailedResult)
                    model.depositFailed(etFailedResult);
                    break;
                }
                // Comes from mboundView9, the bank card text.
                case 3: {
                    // model.copyBankCard(view)
                    model.copyBankCard(callbackArg_0);
                    break;
                }
                // Comes from the button mboundView11.
                case 4: {
                    // model.depositSucceed(view)
                    model.depositSucceed(callbackArg_0);
                    break;
                }
                // Comes from mboundView4, the user name text.
                case 1: {
                    // model.copyUserName(view)
                    model.copyUserName(callbackArg_0);
                    break;
                }
                // Comes from mboundView5, the Alipay account text.
                case 2: {
                    // model.copyAliPayAccount(view)
                    model.copyAliPayAccount(callbackArg_0);
                    break;
                }
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.way == 0 is false
        flag 3 (0x8L): model.way == 0 is true
        flag 4 (0x10L): model.way == 2 is false
        flag 5 (0x20L): model.way == 2 is true
    flag mapping end*/
}

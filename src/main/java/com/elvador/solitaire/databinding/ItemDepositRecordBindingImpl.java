/*
 * Binds one deposit record card to an ItemDepositRecordModel. Five text views show order id, way,
 * time, amount and credits, three views are shown or hidden by the model's state, and a ninth
 * shows the result text only for state 2. Nothing is observed, so the only triggers are setModel
 * (bit 0x1) and invalidateAll (bit 0x2); both set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings reads and clears those bits, recomputes every value from the current
 * model when either bit is set, and writes the values into the views the constructor captured.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.viewmodel.ItemDepositRecordModel;

public class ItemDepositRecordBindingImpl extends ItemDepositRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ItemDepositRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 matches the ten views cast below by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemDepositRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 checks in executeBindings, so everything is recomputed.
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
        // Only variable id 16 is handled; any other id returns false with nothing changed.
        if (16 == variableId) {
            setModel((ItemDepositRecordModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemDepositRecordModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change. It is ORed in so that a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setModel during this pass is bound on a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelOrderId = null;
        java.lang.String modelOrderIdStringModelOrderIdClassJavaLangString = null;
        java.lang.String modelWayAndModelOrderId = null;
        java.lang.String modelWayStr = null;
        java.lang.String modelResult = null;
        int modelStateEq2ViewVISIBLEViewGONE = 0;
        int modelStateEq1ViewVISIBLEViewGONE = 0;
        boolean modelStateEq1 = false;
        java.lang.String modelCreditsClassJavaLangString = null;
        boolean modelStateEq0 = false;
        double modelAmount = 0.0;
        java.lang.String modelResultStringModelResultClassJavaLangStringAndParamModelResult = null;
        int modelCredits = 0;
        java.lang.String modelTimeAndModelOrderId = null;
        java.lang.String modelTime = null;
        // Read once into a local so the whole pass uses one model.
        ItemDepositRecordModel model = mModel;
        int modelStateEq0ViewVISIBLEViewGONE = 0;
        int modelState = 0;
        boolean modelStateEq2 = false;
        java.lang.String modelAmountStringModelAmountClassJavaLangStringAndParamModelAmount = null;
        java.lang.String modelAmountClassJavaLangStringModelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble = null;
        java.lang.String modelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble = null;

        if ((dirtyFlags & 0x3L) != 0) {






                // With a null model, the string values stay null and print as null after their
                // prefixes, amount formats as 0.00, credits as 0, and state 0 makes mboundView6
                // visible.
                if (model != null) {
                    // read model.result
                    modelResult = model.getResult();
                    // read model.credits
                    modelCredits = model.getCredits();
                    // read model.state
                    modelState = model.getState();
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.wayStr
                    modelWayStr = model.getWayStr();
                    // read model.orderId
                    modelOrderId = model.getOrderId();
                    // read model.time
                    modelTime = model.getTime();
                }


                // read (\"审核不通过原因: \") + (model.result)
                modelResultStringModelResultClassJavaLangStringAndParamModelResult = ("审核不通过原因: ") + (modelResult);


                // read ("") + (modelCredits)
                modelCreditsClassJavaLangString = ("") + (modelCredits);

                // read model.state == 1
                modelStateEq1 = (modelState) == (1);
                // read model.state == 0
                modelStateEq0 = (modelState) == (0);
                // read model.state == 2
                modelStateEq2 = (modelState) == (2);


                // read %.2f
                modelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble = java.lang.String.format("%.2f", modelAmount);


                // read (\"提现方式: \") + (model.wayStr)
                modelWayAndModelOrderId = ("提现方式: ") + (modelWayStr);
                // read (\"订单编号: \") + (model.orderId)
                modelOrderIdStringModelOrderIdClassJavaLangString = ("订单编号: ") + (modelOrderId);

                // read (\"提现时间: \") + (model.time)
                modelTimeAndModelOrderId = ("提现时间: ") + (modelTime);

                // read (\"提现金额: ￥\") + (modelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble)
                modelAmountClassJavaLangStringModelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble = ("提现金额: ￥") + (modelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble);
                // read ((\"提现金额: ￥\") + (modelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble)) + (\"元\")
                modelAmountStringModelAmountClassJavaLangStringAndParamModelAmount = modelAmountClassJavaLangStringModelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble + ("元");
            // These bits go only into the local copy; the visibility values are derived from the
            // booleans below.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStateEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStateEq0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStateEq2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read modelStateEq1 ? View.VISIBLE : View.GONE
                modelStateEq1ViewVISIBLEViewGONE = ((modelStateEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelStateEq0 ? View.VISIBLE : View.GONE
                modelStateEq0ViewVISIBLEViewGONE = ((modelStateEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelStateEq2 ? View.VISIBLE : View.GONE
                modelStateEq2ViewVISIBLEViewGONE = ((modelStateEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: state 2 shows mboundView8 and mboundView9 and hides mboundView6 and
        // mboundView7. A state outside 0 to 2 hides all four.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOrderIdStringModelOrderIdClassJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelWayAndModelOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTimeAndModelOrderId);
            // Example: amount 3 formats as 3.00 and lands between the fixed amount prefix and the
            // 元 suffix; the decimal separator follows the default locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelAmountStringModelAmountClassJavaLangStringAndParamModelAmount);
            // Receives only the bare credits number, with no prefix or suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCreditsClassJavaLangString);
            this.mboundView6.setVisibility(modelStateEq0ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(modelStateEq1ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelStateEq2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelResultStringModelResultClassJavaLangStringAndParamModelResult);
            // The result line shares the state == 2 visibility, so its text is set on every pass
            // but seen only in that state.
            this.mboundView9.setVisibility(modelStateEq2ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one deposit option tile to an ItemDepositAmountModel. The tile background and both text
 * colors follow the model's observable select flag, and the two texts show the amount with two
 * decimals and the credits count. setModel, invalidateAll and changes to the watched
 * ObservableBoolean set bits in mDirtyFlags, and executeBindings reads and clears them. Bit 0x1
 * means the select value changed, 0x2 a new model and 0x4 a full rebind, so a select toggle alone
 * repaints colors and background without reformatting the texts.
 */
package com.elvador.solitaire.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.R;
import com.elvador.solitaire.viewmodel.ItemDepositAmountModel;

public class ItemDepositAmountBindingImpl extends ItemDepositAmountBinding {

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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemDepositAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDepositAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the model's select ObservableBoolean, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x7 and 0x6, so every view
                // value is recomputed.
                mDirtyFlags = 0x4L;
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
            setModel((ItemDepositAmountModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemDepositAmountModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is inside both masks, so a new model refreshes the select styling and the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelect(androidx.databinding.ObservableBoolean ModelSelect, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports when set; returning
        // true lets the base class schedule a rebind for bit 0x1.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a select change during this pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCreditsClassJavaLangString = null;
        java.lang.String modelCreditsStringModelCreditsClassJavaLangStringAndParamModelCredits = null;
        java.lang.String modelAmountStringModelAmountClassJavaLangStringAndParamModelAmount = null;
        java.lang.String modelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble = null;
        ItemDepositAmountModel model = mModel;
        androidx.databinding.ObservableBoolean modelSelect = null;
        int modelCredits = 0;
        boolean modelSelectGet = false;
        int modelSelectTextViewTextViewGetColorFromResourceMboundView1ColorThemeColorMboundView1ColorTextGray = 0;
        int modelSelectTextViewTextViewGetColorFromResourceMboundView2ColorThemeColorMboundView2ColorTextGray1 = 0;
        Drawable modelSelectMboundView0AndroidViewViewOnClickListenerMboundView0AndroidGraphicsDrawableDrawableMboundView0AndroidGraphicsDrawableDrawableDrawableRectDepositSelectDrawableRectDepositUnselect = null;
        double modelAmount = 0.0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, modelSelect stays null, and registering null below stops
                // watching the previous model's observable.
                if (model != null) {
                    // read model.select
                    modelSelect = model.getSelect();
                }
                // Registering in slot 0 routes later select changes to onFieldChange. It runs on
                // every pass through this branch so the watch follows the current model.
                updateRegistration(0, modelSelect);


                // A missing select object reads as false, which gives the unselected styling.
                if (modelSelect != null) {
                    // read model.select.get()
                    modelSelectGet = modelSelect.get();
                }
            // These bits go only into the local copy, and nothing later in this pass reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelectGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.select.get() ? @color/themeColor : @color/textGray1
                modelSelectTextViewTextViewGetColorFromResourceMboundView2ColorThemeColorMboundView2ColorTextGray1 = ((modelSelectGet) ? (getColorFromResource(mboundView2, R.color.themeColor)) : (getColorFromResource(mboundView2, R.color.textGray1)));
                // read model.select.get() ? @drawable/rect_deposit_select : @drawable/rect_deposit_unselect
                modelSelectMboundView0AndroidViewViewOnClickListenerMboundView0AndroidGraphicsDrawableDrawableMboundView0AndroidGraphicsDrawableDrawableDrawableRectDepositSelectDrawableRectDepositUnselect = ((modelSelectGet) ? (getDrawableFromResource(mboundView0, R.drawable.rect_deposit_select)) : (getDrawableFromResource(mboundView0, R.drawable.rect_deposit_unselect)));


                // read model.select.get() ? @color/themeColor : @color/textGray
                modelSelectTextViewTextViewGetColorFromResourceMboundView1ColorThemeColorMboundView1ColorTextGray = ((modelSelectGet) ? (getColorFromResource(mboundView1, R.color.themeColor)) : (getColorFromResource(mboundView1, R.color.textGray)));
        }
        // Runs on a new model or a full rebind but not on bit 0x1 alone, because amount and
        // credits are not observed.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the texts become 0.00元 and 0积分.
                if (model != null) {
                    // read model.credits
                    modelCredits = model.getCredits();
                    // read model.amount
                    modelAmount = model.getAmount();
                }


                // read %.2f
                modelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble = java.lang.String.format("%.2f", modelAmount);


                // read ("") + (modelCredits)
                modelCreditsClassJavaLangString = ("") + (modelCredits);
                // read ((\"\") + (modelCredits)) + (\"积分\")
                modelCreditsStringModelCreditsClassJavaLangStringAndParamModelCredits = modelCreditsClassJavaLangString + ("积分");

            // read (modelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble) + (\"元\")
            modelAmountStringModelAmountClassJavaLangStringAndParamModelAmount = (modelAmountStringModelAmountClassJavaLangStringAndParamModelAmountClassDouble) + ("元");
        }
        // Example: select true gives background rect_deposit_select and themeColor on both texts.
        // Select false gives rect_deposit_unselect, with textGray on mboundView1 and textGray1 on
        // mboundView2.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, modelSelectMboundView0AndroidViewViewOnClickListenerMboundView0AndroidGraphicsDrawableDrawableMboundView0AndroidGraphicsDrawableDrawableDrawableRectDepositSelectDrawableRectDepositUnselect);
            this.mboundView1.setTextColor(modelSelectTextViewTextViewGetColorFromResourceMboundView1ColorThemeColorMboundView1ColorTextGray);
            this.mboundView2.setTextColor(modelSelectTextViewTextViewGetColorFromResourceMboundView2ColorThemeColorMboundView2ColorTextGray1);
        }
        // Example: amount 12.5 and credits 100 give 12.50元 and 100积分. String.format uses the
        // default locale, so the decimal separator follows it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAmountStringModelAmountClassJavaLangStringAndParamModelAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCreditsStringModelCreditsClassJavaLangStringAndParamModelCredits);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

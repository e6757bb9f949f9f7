/*
 * Switches a banner layout between a ticket panel and an ad container, depending on whether an
 * ItemTicketInfoModel is set, and passes that model to the included ticket-info binding. setModel
 * and changes reported by the included binding set bits in mDirtyFlags. executeBindings takes the
 * bits under the lock, derives both visibilities from a single null test, writes them along with
 * the model, and always ends by running the child's bindings. Bit 0x1 marks a child change, 0x2 a
 * new model and 0x4 a full refresh.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class LayoutBannerOrTicketBindingImpl extends LayoutBannerOrTicketBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root at index 0 and fills slot 3 of the four-slot array; rlAd
        // is slot 1 and the panel container is slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ticket_info"},
            new int[] {3},
            new int[] { com.elvador.solitaire.R.layout.layout_ticket_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public LayoutBannerOrTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutBannerOrTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included binding, which the base class watches as local field 0
        // and reports through onFieldChange.
        super(bindingComponent, root, 1
            , (com.elvador.solitaire.databinding.LayoutTicketInfoBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlAd.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass runs with no model: the panel is
        // hidden and the ad container is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated along with this binding, so a full refresh reaches it too.
        layoutTicketInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (layoutTicketInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setModel notifies with; any other id returns false.
        if (16 == variableId) {
            setModel((com.elvador.solitaire.viewmodel.ItemTicketInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvador.solitaire.viewmodel.ItemTicketInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model uses bit 0x2, not 0x1 as in the item bindings, because 0x1 belongs to
            // the included binding here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        layoutTicketInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is not handled and returns
                // false.
                return onChangeLayoutTicketInfo((com.elvador.solitaire.databinding.LayoutTicketInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTicketInfo(com.elvador.solitaire.databinding.LayoutTicketInfoBinding LayoutTicketInfo, int fieldId) {
        // Only fieldId 0 marks the child dirty; other field ids are ignored and reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit lies outside the 0x6 mask below, so a child change alone skips the
                    // model and visibility writes and only leads to executeBindingsOn for the
                    // child.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvador.solitaire.viewmodel.ItemTicketInfoModel Model = mModel;
        int dateBooleanChangeBitIntMboundView2VISIBLEMboundView2GONE = 0;
        boolean modelJavaLangObjectNull = false;
        boolean dateBoolean = false;
        int dateBooleanChangeBitIntRlAdVISIBLERlAdGONE = 0;

        // Entered for a new model or a full refresh; on a child-only pass modelJavaLangObjectNull
        // stays false.
        if ((dirtyFlags & 0x6L) != 0) {



                modelJavaLangObjectNull = (Model) != (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (modelJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (modelJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            dateBoolean = modelJavaLangObjectNull;
        }
            // These choices run on every pass, but their results are written only inside the 0x6
            // test below. With a model set, mboundView2 becomes VISIBLE and rlAd GONE; with null
            // it is the reverse.
            if(modelJavaLangObjectNull) {
                dateBooleanChangeBitIntMboundView2VISIBLEMboundView2GONE = android.view.View.VISIBLE;
            } else {
                dateBooleanChangeBitIntMboundView2VISIBLEMboundView2GONE = android.view.View.GONE;
            }
            // the ad layer shows only while there is no model
            if(dateBoolean) {
                dateBooleanChangeBitIntRlAdVISIBLERlAdGONE = android.view.View.GONE;
            } else {
                dateBooleanChangeBitIntRlAdVISIBLERlAdGONE = android.view.View.VISIBLE;
            }
        if ((dirtyFlags & 0x6L) != 0) {

            // The child receives the model, null included, before its bindings are run at the end
            // of this pass.
            this.layoutTicketInfo.setModel(Model);
            this.mboundView2.setVisibility(dateBooleanChangeBitIntMboundView2VISIBLEMboundView2GONE);
            this.rlAd.setVisibility(dateBooleanChangeBitIntRlAdVISIBLERlAdGONE);
        }
        // Runs on every pass, so the child's own pending changes, including those that set bit 0x1
        // here, are applied.
        executeBindingsOn(layoutTicketInfo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTicketInfo
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

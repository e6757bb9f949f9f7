/*
 * Fills a ticket card from an ItemTicketInfoModel: title, shop icon, shop name, sales volume, pay
 * and cost prices, and a product image. setModel stores the model and sets bit 0x1, and the
 * constructor's invalidateAll sets bit 0x2. When either bit is set, executeBindings rereads every
 * model getter, because none of the values is observed on its own, and it hides the card when the
 * model is null. Clicks on the card go through mCallback36, built with this object as callback and
 * source id 1, into _internalCallbackOnClick, which forwards them to the model's clickTicket.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.R;

import app.ui.callback.ClickListener;
import app.binding.GlideBindingsKt;
import app.binding.ViewExtensionsKt;

public class LayoutTicketInfoBindingImpl extends LayoutTicketInfoBinding implements ClickListener.ClickCallback {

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
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback36;

    public LayoutTicketInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, are filled without an id map; slot 0 is the root ConstraintLayout
        // and slot 1 the ImageFilterView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutTicketInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no local observable fields, only setModel or invalidateAll can trigger a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            );
        this.clTicket.setTag(null);
        this.ifvImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 selects both the one-time listener and setDeleteLine setup and the full
                // value refresh.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 matches the id that setModel passes to notifyPropertyChanged.
        if (16 == variableId) {
            setModel((com.elvador.solitaire.viewmodel.ItemTicketInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvador.solitaire.viewmodel.ItemTicketInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSalesVolumeStr = null;
        java.lang.String stringPayPrice = null;
        com.elvador.solitaire.viewmodel.ItemTicketInfoModel viewModel = mModel;
        java.lang.String viewModelShopName = null;
        java.lang.String stringCostPrice = null;
        java.lang.String viewModelTitle = null;
        double viewModelPayPrice = 0;
        double viewModelCostPrice = 0;
        java.lang.String viewModelImage = null;
        int viewModelShopTypeIcon = 0;
        int ticketVisibility = 0;

        // Any model change or full invalidation rereads every getter; there is no dirty bit per
        // property.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the numeric fields stay 0 and the strings stay null, so both
                // prices format as "0.00".
                if (viewModel != null) {
                    // read viewModel.costPrice
                    viewModelCostPrice = viewModel.getCostPrice();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.salesVolumeStr
                    viewModelSalesVolumeStr = viewModel.getSalesVolumeStr();
                    // read viewModel.shopTypeIcon
                    viewModelShopTypeIcon = viewModel.getShopTypeIcon();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.shopName
                    viewModelShopName = viewModel.getShopName();
                    // read viewModel.payPrice
                    viewModelPayPrice = viewModel.getPayPrice();
                }
                boolean viewModelNotNull = viewModel != null;

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read String.format("%.2f", viewModel.costPrice)
                stringCostPrice = String.format("%.2f", viewModelCostPrice);
                // read "一口价: ￥" + String.format("%.2f", viewModel.costPrice)
                stringCostPrice = "一口价: ￥" + stringCostPrice;
                // read "月销:" + viewModel.salesVolumeStr
                viewModelSalesVolumeStr = "月销:" + viewModelSalesVolumeStr;
                // the ticket is hidden (View.GONE) without a model
                if (!viewModelNotNull) {
                        ticketVisibility = 8;
                }
                // read String.format("%.2f", viewModel.payPrice)
                stringPayPrice = String.format("%.2f", viewModelPayPrice);
                // read "券后: ￥" + String.format("%.2f", viewModel.payPrice)
                stringPayPrice = "券后: ￥" + stringPayPrice;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The click listener and setDeleteLine(true) on mboundView7 run only under bit 0x2, so
            // a later setModel does not repeat them.
            this.clTicket.setOnClickListener(mCallback36);
            ViewExtensionsKt.setDeleteLine(this.mboundView7, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility stays 0 (View.VISIBLE) whenever the model is non-null, which restores a
            // card hidden by an earlier null model.
            this.clTicket.setVisibility(ticketVisibility);
            // The product image gets placeholder and error drawables from resources, while the
            // shop icon on the line below is passed as an int with neither.
            GlideBindingsKt.loadImage(this.ifvImage, (java.lang.Object) viewModelImage, getDrawableFromResource(this.ifvImage, R.drawable.img_default_placeholder), getDrawableFromResource(this.ifvImage, R.drawable.img_default_error), false, null, false, false, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            GlideBindingsKt.loadImage(this.mboundView3, (java.lang.Object) viewModelShopTypeIcon, null, null, false, null, false, false, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSalesVolumeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringPayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringCostPrice);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvador.solitaire.viewmodel.ItemTicketInfoModel viewModel = mModel;
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback36 with id 1 is the only click source; a click
        // with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickTicket(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model == null
        flag 3 (0x8L): model != null
    flag mapping end*/
}

/*
 * Binds a page-state layout (a scroll container holding an image, a text and a button) to a
 * PageStateModel. setModel or setVariable stores the model and sets a dirty bit.
 * updateRegistration subscribes the binding to the model's stateText and stateImg observables, and
 * their later changes come back through onFieldChange. Each of these paths sets a bit in
 * mDirtyFlags before asking for a rebind. executeBindings then takes and clears those bits under
 * the lock, and pushes into the views only the values the bits mark as stale.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.GlideBindingsKt;

public class LayoutStatePageBindingImpl extends LayoutStatePageBinding {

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
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public LayoutStatePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree with no include or id map;
        // slot 3 is the button handed to the superclass as tvTautology.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutStatePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, matching slot 0 (stateText) and slot 1 (stateImg) in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTautology.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x8 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0x8 is part of each of the
                // 0xd, 0xe and 0xc masks, so every view gets refreshed.
                mDirtyFlags = 0x8L;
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
        // Only id 16 is accepted; any other id leaves the binding untouched and returns false.
        if (16 == variableId) {
            setModel((com.elvador.solitaire.model.PageStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvador.solitaire.model.PageStateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelStateImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStateText(androidx.databinding.ObservableField<java.lang.String> ModelStateText, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStateImg(androidx.databinding.ObservableInt ModelStateImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object modelBindTautology = null;
        java.lang.String modelStateTextGet = null;
        com.elvador.solitaire.model.PageStateModel model = mModel;
        int modelStateImgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelStateText = null;
        androidx.databinding.ObservableInt modelStateImg = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is stateText | model | invalidate, so the text is reread when any of those
                // bits is set; with a null model the text stays null.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.stateText
                        modelStateText = model.getStateText();
                    }
                    // Re-registering slot 0 moves the listener onto the current observable, or
                    // drops it when the model or its stateText is null.
                    updateRegistration(0, modelStateText);
                    // read model.stateText.get()
                    if (modelStateText != null) {
                        modelStateTextGet = modelStateText.get();
                    }
                }
                // 0xe is stateImg | model | invalidate; a null model or observable leaves the
                // image value at 0.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.stateImg
                        modelStateImg = model.getStateImg();
                    }
                    updateRegistration(1, modelStateImg);
                    // read model.stateImg.get()
                    if (modelStateImg != null) {
                        modelStateImgGet = modelStateImg.get();
                    }
                }

                // bindTautology depends only on the model itself, so a stateText or stateImg
                // change (bit 0x1 or 0x2) does not rerun it.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (model != null) {
                        // read model.bindTautology(tvTautology)
                        modelBindTautology = model.bindTautology(tvTautology);
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int from stateImg is boxed and passed as each of the first three object
            // arguments of loadImage.
            GlideBindingsKt.loadImage(this.mboundView1, (java.lang.Object) modelStateImgGet, (java.lang.Object) modelStateImgGet, (java.lang.Object) modelStateImgGet, false, null, false, false, 0f);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelStateTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The button's tag becomes whatever bindTautology returned, or null when there is no
            // model.
            this.tvTautology.setTag(modelBindTautology);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.stateText
        flag 1 (0x2L): model.stateImg
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Fills an audit-chapter item from its model and wires its two buttons to approve or reject
 * through that model. The views updated are a title built from the chapter number and author, the
 * content text, and the visibility of the operate row. setModel and invalidateAll set dirty bits
 * and request a rebind; executeBindings consumes the bits under the lock and pushes model values
 * into the views. Bit 0x1 means a new model and 0x2 means a full pass. Text and visibility follow
 * either bit, while button listeners are set only on the full pass.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAuditChapterBindingImpl extends ItemAuditChapterBinding implements app.ui.callback.ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view is reached through a binding slot and none by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final com.elvador.solitaire.view.JustifyTextView mboundView2;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.Button mboundView5;
    @NonNull
    public final android.widget.Button mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ItemAuditChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the seven views cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAuditChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        final Object[] sm_bindings = bindings;
        this.mboundView0 = (androidx.cardview.widget.CardView) sm_bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) sm_bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.elvador.solitaire.view.JustifyTextView) sm_bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) sm_bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) sm_bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) sm_bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) sm_bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new app.ui.callback.ClickListener(this, 2);
        mCallback4 = new app.ui.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit, which also satisfies the 0x3 mask used for text and
                // visibility.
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
        // 16 is the binding id of the "model" variable
        if (16 == variableId) {
            setModel((com.elvador.solitaire.viewmodel.ItemAuditChapterModel) variable);
        }
        else {
            // Any other id returns false, so the caller learns this layout does not hold that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvador.solitaire.viewmodel.ItemAuditChapterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit is set before the rebind request so the pending pass refreshes text
            // and visibility. The notice for id 16 lets property observers react.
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
        // A local copy gives the whole pass one model even if setModel replaces mModel
        // concurrently.
        com.elvador.solitaire.viewmodel.ItemAuditChapterModel model = mModel;
        java.lang.String modelChapterAuthor = null;
        int modelShowOperateViewVISIBLEViewGONE = 0;
        boolean modelShowOperate = false;
        java.lang.String modelAuthor = null;
        java.lang.String modelContent = null;
        int modelChapter = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: showOperate false hides mboundView3 and
                // mboundView4, content stays null, and the title still builds from chapter 0 and
                // the text null, since Java concatenation renders a null reference as null.
                if (model != null) {
                    // read model.author
                    modelAuthor = model.getAuthor();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.showOperate
                    modelShowOperate = model.getShowOperate();
                    // read model.chapter
                    modelChapter = model.getChapter();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowOperate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.showOperate ? View.VISIBLE : View.GONE
                modelShowOperateViewVISIBLEViewGONE = ((modelShowOperate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "第" + model.chapter + "章-" + model.author
                modelChapterAuthor = "第" + modelChapter + "章-" + modelAuthor;
        }
        // A new model or a full pass rewrites the title, content and both visibilities together.
        // For chapter 3 and author X the title is the fixed prefix, 3, the fixed separator, then
        // X.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelChapterAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelContent);
            this.mboundView3.setVisibility(modelShowOperateViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelShowOperateViewVISIBLEViewGONE);
        }
        // Attached once on the full pass; the callbacks read mModel at click time, so swapping
        // models needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 reports true and id 2 reports false to clickAuditResult; a click before any model
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.elvador.solitaire.viewmodel.ItemAuditChapterModel model = mModel;
                if (model != null) {
                    model.clickAuditResult(callbackArg_0, true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.elvador.solitaire.viewmodel.ItemAuditChapterModel model = mModel;
                if (model != null) {
                    model.clickAuditResult(callbackArg_0, false);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

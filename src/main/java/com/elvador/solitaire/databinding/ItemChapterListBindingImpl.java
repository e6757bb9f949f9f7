/*
 * Binds one chapter row to an ItemChapterListModel. The row shows the chapter number as text,
 * colors that text by read state, and shows or hides two child views by current-read state and
 * lock state. setModel and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and pushes values into the four views captured
 * by the constructor. Clicks on the root view go through a ClickListener back into
 * _internalCallbackOnClick, which forwards them to whichever model is set at click time.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.R;
import com.elvador.solitaire.viewmodel.ItemChapterListModel;

import app.ui.callback.ClickListener;

/**
 * Implements ClickListener.ClickCallback so the listener built in the constructor can call back
 * into this binding.
 */
public class ItemChapterListBindingImpl extends ItemChapterListBinding implements ClickListener.ClickCallback {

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
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ItemChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four views under root into an array of size 4, in the index order the next
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable value of the model is watched, so only setModel
        // and invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured, so the markers that
        // mapBindings relies on do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 1);
        // Runs after the field initializer has set every bit of mDirtyFlags and replaces them with
        // the single full-rebind bit 0x2, so the first executeBindings attaches the click listener
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for everything. A plain assignment can drop a pending 0x1 because
                // 0x2 already passes every 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is recognised; any other id leaves the binding unchanged and returns
        // false so the caller can tell it was not handled.
        if (16 == variableId) {
            // A non-null value that is not an ItemChapterListModel throws ClassCastException here.
            setModel((ItemChapterListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemChapterListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change. It is ORed in so that a pending full rebind (0x2) is
            // kept.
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
            // Copying and clearing the flags under the lock means a setModel that runs during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelChapterClassJavaLangStringMboundView1AndroidStringChapterAndModelChapter = null;
        boolean modelIsCurrentReadChapter = false;
        int modelIsCurrentReadChapterViewVISIBLEViewGONE = 0;
        boolean modelIsLockChapter = false;
        int modelIsLockChapterViewVISIBLEViewGONE = 0;
        boolean modelIsReadChapter = false;
        // Read once into a local so the whole pass uses one model even if setModel runs meanwhile.
        ItemChapterListModel model = mModel;
        int modelIsReadChapterMboundView1ColorTextBlackMboundView1ColorTextGray1 = 0;
        int modelChapter = 0;
        java.lang.String modelChapterClassJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the defaults stay in place: text 第0章, textGray1 color, and both
            // optional views GONE.
            if (model != null) {
                // read model.isCurrentReadChapter
                modelIsCurrentReadChapter = model.isCurrentReadChapter();
                // read model.isLockChapter
                modelIsLockChapter = model.isLockChapter();
                // read model.isReadChapter
                modelIsReadChapter = model.isReadChapter();
                // read model.getChapter()
                modelChapter = model.getChapter();
            }
            // These bits go only into the local copy, and nothing later in this pass reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsCurrentReadChapter) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLockChapter) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsReadChapter) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read modelIsCurrentReadChapter ? View.VISIBLE : View.GONE
                modelIsCurrentReadChapterViewVISIBLEViewGONE = ((modelIsCurrentReadChapter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read modelIsLockChapter ? View.VISIBLE : View.GONE
                modelIsLockChapterViewVISIBLEViewGONE = ((modelIsLockChapter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read modelIsReadChapter ? @color/textBlack : @color/textGray1
                modelIsReadChapterMboundView1ColorTextBlackMboundView1ColorTextGray1 = ((modelIsReadChapter) ? (getColorFromResource(mboundView1, R.color.textBlack)) : (getColorFromResource(mboundView1, R.color.textGray1)));


                // read (\"第\") + (modelChapter)
                modelChapterClassJavaLangString = ("第") + (modelChapter);
                // read ((\"第\") + (modelChapter)) + (\"章\")
                modelChapterClassJavaLangStringMboundView1AndroidStringChapterAndModelChapter = modelChapterClassJavaLangString + ("章");
        }
        // The click listener does not depend on the model, so it is attached only on a full
        // rebind, not on every setModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
        // Example: chapter 7, already read, not current, locked gives the text 第7章 in textBlack,
        // mboundView2 GONE and mboundView3 VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelChapterClassJavaLangStringMboundView1AndroidStringChapterAndModelChapter);
            this.mboundView1.setTextColor(modelIsReadChapterMboundView1ColorTextBlackMboundView1ColorTextGray1);
            this.mboundView2.setVisibility(modelIsCurrentReadChapterViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelIsLockChapterViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ItemChapterListModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The model was read into a local once, so the null check and the call use the same
        // object; with no model the click is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // The view passed on is mboundView0, since only that view carries this listener.
            model.clickChapter(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one audit-story card to an ItemAuditStoryModel. Four text views show model values, the
 * title view shows the title and theme joined by a dash, and a click on the inner layout calls the
 * model's clickStory. Changes flow through mDirtyFlags: setModel sets bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings takes and clears them under the lock before updating views. Only
 * the 0x2 full refresh attaches the click listener.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.R;

import app.ui.callback.ClickListener;

public class ItemAuditStoryBindingImpl extends ItemAuditStoryBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has only an id, so it is mapped to slot 7, the last of 8 slots, and passed
        // to the base class as line.
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback21;

    public ItemAuditStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAuditStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides the roles: 2 is title, 3 audit count, 4 describe, 5 author, 6 period
        // and 7 line.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.elvador.solitaire.view.JustifyTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // This inner ConstraintLayout, not the card root, carries the click listener.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAuditCount.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickListener(this, 1);
        // Replaces the all-ones start value with 0x2, so the first pass fills the text and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending model bit is lost. Bit 0x2 still
                // triggers the same text refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 maps to the model, and any other id returns false.
        if (16 == variableId) {
            setModel((com.elvador.solitaire.viewmodel.ItemAuditStoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvador.solitaire.viewmodel.ItemAuditStoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are tracked, so only setModel and invalidateAll ever ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so later setModel calls set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTheme = null;
        java.lang.String modelGetAuthor = null;
        java.lang.String modelDescribe = null;
        int modelAuditCount = 0;
        java.lang.String modelTitleModelAuthorJavaLangString = null;
        java.lang.String modelTitle = null;
        java.lang.String modelTitleModelDescribeJavaLangString = null;
        java.lang.String modelAuditCountModelTitleJavaLangString = null;
        // Read once so every getter below sees the same model.
        com.elvador.solitaire.viewmodel.ItemAuditStoryModel model = mModel;
        java.lang.String modelPeriod = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the getters are skipped. Plain text views then get null, the
                // title becomes "null-null" and the count label ends in 0.
                if (model != null) {
                    // read model.author
                    modelGetAuthor = model.getAuthor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.theme
                    modelTheme = model.getTheme();
                    // read model.auditCount
                    modelAuditCount = model.getAuditCount();
                    // read model.periodStr
                    modelPeriod = model.getPeriodStr();
                    // read model.describe
                    modelDescribe = model.getDescribe();
                }


                // read (model.title) + ("-")
                modelTitleModelAuthorJavaLangString = (modelTitle) + ("-");
                // read ("审核章节数:") + (model.auditCount)
                modelAuditCountModelTitleJavaLangString = ("审核章节数:") + (modelAuditCount);
                // read ((model.title) + ("-")) + (model.theme)
                modelTitleModelDescribeJavaLangString = (modelTitleModelAuthorJavaLangString) + (modelTheme);
        }
        // The listener is attached only on a full refresh, since it never depends on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback21);
        }
        // Example: title "A", theme "B" and count 3 give the title text "A-B" and the count label
        // followed by 3. The author, describe and period text come straight from the model.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuditCount, modelAuditCountModelTitleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelGetAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, modelDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, modelPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleModelDescribeJavaLangString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvador.solitaire.viewmodel.ItemAuditStoryModel model = mModel;



        // Clicks are ignored while no model is set. With a single listener there is nothing to
        // choose, so sourceId is not checked.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // model.clickStory(view)
            model.clickStory(callbackArg_0);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

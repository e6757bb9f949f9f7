/*
 * Keeps a character counter under a story text field current without any model variable. The text
 * watcher installed on etContent calls the inverse listener on each text change, and that listener
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads the current text length and
 * writes a count-versus-300 label into the second bound TextView, coloured green or red. The
 * watcher itself is attached only on a full invalidation (bit 0x2), which the constructor
 * triggers.
 */
package com.elvador.solitaire.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.R;

public class LayoutStoryCreateBindingImpl extends LayoutStoryCreateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into slots 2 to 4 of the bindings array; slots 0 and 1 hold the root
        // card and the counter text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.et_content, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the text of etContent changed, so the counter has to be rebound
            synchronized(LayoutStoryCreateBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };

    public LayoutStoryCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4 read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutStoryCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // reports no change.
        super(bindingComponent, root, 0
            , (com.elvador.solitaire.view.SbcEditText) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers both the watcher attachment and the counter refresh in
                // executeBindings.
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
            return variableSet;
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
        int countTipColor = 0;
        java.lang.String countTipText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read etContent.text.length
                    Editable etContentText = etContent.getText();
                    // A null Editable counts as length 0, which gives a red "0字/目标300字".
                    int etContentLength = 0;
                    if (etContentText != null) {
                        etContentLength = etContentText.length();
                    }
                    // the target length of a story is 300 characters
                    boolean reachedTarget = etContentLength >= 300;

                    if((dirtyFlags & 0x3L) != 0) {
                        if(reachedTarget) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }

                    // For 120 characters this yields "120字/目标300字" in red; at 300 or more the
                    // colour switches to green.
                    countTipText = etContentLength + "字/目标" + "300" + "字";
                    countTipColor = getColorFromResource(this.mboundView1, reachedTarget ? R.color.green : R.color.red);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The watcher is installed only on full invalidation so one watcher forwards changes;
            // the three null arguments leave the before, on and after text callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, countTipText);
            this.mboundView1.setTextColor(countTipColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): etContent text
        flag 1 (0x2L): null
        flag 2 (0x4L): etContent text shorter than 300
        flag 3 (0x8L): etContent text at least 300 long
    flag mapping end*/
}

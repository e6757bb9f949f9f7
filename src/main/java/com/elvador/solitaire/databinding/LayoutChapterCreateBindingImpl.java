/*
 * Binds a chapter-writing card. An editable text view is two-way bound to a String content value,
 * and a counter label shows the content length against a fixed target of 300, green once reached
 * and red before that. Every write goes through setContent, either directly, via setVariable with
 * id 10, or from the edit view's inverse listener. setContent raises dirty flag 0x1 and requests a
 * rebind. executeBindings later snapshots and clears mDirtyFlags under the object lock and pushes
 * the values to the views, attaching the text watcher only on a full invalidation (flag 0x2).
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.R;

public class LayoutChapterCreateBindingImpl extends LayoutChapterCreateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys each view id to its slot in the array that mapBindings fills; slots 0 to 2 (root card,
     * edit view, counter label) are not keyed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.cb_end, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
        sViewsWithIds.put(R.id.tv_release, 8);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * Asks for nine slots, indices 0 to 8, one per captured view.
     */
    public LayoutChapterCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Views are cast out of the array by slot index, with slot 1 as the edit view and slot 2 as
     * the counter. Only then is the root tag set, and invalidateAll schedules the first full bind.
     */
    public LayoutChapterCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (com.elvador.solitaire.view.SbcEditText) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending flags with 0x2 alone; executeBindings treats 0x2 both as a content
     * refresh (mask 0x3) and as the signal to attach the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 10 is accepted. A non-String value throws ClassCastException at the cast, and any
     * other id returns false so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before flag 0x1 is raised, so the rebind it requests reads the new
     * content; observers are told property 10 changed.
     */
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * The local field count passed up is 0, so no observed field can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a change arriving while views update
        // raises its flag again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        int contentCounterGreenColorContentCounterRedColor = 0;
        java.lang.String contentCounter = null;
        int contentLengthInt300 = 0;
        java.lang.String contentLengthInt300字 = null;

        // Either flag recomputes the counter. Example: "hello" has length 5, giving "5字/目标300字" in
        // red; a 300-character string gives "300字/目标300字" in green. Null content counts as length
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.length()
                    contentLengthInt300 = content.length();
                }


                // read (content.length()) + "字/目标" + "300"
                contentLengthInt300字 = (contentLengthInt300) + ("字/目标") + ("300");
                contentCounter = contentLengthInt300字 + "字";


                // read content.length() >= 300
                contentCounterGreenColorContentCounterRedColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView2, ((contentLengthInt300) >= (300)) ? (R.color.green) : (R.color.red));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentCounter);
            this.mboundView2.setTextColor(contentCounterGreenColorContentCounterRedColor);
        }
        // The watcher is attached only after invalidateAll, not on every content change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, etContentandroidTextAttrChanged);
        }
    }
    /**
     * Fires when the edit view's text changes: reads it as a String and routes it through
     * setContent, which schedules the counter refresh.
     */
    public androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content
            //         is content = etContent.getText().toString()
            java.lang.String etContentGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            java.lang.String content = mContent;
            LayoutChapterCreateBindingImpl binding = LayoutChapterCreateBindingImpl.this;



            if (binding != null) {




                binding.setContent(etContentGetTextToString);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}

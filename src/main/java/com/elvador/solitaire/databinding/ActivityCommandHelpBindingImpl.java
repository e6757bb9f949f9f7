/*
 * Binds the command help screen. The constructor maps the layout's two slots into a bindings
 * array, registers the included title bar as a contained binding, and calls invalidateAll. That
 * call sets dirty bit 0x1, invalidates the title bar and requests a rebind. executeBindings then
 * clears the flags under the lock, sets the title bar's back button and a constant title, and runs
 * the title bar's own pending bindings. The layout has no variables and no observed fields, so a
 * later rebind only comes from invalidateAll.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvador.solitaire.R;

/**
 * Binding slots are 0 for the root LinearLayout and 1 for the included title bar, which has no id
 * and so is kept here as mboundView0 rather than as a field of the base class.
 */
public class ActivityCommandHelpBindingImpl extends ActivityCommandHelpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 2 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The title bar include sits inside slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        // No view in this layout is found by id; both slots come from the root and the include.
        sViewsWithIds = null;
    }
    @Nullable
    public final LayoutTitleBarBinding mboundView0;
    @NonNull
    public final LinearLayout mboundView01;

    public ActivityCommandHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 2-element array: slot 0 holds the root LinearLayout
        // and slot 1 holds the included title bar's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityCommandHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LayoutTitleBarBinding) bindings[1];
        // Registers the title bar binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for binding once it has been mapped.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit: the constant title is applied on a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the title bar, so that its own bindings rerun in executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title bar also counts, even when this binding is clean.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so every id is ignored and still reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change made during this pass
            // sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both values are constants, so they are set only when bit 0x1 is set, either by
            // invalidateAll or by the all-ones start value.
            mboundView0.setShowBack(true);mboundView0.setTitle("消息指令帮助");
        }
        // Runs the title bar's pending bindings now, so the values set just above reach its views
        // in the same pass.
        executeBindingsOn(mboundView0);
    }
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

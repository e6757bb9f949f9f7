/*
 * Maps seven slots from the layout, including the included title bar's own binding, and keeps that
 * child in step with this binding. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the title bar after handling this binding. executeBindings sets the bar's back button
 * and title on a full rebind, then runs the bar's bindings. The dirty flags live in one long
 * guarded by the instance lock. A pass copies and zeroes them under the lock and then works on the
 * copy outside it.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvador.solitaire.R;

public class ActivityStoryCreateBindingImpl extends ActivityStoryCreateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes layout_title_bar, whose binding goes in slot 1. The five views with ids
        // take slots 2 to 6, for 7 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.et_theme, 3);
        sViewsWithIds.put(R.id.et_describe, 4);
        sViewsWithIds.put(R.id.ll_story_create, 5);
        sViewsWithIds.put(R.id.bt_submit, 6);
    }

    /**
     * The methods below use this field without a null check, so slot 1 must hold the included
     * title bar's binding.
     */
    @Nullable
    public final LayoutTitleBarBinding mboundView0;
    @NonNull
    public final LinearLayout mboundView01;
    /**
     * -1L sets every bit; the constructor's invalidateAll replaces it with 0x1 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityStoryCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 is the title, slot 3 the theme, slot 4 the description, slot 5 llStoryCreate and slot
     * 6 the submit button. Each view is cast to the base constructor's parameter type.
     */
    public ActivityStoryCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[5]
        );
        this.mboundView0 = (LayoutTitleBarBinding) bindings[1];
        // Registering the child lets lifecycle and pending-binding handling reach the title bar.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the included title bar too, so both rebind together.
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
        // Pending work in the title bar counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id without storing anything.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same owner, so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // After invalidateAll the copied flags are 0x1, so this test passes and the constants are
        // set. A later pass with zero flags skips straight to the title bar.
        if ((dirtyFlags & 0x1L) != 0) {
            // The title bar values are constants and are set only on a full rebind.
            this.mboundView0.setShowBack(true);
            this.mboundView0.setTitle("创建故事");
        }
        // Runs the title bar's own bindings in every pass, after its values are set.
        executeBindingsOn(mboundView0);
    }
}

/*
 * Binds the evaluation screen. mapBindings fills four slots; the base class takes tvPeriod and
 * viewPager, and this class keeps the root and the title bar binding. setVariable routes ids 20
 * and 5 to setStoryId and setTitle. Each setter stores its value, sets its dirty bit, notifies the
 * property id and requests a rebind. executeBindings consumes the bits under the lock, pushes the
 * back button and title into the title bar, then runs the title bar's bindings.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.solitaire.R;

/**
 * Binding slots are 0 for the root LinearLayout, 1 for the included title bar (no id, so it is
 * kept here as mboundView0), 2 for tvPeriod and 3 for viewPager. The title goes to the title bar;
 * storyId is only stored.
 */
public class ActivityEvaluationBindingImpl extends ActivityEvaluationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title bar include sits inside slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        // tvPeriod and viewPager are found by their ids and placed in slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_period, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    @Nullable
    public final LayoutTitleBarBinding mboundView0;
    @NonNull
    public final LinearLayout mboundView01;

    public ActivityEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable object is watched; changes arrive only through the
        // setters.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (LayoutTitleBarBinding) bindings[1];
        // Registered right after assignment as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Comes last in the constructor, since invalidateAll uses mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The title bar's bindings are invalidated too, so they all rerun with this pass.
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
        // Pending work in the title bar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of storyId and 5 the id of title.
        if (20 == variableId) {
            // A non-String value for id 20 makes this cast throw ClassCastException.
            setStoryId((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // An unknown id leaves all state unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoryId(@Nullable java.lang.String StoryId) {
        this.mStoryId = StoryId;
        synchronized(this) {
            // No view reads storyId, so this bit gates nothing in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 20 are notified before the scheduled rebind runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: after only setTitle, the flags are 0x2; 0x2 & 0x6 is nonzero, so the title
            // is sent, while 0x2 & 0x4 is 0, so the back button is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // The rebind is scheduled, not run here; the new title reaches the view in the next
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setter called during the pass mark the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is read once after the swap; a setTitle racing with this pass sets 0x2 again,
        // so a later value is sent on the next pass.
        java.lang.String title = mTitle;

        // The back button value is a constant, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setShowBack(true);
        }
        // Mask 0x6 matches a title change or a full rebind. A null title is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // Runs the title bar's bindings so the values set above are applied in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyId
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}

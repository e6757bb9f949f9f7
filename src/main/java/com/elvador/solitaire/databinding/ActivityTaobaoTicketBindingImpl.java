/*
 * Concrete binding for the ticket activity layout. It maps the root LinearLayout and two included
 * layouts, and on every full rebind it sets a back button and a fixed title on the included title
 * bar. Its state is mDirtyFlags: bit 0x4 marks a full invalidate, and bits 0x1 and 0x2 mark
 * changes reported by the refresh and title-bar children. invalidateAll and onFieldChange set
 * these bits and a rebind is requested. executeBindings then clears the word and pushes its work
 * down into both children.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public class ActivityTaobaoTicketBindingImpl extends ActivityTaobaoTicketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: index 0 is the root, and the include tags for the title bar and
        // the refresh layout map to indices 1 and 2, which the constructor then casts from the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "fragment_refresh_recycle"},
            new int[] {1, 2},
            new int[] {R.layout.layout_title_bar,
                R.layout.fragment_refresh_recycle});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTaobaoTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 3 entries, indexed as
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTaobaoTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observable slot per included binding;
        // onFieldChange uses slot 0 for the refresh layout and slot 1 for the title bar.
        super(bindingComponent, root, 2
            , (com.elvador.solitaire.databinding.FragmentRefreshRecycleBinding) bindings[2]
            , (com.elvador.solitaire.databinding.LayoutTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the title bar receives its values on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones initial value becomes just 0x4, the
                // only bit executeBindings acts on itself.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so their own bindings rerun when this binding
        // executes.
        layoutTitleBar.invalidateAll();
        layoutRefreshRecycle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts too, because executeBindings runs both.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutRefreshRecycle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        layoutRefreshRecycle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is one of the slots reserved by the constructor's count; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRefreshRecycle((com.elvador.solitaire.databinding.FragmentRefreshRecycleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitleBar((com.elvador.solitaire.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRefreshRecycle(com.elvador.solitaire.databinding.FragmentRefreshRecycleBinding LayoutRefreshRecycle, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells ViewDataBinding that the change needs a rebind;
                    // executeBindings itself only tests 0x4, so the effect is that the children
                    // get run again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.elvador.solitaire.databinding.LayoutTitleBarBinding LayoutTitleBar, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The back flag and title are constants, so they are written only on a full invalidate,
        // not when a child merely reports a change.
        if ((dirtyFlags & 0x4L) != 0) {
                layoutTitleBar.setShowBack(true);
                layoutTitleBar.setTitle("淘宝优选");
        }
        // The children run after their values are set, so the back flag and title take effect in
        // this same pass.
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(layoutRefreshRecycle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

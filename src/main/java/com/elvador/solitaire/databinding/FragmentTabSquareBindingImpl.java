/*
 * Keeps two radio buttons' backgrounds in step with their checked state: each button shows a
 * themed drawable while checked and no background otherwise. Checked-state listeners set a dirty
 * bit and request a rebind, and executeBindings later reads the bits and recomputes only the
 * affected background. On a full pass it also installs those listeners and calls the refresh
 * helper. Bit 0x1 means rbNew changed, 0x2 means rbHot changed and 0x4 means everything is stale;
 * mDirtyFlags is shared state guarded by synchronizing on this binding.
 */
package com.elvador.solitaire.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elvador.solitaire.R;

import app.ads.SwipeRefreshUtils;

public class FragmentTabSquareBindingImpl extends FragmentTabSquareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and put in fixed slots 4 to 6 of the
        // seven-slot bindings array, and the constructor's casts rely on those slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mv_bulletin, 4);
        sViewsWithIds.put(R.id.rg_sort, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTabSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTabSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate bound views are cleared once the views are held in fields, then
        // invalidateAll schedules the first full pass.
        this.mboundView0.setTag(null);
        this.rbHot.setTag(null);
        this.rbNew.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, since that bit already selects every
                // block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change and the pass that consumes it, because executeBindings clears
            // mDirtyFlags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as accepted without being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields exist to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a checked change arriving mid-pass sets a fresh bit
        // and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable rbNewCheckedRectThemeSolid90Null = null;
        Drawable rbHotCheckedRectThemeSolid90Null = null;

        // Mask 0x5 matches rbNew's bit or the full-pass bit. Example: toggling rbNew sets 0x1, so
        // 0x1 & 0x5 is nonzero and rbNew's background is recomputed, while 0x1 & 0x6 is zero and
        // rbHot is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // read rbNew.checked
            boolean rbNewChecked = rbNew.isChecked();

            if ((dirtyFlags & 0x5L) != 0) {
                if (rbNewChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read rbNew.checked ? @drawable/rect_theme_solid_90 : null
            rbNewCheckedRectThemeSolid90Null = ((rbNewChecked) ? (getDrawableFromResource(rbNew, R.drawable.rect_theme_solid_90)) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read rbHot.checked
            boolean rbHotChecked = rbHot.isChecked();

            if ((dirtyFlags & 0x6L) != 0) {
                if (rbHotChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read rbHot.checked ? @drawable/rect_theme_solid_90 : null
            rbHotCheckedRectThemeSolid90Null = ((rbHotChecked) ? (getDrawableFromResource(rbHot, R.drawable.rect_theme_solid_90)) : (null));
        }
        // A null background here means the button is unchecked, since this block runs only when
        // the value was recomputed above.
        if ((dirtyFlags & 0x6L) != 0) {
                ViewBindingAdapter.setBackground(rbHot, rbHotCheckedRectThemeSolid90Null);
        }
        // Runs only on a full pass, so later checked changes rebind backgrounds without
        // reinstalling listeners or calling setRefreshing again.
        if ((dirtyFlags & 0x4L) != 0) {
                CompoundButtonBindingAdapter.setListeners(rbHot, null, rbHotandroidCheckedAttrChanged);
                CompoundButtonBindingAdapter.setListeners(rbNew, null, rbNewandroidCheckedAttrChanged);
                SwipeRefreshUtils.setRefreshing(refreshLayout, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                ViewBindingAdapter.setBackground(rbNew, rbNewCheckedRectThemeSolid90Null);
        }
    }
    /**
     * Fires when rbHot's checked state changes and sets bit 0x2, so the next pass refreshes only
     * rbHot's background.
     */
    public InverseBindingListener rbHotandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentTabSquareBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };
    /**
     * Same as above for rbNew, using bit 0x1.
     */
    public InverseBindingListener rbNewandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (FragmentTabSquareBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the activity_main layout, which has no variables. A full refresh attaches a click handler
 * to the login button and passes the pager and bottom navigation bar to
 * ViewPagerBindings.bindBottomNavigation. The constructor maps seven views into slots and sets
 * dirty bit 0x1 through invalidateAll, and the first executeBindings consumes that bit. Nothing
 * sets the bit again unless invalidateAll is called. Clicks routed through mCallback8 call
 * AppNavigator.refreshUserInfo.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.solitaire.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.binding.ViewPagerBindings;
import app.coupon.net.AppNavigator;
import app.ui.callback.ClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 6; slots 0 to 2 come from the binding tags in the
        // layout.
        sViewsWithIds.put(R.id.bottom_navigation_bar, 3);
        sViewsWithIds.put(R.id.cl_guide, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.vp_guide, 6);
    }

    @NonNull
    public final RelativeLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback8;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1, the only bit this
     * class reads.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the pager, the login button and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[3]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ViewPager2) bindings[1]
            , (ViewPager2) bindings[6]
        );
        this.btLogin.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback8 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variable is stored; any id is accepted and true is returned.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent invalidateAll raises a new
        // bit rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so the listener and the pager link are set once per full
        // refresh rather than on each pass.
        if ((dirtyFlags & 0x1L) != 0) {
            this.btLogin.setOnClickListener(mCallback8);
            // The bottom bar passed here is the view found by id in slot 3.
            ViewPagerBindings.bindBottomNavigation(this.viewPager, this.bottomNavigationBar);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Neither sourceId nor the clicked view is read; every click makes the same call.
        AppNavigator.refreshUserInfo();
    }
}

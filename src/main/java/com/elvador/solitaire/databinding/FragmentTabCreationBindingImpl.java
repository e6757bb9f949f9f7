/*
 * Binds fragment_tab_creation to a shared counter and a click action. The constructor resolves
 * five views, creates a ClickListener that routes clicks back to _internalCallbackOnClick, and
 * requests a full rebind. executeBindings reads UserInfoManager.getCreateChance(), registers it as
 * observed field 0, and shows the floating action button only while its value is above zero. When
 * that ObservableInt changes, onFieldChange sets bit 0x1 and returns true, which makes the base
 * class schedule another pass. A full rebind (bit 0x2) also attaches the click listener and calls
 * SwipeRefreshUtils.setRefreshing.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.R;

public class FragmentTabCreationBindingImpl extends FragmentTabCreationBinding implements app.ui.callback.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root SwipeRefreshLayout and slot 1 is the floating action button; both are
        // found by tag. Slots 2 to 4 come from this id table.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.cl_empty, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }
    // views
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;

    public FragmentTabCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTabCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed field, the create-chance counter
        // at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.elvador.solitaire.view.JustifyTextView) bindings[4]
            );
        this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new app.ui.callback.ClickListener(this, 1);
        // Called last, after mCallback23 exists, because the full rebind it requests sets that
        // listener on the button.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot that executeBindings passes to updateRegistration, so the
                // incoming object is cast to ObservableInt.
                return onChangeUserInfoManagerCreateChance((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoManagerCreateChance(androidx.databinding.ObservableInt UserInfoManagerCreateChance, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int createChanceGetValueJavaLangObjectNullUserInfoManagerCreateChance0 = 0;
        androidx.databinding.ObservableInt UserInfoManagerCreateChance = null;
        boolean UserInfoManagerCreateChanceGetValueInt0GreaterThan = false;
        int createChanceGetValueJavaLangObjectNullUserInfoManagerCreateChance01 = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The counter is fetched again on each pass. If a different ObservableInt is
                // returned, updateRegistration moves the listener to it.
                UserInfoManagerCreateChance = app.coupon.net.UserInfoManager.getCreateChance();
                updateRegistration(0, UserInfoManagerCreateChance);


                // read UserInfoManager.createChance.get()
                createChanceGetValueJavaLangObjectNullUserInfoManagerCreateChance0 = (UserInfoManagerCreateChance != null) ? UserInfoManagerCreateChance.get() : 0;
            // read UserInfoManager.createChance.get() > 0
            UserInfoManagerCreateChanceGetValueInt0GreaterThan = (createChanceGetValueJavaLangObjectNullUserInfoManagerCreateChance0) > (0);
            // These extra bits exist only in the local copy and are never stored back into
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(UserInfoManagerCreateChanceGetValueInt0GreaterThan) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read UserInfoManager.createChance.get() > 0 ? View.VISIBLE : View.GONE
            createChanceGetValueJavaLangObjectNullUserInfoManagerCreateChance01 = ((createChanceGetValueJavaLangObjectNullUserInfoManagerCreateChance0) > (0)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x2 comes only from the starting value and invalidateAll. The listener and refresh
        // call therefore run on the first pass and after a later invalidateAll, but not when only
        // the counter changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback23);
            app.ads.SwipeRefreshUtils.setRefreshing(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a counter of 3 gives VISIBLE, while 0, a negative value, or a null
            // ObservableInt (read as 0) gives GONE.
            this.mboundView1.setVisibility(createChanceGetValueJavaLangObjectNullUserInfoManagerCreateChance01);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored, so every click, from whatever source, calls
        // AppNavigator.openStoryCreate.
        app.coupon.net.AppNavigator.openStoryCreate();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserInfoManager.createChance
        flag 1 (0x2L): null
        flag 2 (0x4L): UserInfoManager.createChance.get() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): UserInfoManager.createChance.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds the settings screen. mapBindings fills 13 slots; the base class receives the title bar,
 * the version and share rows, et_god_page and tv_god_info, and this class keeps the root and seven
 * rows. The constructor builds seven ClickListener objects numbered 1 to 7, each calling back into
 * _internalCallbackOnClick. It then calls invalidateAll, which schedules a full rebind that
 * attaches the listeners to the rows, sets the title bar, and shows the last row only to admins.
 * The title bar is watched as local field 0, so a change in it marks bit 0x1 here.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvador.solitaire.R;

import app.coupon.net.AppNavigator;
import app.coupon.net.UserInfoManager;
import app.ui.callback.ClickListener;

/**
 * Binding for activity_setting. The rows in slots 2 to 8 open the screens that AppNavigator offers
 * through ClickListener and _internalCallbackOnClick; version, share and the device-info views are
 * wired by SettingActivity itself.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root LinearLayout at 0, the included title bar at 1 (a direct child of the
        // root), the seven navigation rows at 2 to 8, then the views that only have an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        // These four views have ids but no binding expressions; they are found by id into slots 9
        // to 12 and passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_version, 9);
        sViewsWithIds.put(R.id.ll_share_apk, 10);
        sViewsWithIds.put(R.id.et_god_page, 11);
        sViewsWithIds.put(R.id.tv_god_info, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root to fill the 13 slots laid out in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included title bar, as local field id 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[11]
            , (LayoutTitleBarBinding) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[12]
            );
        // Each row mapped in slots 0 and 2 to 8 has the tag that marked it for binding cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The second argument is the source id passed back to _internalCallbackOnClick; the row
        // mboundViewN gets the listener with id N minus 1 when bound.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        // Comes last, because invalidateAll calls layoutTitleBar, which the super call has already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. The title bar is invalidated too, so it redoes its
                // own bindings.
                mDirtyFlags = 0x2L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the title bar also count as pending here.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the title bar, which runs its own bindings.
        this.layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 of the title bar marks this binding dirty with bit 0x1, and other ids
     * return false; no step in executeBindings tests 0x1, so that bit only makes
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeLayoutTitleBar(LayoutTitleBarBinding LayoutTitleBar, int fieldId) {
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
        synchronized(this) {
            // The flags are swapped for 0 under the lock, so a change during the pass marks the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default 0 stays only when bit 0x2 is clear, and in that case the value is never
        // applied.
        int userInfoManagerIsAdminViewVISIBLEViewGONE = 0;

        // Everything here is constant or read once, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

                // read UserInfoManager.isAdmin ? View.VISIBLE : View.GONE
                userInfoManagerIsAdminViewVISIBLEViewGONE = ((UserInfoManager.isAdmin()) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: on a full rebind with isAdmin() false, the value is View.GONE and the audit row
        // is hidden; a later change in admin state is not seen until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

            // The back button and title are constants, set into the title bar only on a full
            // rebind.
            this.layoutTitleBar.setShowBack(true);
            this.layoutTitleBar.setTitle("设置");
            // mCallback1 to mCallback7 go to rows 2 to 8 in order, and that order decides which
            // AppNavigator call each row makes.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            // The audit row is for admins only; AdminAuditActivity turns everyone else away.
            this.mboundView8.setVisibility(userInfoManagerIsAdminViewVISIBLEViewGONE);
        }
        // Applies the title bar's pending bindings, including the values set above, in the same
        // pass.
        executeBindingsOn(layoutTitleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the ClickListener instances built in the constructor. An unknown id does
        // nothing.
        switch(sourceId) {
            // Source id 1 belongs to row mboundView2.
            case 1: {
                // Passing true opens the screen in its password change mode rather than the
                // log-off mode.
                AppNavigator.openChangePassword(true);
                break;
            }
            case 2: {
                // ChangePwdActivity without changePwd is the log-off screen.
                AppNavigator.openChangePassword(false);
                break;
            }
            case 3: {
                AppNavigator.openRuleHelp();
                break;
            }
            case 4: {
                AppNavigator.openCommandHelp();
                break;
            }
            case 5: {
                // Rows mboundView6 and mboundView7 both call openTreaty and differ only in the
                // flag they pass.
                AppNavigator.openTreaty(true);
                break;
            }
            case 6: {
                AppNavigator.openTreaty(false);
                break;
            }
            case 7: {
                // Row mboundView8, which executeBindings hides from anyone who is not an admin.
                AppNavigator.openAdminAudit();
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}

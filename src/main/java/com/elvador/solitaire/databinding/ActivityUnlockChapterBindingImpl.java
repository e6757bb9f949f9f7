/*
 * Concrete unlock-chapter binding that fills three texts and one visibility. The credits line
 * comes from the shared ObservableInt returned by UserInfoManager.getCredits(), and the
 * description is built from the chapter number. A fixed notice is also set, and the
 * watch-to-unlock view is visible only when AppConfig.isEnabled(). In mDirtyFlags, bit 0x1 marks a
 * credits change, 0x2 a new chapter and 0x4 a full invalidate; onFieldChange, setChapter and
 * invalidateAll set them, and executeBindings updates only the views whose bits are set. The
 * credits observable is registered again on each pass that reads it.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvador.solitaire.R;

import app.bmob.listener.AppConfig;
import app.coupon.net.UserInfoManager;

public class ActivityUnlockChapterBindingImpl extends ActivityUnlockChapterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found only by id take slots 5 to 9; the root and the four views that
        // receive bound values are found by tag and use slots 0 to 4, matching the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_help, 6);
        sViewsWithIds.put(R.id.bt_unlock, 7);
        sViewsWithIds.put(R.id.ll_credits_help, 8);
        sViewsWithIds.put(R.id.rl_ad, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ActivityUnlockChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityUnlockChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot, 0, which holds the credits
        // ObservableInt.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags of the views found by tag, so they no longer carry the marker
        // strings.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCredits.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvWatchUnlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4, yet the 0x5 and 0x6 masks both include it, so
                // every bound view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 2 matches the id that setChapter notifies; the cast unboxes an Integer, so a null
        // variable throws NullPointerException.
        if (2 == variableId) {
            setChapter((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(int Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the description text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is filled by updateRegistration in executeBindings.
                return onChangeUserInfoManagerCredits((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoManagerCredits(androidx.databinding.ObservableInt UserInfoManagerCredits, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks for a rebind, and bit 0x1 then refreshes only the
                    // credits text.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int chapter = mChapter;
        int watchUnlockVisibility = 0;
        ObservableInt userInfoManagerCredits = null;
        int userInfoManagerCreditsGet = 0;
        java.lang.String creditsText = null;
        java.lang.String describeText = null;

        // AppConfig is read only on a full invalidate, so a later change there shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                // read AppConfig.isEnabled()
                boolean appConfigEnabled = AppConfig.isEnabled();
                if (appConfigEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // INVISIBLE rather than GONE keeps the view's space in the layout when the feature
                // is off.
                watchUnlockVisibility = appConfigEnabled ? View.VISIBLE : View.INVISIBLE;
        }
        // Runs for a credits change or a full invalidate; getCredits() is called again each time,
        // so if it returns a different object, the registration moves to that object.
        if ((dirtyFlags & 0x5L) != 0) {

                // read UserInfoManager.credits
                userInfoManagerCredits = UserInfoManager.getCredits();
                // Registering in slot 0 makes later changes to this ObservableInt reach
                // onFieldChange and set bit 0x1.
                updateRegistration(0, userInfoManagerCredits);

                if (userInfoManagerCredits != null) {
                    // read UserInfoManager.credits.get()
                    userInfoManagerCreditsGet = userInfoManagerCredits.get();
                }

                // A null observable leaves the count at 0, so the text still shows the prefix
                // followed by 0.
                creditsText = "我的积分：" + userInfoManagerCreditsGet;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // For chapter 3 the text is the prefix, then 3, a middle fragment, the fixed 5 and
                // the credits_name string resource; the stated cost is the constant 5 for every
                // chapter.
                describeText = "解锁第" + chapter + "章节需要" + "5" + tvDescribe.getResources().getString(R.string.credits_name);
        }
        // The notice text and the visibility change only on a full invalidate, so they are not
        // rewritten on credits or chapter changes.
        if ((dirtyFlags & 0x4L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView4, "1积分归属前20章节故事作者");
                tvWatchUnlock.setVisibility(watchUnlockVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.tvCredits, creditsText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.tvDescribe, describeText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the withdraw/deposit layout to three inputs: the payout method index mWay, the scale
 * mCreditsScale and the observable credits balance from UserInfoManager. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and updates only the views whose inputs changed. Bit 0x8 marks a full refresh,
 * which invalidateAll sets from the constructor, so the first pass reads every input, registers
 * the credits observer and installs the deposit-record click listener. mDirtyFlags is guarded by
 * synchronizing on this, and view updates happen only inside executeBindings.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

import app.coupon.net.AppNavigator;
import app.coupon.net.UserInfoManager;
import app.ui.callback.ClickListener;

public class ActivityWithdrawDepositBindingImpl extends ActivityWithdrawDepositBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 to 6 have no entry here: they hold
        // views that carry binding expressions, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.tv_desc_credits, 8);
        sViewsWithIds.put(R.id.rv_amount, 9);
        sViewsWithIds.put(R.id.bt_watch_deposit, 10);
        sViewsWithIds.put(R.id.tv_deposit, 11);
        sViewsWithIds.put(R.id.rl_ad, 12);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback22;

    public ActivityWithdrawDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the slot array, the root at 0 plus slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field mapping is positional, for example slot 1 is tvCredits and slot 2 is
        // tvScale. The 1 declares a single observable field, the credits ObservableInt that is
        // registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags are cleared after mapping so the layout's binding tags don't stay on the views.
        this.mboundView0.setTag(null);
        this.tvAlipay.setTag(null);
        this.tvBank.setTag(null);
        this.tvCredits.setTag(null);
        this.tvDepositRecord.setTag(null);
        this.tvScale.setTag(null);
        this.tvWechat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ClickListener(this, 1);
        // Schedules the first executeBindings with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x8 falls inside every mask used in
                // executeBindings (0x9, 0xa, 0xc and 0x8), so a single pass recomputes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 17 select way and creditsScale. The value is unboxed to int, so null throws
        // NullPointerException and a non-Integer throws ClassCastException. Any other id returns
        // false and changes nothing.
        if (9 == variableId) {
            setWay((int) variable);
        }
        else if (17 == variableId) {
            setCreditsScale((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWay(int Way) {
        this.mWay = Way;
        synchronized(this) {
            // Marks way dirty. notifyPropertyChanged(9) informs observers of this binding, and the
            // rebind recomputes the three method views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCreditsScale(int CreditsScale) {
        this.mCreditsScale = CreditsScale;
        synchronized(this) {
            // Bit 0x4 drives only the tvScale text and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the credits ObservableInt registered in executeBindings; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoManagerCredits((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoManagerCredits(androidx.databinding.ObservableInt UserInfoManagerCredits, int fieldId) {
        // Only fieldId 0 marks credits dirty; returning true tells the base class that the change
        // affects the views.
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
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once, so the whole pass works from one snapshot even if the
        // fields change meanwhile.
        int way = mWay;
        androidx.databinding.ObservableInt userInfoManagerCredits = null;
        int userInfoManagerCreditsGet = 0;
        java.lang.String stringValueOfUserInfoManagerCredits = null;
        boolean wayAlipay = false;
        int creditsScale = mCreditsScale;
        boolean creditsScale0 = false;
        android.graphics.drawable.Drawable tvAlipayJavaLangObjectNullViewTvAlipayAndroidDrawableRectDepositUnselectTvAlipayAndroidDrawableRectDepositSelect = null;
        java.lang.String stringValueCreditsScaleCreditsScale = null;
        int tvAlipayAndroidColorTextGray11TvAlipayAndroidColorThemeColor = 0;
        android.graphics.drawable.Drawable tvWechatJavaLangObjectNullViewTvWechatAndroidDrawableRectDepositUnselectTvWechatAndroidDrawableRectDepositSelect = null;
        boolean wayWechat = false;
        int tvWechatAndroidColorTextGray1TvWechatAndroidColorThemeColor = 0;
        int tvScaleAndroidVisibilityCreditsScale08 = 0;
        android.graphics.drawable.Drawable tvBankJavaLangObjectNullViewTvBankAndroidDrawableRectDepositUnselectTvBankAndroidDrawableRectDepositSelect = null;
        int tvBankAndroidColorTextGray1TvBankAndroidColorThemeColor = 0;
        boolean wayBank = false;

        // 0x9 means credits changed or a full refresh. The observable is fetched again and
        // re-registered under local id 0 each time, so a new object returned by
        // UserInfoManager.getCredits replaces the old registration.
        if ((dirtyFlags & 0x9L) != 0) {

                // read UserInfoManager.credits
                userInfoManagerCredits = UserInfoManager.getCredits();
                updateRegistration(0, userInfoManagerCredits);
        }
        // 0xa means way changed or a full refresh. way 0 selects tvAlipay, 1 selects tvWechat and
        // 2 selects tvBank; any other value, such as -1, leaves all three with
        // rect_deposit_unselect and textGray1. For example, way 1 gives tvWechat
        // rect_deposit_select and themeColor, and the other two get the unselected look.
        if ((dirtyFlags & 0xaL) != 0) {


                // read ( way ) == ( 0 )
                wayAlipay = (way) == (0);
                // read ( way ) == ( 1 )
                wayWechat = (way) == (1);
                // read ( way ) == ( 2 )
                wayBank = (way) == (2);
            if((dirtyFlags & 0xaL) != 0) {
                if(wayAlipay) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(wayWechat) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(wayBank) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read wayAlipay ? @drawable/rect_deposit_select : @drawable/rect_deposit_unselect
                tvAlipayJavaLangObjectNullViewTvAlipayAndroidDrawableRectDepositUnselectTvAlipayAndroidDrawableRectDepositSelect = ((wayAlipay) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(tvAlipay, R.drawable.rect_deposit_select)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(tvAlipay, R.drawable.rect_deposit_unselect)));
                // read wayAlipay ? @color/themeColor : @color/textGray1
                tvAlipayAndroidColorTextGray11TvAlipayAndroidColorThemeColor = ((wayAlipay) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvAlipay, R.color.themeColor)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvAlipay, R.color.textGray1)));
                // read wayWechat ? @color/themeColor : @color/textGray1
                tvWechatAndroidColorTextGray1TvWechatAndroidColorThemeColor = ((wayWechat) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvWechat, R.color.themeColor)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvWechat, R.color.textGray1)));
                // read wayWechat ? @drawable/rect_deposit_select : @drawable/rect_deposit_unselect
                tvWechatJavaLangObjectNullViewTvWechatAndroidDrawableRectDepositUnselectTvWechatAndroidDrawableRectDepositSelect = ((wayWechat) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(tvWechat, R.drawable.rect_deposit_select)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(tvWechat, R.drawable.rect_deposit_unselect)));
                // read wayBank ? @drawable/rect_deposit_select : @drawable/rect_deposit_unselect
                tvBankJavaLangObjectNullViewTvBankAndroidDrawableRectDepositUnselectTvBankAndroidDrawableRectDepositSelect = ((wayBank) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(tvBank, R.drawable.rect_deposit_select)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(tvBank, R.drawable.rect_deposit_unselect)));
                // read wayBank ? @color/themeColor : @color/textGray1
                tvBankAndroidColorTextGray1TvBankAndroidColorThemeColor = ((wayBank) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvBank, R.color.themeColor)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvBank, R.color.textGray1)));
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // A null observable leaves the count at 0, so tvCredits shows "0".
                if (userInfoManagerCredits != null) {
                    // read UserInfoManager.credits.get()
                    userInfoManagerCreditsGet = userInfoManagerCredits.get();
                }


                // read ( UserInfoManager.credits.get() )
                stringValueOfUserInfoManagerCredits = java.lang.String.valueOf(userInfoManagerCreditsGet);
        }
        // 0xc means scale changed or a full refresh. With creditsScale 100 the text becomes
        // "兑换比例:100积分=1元" and tvScale is VISIBLE. With 0 or a negative value tvScale is GONE,
        // though its text is still set.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ( "兑换比例:" ) + ( creditsScale )
                stringValueCreditsScaleCreditsScale = ("兑换比例:") + (creditsScale);
                // read ( creditsScale ) > ( 0 )
                creditsScale0 = (creditsScale) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(creditsScale0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ( ( ( "兑换比例:" ) + ( creditsScale ) ) ) + ( "积分=1元" )
                stringValueCreditsScaleCreditsScale = (((("兑换比例:") + (creditsScale))) + ("积分=1元"));
                // read creditsScale > 0 ? View.VISIBLE : View.GONE
                tvScaleAndroidVisibilityCreditsScale08 = ((creditsScale0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Apply phase: each block writes only the views whose input bits are in the snapshot,
        // matching the compute blocks above.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAlipay, tvAlipayJavaLangObjectNullViewTvAlipayAndroidDrawableRectDepositUnselectTvAlipayAndroidDrawableRectDepositSelect);
            this.tvAlipay.setTextColor(tvAlipayAndroidColorTextGray11TvAlipayAndroidColorThemeColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBank, tvBankJavaLangObjectNullViewTvBankAndroidDrawableRectDepositUnselectTvBankAndroidDrawableRectDepositSelect);
            this.tvBank.setTextColor(tvBankAndroidColorTextGray1TvBankAndroidColorThemeColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvWechat, tvWechatJavaLangObjectNullViewTvWechatAndroidDrawableRectDepositUnselectTvWechatAndroidDrawableRectDepositSelect);
            this.tvWechat.setTextColor(tvWechatAndroidColorTextGray1TvWechatAndroidColorThemeColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredits, stringValueOfUserInfoManagerCredits);
        }
        // Only a full refresh attaches the listener; because mCallback22 never changes, later
        // passes skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvDepositRecord.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScale, stringValueCreditsScaleCreditsScale);
            this.tvScale.setVisibility(tvScaleAndroidVisibilityCreditsScale08);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, so every click routed here opens the deposit record.
        AppNavigator.openDepositRecord();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserInfoManager.credits
        flag 1 (0x2L): way
        flag 2 (0x4L): creditsScale
        flag 3 (0x8L): null
    flag mapping end*/
}

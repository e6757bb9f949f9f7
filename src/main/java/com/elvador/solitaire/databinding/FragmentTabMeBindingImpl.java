/*
 * Keeps the me-tab views in step with the static avatar, credits, login and nickname observables
 * from UserInfoManager, and turns taps into AppNavigator calls. onFieldChange maps the local id of
 * each observed field to a bit in mDirtyFlags; requestRebind then leads to executeBindings, which
 * takes the bits, re-reads only the affected observables, re-registers them with
 * updateRegistration and writes the views. Bit 0x80 stands for a full rebind and is the only
 * trigger for attaching click listeners. Three included list-item bindings are invalidated,
 * checked and executed together with this one.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.R;

import app.binding.GlideBindingsKt;
import app.binding.ViewExtensionsKt;
import app.coupon.net.AppNavigator;
import app.coupon.net.UserInfoManager;
import app.ui.callback.ClickListener;

public class FragmentTabMeBindingImpl extends FragmentTabMeBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots; slot 8, the LinearLayout mboundView8, contains three
        // item_exercise_list includes whose bindings go into slots 9, 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(8, 
            new String[] {"item_exercise_list", "item_exercise_list", "item_exercise_list"},
            new int[] {9, 10, 11},
            new int[] {com.elvador.solitaire.R.layout.item_exercise_list, com.elvador.solitaire.R.layout.item_exercise_list, com.elvador.solitaire.R.layout.item_exercise_list});
        // Views without binding tags are found by id and placed in slots 12 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.cv_my_story, 13);
        sViewsWithIds.put(R.id.rl_ad, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    /**
     * Listeners are built once in the constructor; the number in a field name is not its source
     * id, e.g. mCallback14 carries id 1 and is set on ivSetting.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    public FragmentTabMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentTabMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6 in onFieldChange.
        // itemExerciseSignIn gets slot 9, itemExerciseWatchVideo gets slot 10 and the remaining
        // include gets slot 11, so the argument order, not the slot order, decides which field
        // holds which include.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.elvador.solitaire.databinding.ItemExerciseListBinding) bindings[9]
            , (com.elvador.solitaire.databinding.ItemExerciseListBinding) bindings[11]
            , (com.elvador.solitaire.databinding.ItemExerciseListBinding) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Lookup tags are cleared on every bound view once it is mapped.
        this.ifvAvatar.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCredits.setTag(null);
        this.tvNick.setTag(null);
        this.tvWithdrawDeposit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickListener(this, 4);
        mCallback15 = new ClickListener(this, 2);
        mCallback19 = new ClickListener(this, 6);
        mCallback20 = new ClickListener(this, 7);
        mCallback16 = new ClickListener(this, 3);
        mCallback14 = new ClickListener(this, 1);
        mCallback18 = new ClickListener(this, 5);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-rebind bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own flags, so a full rebind must reach each of them too.
        itemExerciseSignIn.invalidateAll();
        itemExerciseWatchVideo.invalidateAll();
        itemExerciseTaobaoTicket.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any include also counts as pending here.
        if (itemExerciseSignIn.hasPendingBindings()) {
            return true;
        }
        if (itemExerciseWatchVideo.hasPendingBindings()) {
            return true;
        }
        if (itemExerciseTaobaoTicket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings see the same lifecycle owner as this one.
        itemExerciseSignIn.setLifecycleOwner(lifecycleOwner);
        itemExerciseWatchVideo.setLifecycleOwner(lifecycleOwner);
        itemExerciseTaobaoTicket.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateRegistration in executeBindings: 0 avatar, 1
        // credits, 4 login state, 6 nickname; 2, 3 and 5 are the three includes. Any other id
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoManagerAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserInfoManagerCredits((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemExerciseTaobaoTicket((com.elvador.solitaire.databinding.ItemExerciseListBinding) object, fieldId);
            case 3 :
                return onChangeItemExerciseSignIn((com.elvador.solitaire.databinding.ItemExerciseListBinding) object, fieldId);
            case 4 :
                return onChangeUserInfoManagerIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemExerciseWatchVideo((com.elvador.solitaire.databinding.ItemExerciseListBinding) object, fieldId);
            case 6 :
                return onChangeUserInfoManagerNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExerciseSignIn(com.elvador.solitaire.databinding.ItemExerciseListBinding ItemExerciseSignIn, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks a bit and returns true; any other
        // fieldId is ignored. Each of the seven handlers follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExerciseTaobaoTicket(com.elvador.solitaire.databinding.ItemExerciseListBinding ItemExerciseTaobaoTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoManagerAvatar(androidx.databinding.ObservableField<java.lang.String> userInfoManagerAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoManagerCredits(androidx.databinding.ObservableInt userInfoManagerCredits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoManagerIsLogin(androidx.databinding.ObservableBoolean userInfoManagerIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExerciseWatchVideo(com.elvador.solitaire.databinding.ItemExerciseListBinding ItemExerciseWatchVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoManagerNickname(androidx.databinding.ObservableField<java.lang.String> userInfoManagerNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        java.lang.String userInfoManagerAvatarGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoManagerAvatar = null;
        int userInfoManagerCreditsGetInt0 = 0;
        boolean userInfoManagerIsLoginGet = false;
        androidx.databinding.ObservableInt userInfoManagerCredits = null;
        int userInfoManagerIsLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean userInfoManagerIsLogin = null;
        java.lang.String userInfoManagerNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> userInfoManagerNickname = null;
        java.lang.String textViewBindingAdapterGetValueInt1 = null;
        java.lang.String userInfoManagerIsLoginNicknameText = null;

        // Mask 0x81 means the avatar changed or a full rebind. updateRegistration(0, ...)
        // subscribes to whatever observable getAvatar returns now, so later changes reach
        // onFieldChange with id 0; a null observable leaves the URL null.
        if ((dirtyFlags & 0x81L) != 0) {

                // read UserInfoManager.avatar
                userInfoManagerAvatar = UserInfoManager.getAvatar();
                updateRegistration(0, userInfoManagerAvatar);

                if (userInfoManagerAvatar != null) {
                    // read UserInfoManager.avatar.get()
                    userInfoManagerAvatarGet = userInfoManagerAvatar.get();
                }
        }
        // Mask 0x82 means the credits changed or a full rebind. The label is the fixed prefix plus
        // the count, e.g. a count of 120 gives the prefix followed by 120.
        if ((dirtyFlags & 0x82L) != 0) {

                // read UserInfoManager.credits
                userInfoManagerCredits = UserInfoManager.getCredits();
                updateRegistration(1, userInfoManagerCredits);

                // A null credits observable leaves the count at 0.
                if (userInfoManagerCredits != null) {
                    // read UserInfoManager.credits.get()
                    userInfoManagerCreditsGetInt0 = userInfoManagerCredits.get();
                }

                // read ("我的积分:") + (UserInfoManager.credits.get())
                textViewBindingAdapterGetValueInt1 = ("我的积分:") + (userInfoManagerCreditsGetInt0);
        }
        // Mask 0xd0 covers a full rebind (0x80), the nickname (0x40) and the login state (0x10),
        // because the nickname text depends on both observables; the login state is read in all
        // three cases, and a null observable counts as logged out.
        if ((dirtyFlags & 0xd0L) != 0) {

                // read UserInfoManager.isLogin
                userInfoManagerIsLogin = UserInfoManager.getLoginState();
                updateRegistration(4, userInfoManagerIsLogin);

                if (userInfoManagerIsLogin != null) {
                    // read UserInfoManager.isLogin.get()
                    userInfoManagerIsLoginGet = userInfoManagerIsLogin.get();
                }
                // Uses the same mask as the enclosing test, so this block always runs. It adds
                // 0x800 when logged in or 0x400 when not, only to this local copy of the flags, to
                // steer the nickname read below.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(userInfoManagerIsLoginGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            // Visibility depends only on the login state, so the narrower mask 0x90 adds 0x200 or
            // 0x100 in the same way.
            if((dirtyFlags & 0x90L) != 0) {
                if(userInfoManagerIsLoginGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so the credits are shown only while logged in.
            if ((dirtyFlags & 0x90L) != 0) {
                // read (UserInfoManager.isLogin.get()) ? (0) : (8)
                userInfoManagerIsLoginViewVISIBLEViewGONE = ((userInfoManagerIsLoginGet) ? (0) : (8));
            }
        }
        // Reached only when the login branch set 0x800, so a logged-out pass neither reads nor
        // registers the nickname. Example: flags 0x40 with login false become 0x40|0x400, this
        // block is skipped, and the text becomes the placeholder.
        if ((dirtyFlags & 0x800L) != 0) {

                // read UserInfoManager.nickname
                userInfoManagerNickname = UserInfoManager.getNickname();
                updateRegistration(6, userInfoManagerNickname);

                if (userInfoManagerNickname != null) {
                    // read UserInfoManager.nickname.get()
                    userInfoManagerNicknameGet = userInfoManagerNickname.get();
                }
        }
        // When logged in this shows the nickname, which is null if the nickname observable is
        // null; when logged out it shows the fixed placeholder string.
        if ((dirtyFlags & 0xd0L) != 0) {

                // read UserInfoManager.isLogin.get() ? UserInfoManager.nickname.get() : "未登录"
                userInfoManagerIsLoginNicknameText = ((userInfoManagerIsLoginGet) ? (userInfoManagerNicknameGet) : ("未登录"));
        }
        // Loads the avatar URL into ifvAvatar through GlideBindingsKt.loadImage and passes the
        // same default avatar drawable for both drawable parameters; a null URL is passed on as it
        // is.
        if ((dirtyFlags & 0x81L) != 0) {

                // read GlideBindingsKt.loadImage(ifvAvatar, UserInfoManager.avatar.get(), @drawable/img_default_avatar, @drawable/img_default_avatar, false, null, true, false, 0.0f)
                GlideBindingsKt.loadImage(this.ifvAvatar, userInfoManagerAvatarGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(ifvAvatar, R.drawable.img_default_avatar), androidx.databinding.ViewDataBinding.getDrawableFromResource(ifvAvatar, R.drawable.img_default_avatar), false, null, true, false, 0.0f);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCredits, textViewBindingAdapterGetValueInt1);
        }
        // Applies the visibility worked out under mask 0x90.
        if ((dirtyFlags & 0x90L) != 0) {

            this.tvCredits.setVisibility(userInfoManagerIsLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userInfoManagerIsLoginNicknameText);
        }
        // Listeners and the drawable size on tvWithdrawDeposit are set only on a full rebind,
        // which the constructor requests; none of them reads observed data.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ifvAvatar.setOnClickListener(mCallback15);
            this.ivSetting.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback19);
            this.mboundView7.setOnClickListener(mCallback20);
            this.tvCredits.setOnClickListener(mCallback17);
            this.tvNick.setOnClickListener(mCallback16);
            this.tvWithdrawDeposit.setOnClickListener(mCallback18);
            ViewExtensionsKt.setDrawableSize(this.tvWithdrawDeposit, (java.lang.Number)8,(java.lang.String)null);
        }
        // The included bindings run on every pass, whatever the flags of this binding are.
        executeBindingsOn(itemExerciseSignIn);
        executeBindingsOn(itemExerciseWatchVideo);
        executeBindingsOn(itemExerciseTaobaoTicket);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 5, 6 and 7 each call one AppNavigator method, ids 2, 3 and 4 share the login
        // check below, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                AppNavigator.openSettings();
                break;
            }
            // When logged in this calls openIfLoggedIn, and when logged out it calls
            // refreshUserInfo; if getLoginState returns null nothing happens. Cases 3 and 4 repeat
            // this for tvNick and tvCredits.
            case 2: {
                // UserInfoManager.isLogin != null
                boolean userInfoManagerIsLoginJavaLangObjectNull = false;
                // UserInfoManager.isLogin.get()
                boolean userInfoManagerIsLoginGet1 = false;
                // UserInfoManager.isLogin
                androidx.databinding.ObservableBoolean userInfoManagerIsLogin1 = UserInfoManager.getLoginState();

                userInfoManagerIsLoginJavaLangObjectNull = (userInfoManagerIsLogin1) != (null);
                if (userInfoManagerIsLoginJavaLangObjectNull) {

                    userInfoManagerIsLoginGet1 = userInfoManagerIsLogin1.get();
                    if(userInfoManagerIsLoginGet1){
                        AppNavigator.openIfLoggedIn();
                    }
                    else{
                        AppNavigator.refreshUserInfo();
                    }
                }
                break;
            }
            case 3: {
                // UserInfoManager.isLogin != null
                boolean userInfoManagerIsLoginJavaLangObjectNull = false;
                // UserInfoManager.isLogin.get()
                boolean userInfoManagerIsLoginGet1 = false;
                // UserInfoManager.isLogin
                androidx.databinding.ObservableBoolean userInfoManagerIsLogin1 = UserInfoManager.getLoginState();

                userInfoManagerIsLoginJavaLangObjectNull = (userInfoManagerIsLogin1) != (null);
                if (userInfoManagerIsLoginJavaLangObjectNull) {

                    userInfoManagerIsLoginGet1 = userInfoManagerIsLogin1.get();
                    if(userInfoManagerIsLoginGet1){
                        AppNavigator.openIfLoggedIn();
                    }
                    else{
                        AppNavigator.refreshUserInfo();
                    }
                }
                break;
            }
            case 4: {
                // UserInfoManager.isLogin != null
                boolean userInfoManagerIsLoginJavaLangObjectNull = false;
                // UserInfoManager.isLogin.get()
                boolean userInfoManagerIsLoginGet1 = false;
                // UserInfoManager.isLogin
                androidx.databinding.ObservableBoolean userInfoManagerIsLogin1 = UserInfoManager.getLoginState();

                userInfoManagerIsLoginJavaLangObjectNull = (userInfoManagerIsLogin1) != (null);
                if (userInfoManagerIsLoginJavaLangObjectNull) {

                    userInfoManagerIsLoginGet1 = userInfoManagerIsLogin1.get();
                    if(userInfoManagerIsLoginGet1){
                        AppNavigator.openIfLoggedIn();
                    }
                    else{
                        AppNavigator.refreshUserInfo();
                    }
                }
                break;
            }
            case 5: {
                AppNavigator.openWithdraw();
                break;
            }
            case 6: {
                AppNavigator.openMyRead();
                break;
            }
            case 7: {
                AppNavigator.openMyCreate();
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserInfoManager.avatar
        flag 1 (0x2L): UserInfoManager.credits
        flag 2 (0x4L): itemExerciseTaobaoTicket
        flag 3 (0x8L): itemExerciseSignIn
        flag 4 (0x10L): UserInfoManager.isLogin
        flag 5 (0x20L): itemExerciseWatchVideo
        flag 6 (0x40L): UserInfoManager.nickname
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): UserInfoManager.isLogin.get() ? 0 : 8 (not logged in)
        flag 9 (0x200L): UserInfoManager.isLogin.get() ? 0 : 8 (logged in)
        flag 10 (0x400L): nickname text (not logged in)
        flag 11 (0x800L): nickname text (logged in)
    flag mapping end*/
}

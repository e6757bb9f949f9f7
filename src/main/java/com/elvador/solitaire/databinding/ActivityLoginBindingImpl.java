/*
 * Binds the login screen layout to one integer type field. It switches button and title texts,
 * many visibilities and the back icon among three screen modes, and wires two text views to
 * AppNavigator.openTreaty. setType and invalidateAll each record a dirty bit under the object's
 * lock and ask for a rebind. executeBindings later takes and clears those bits in one step,
 * derives every display value from mType and pushes them to the views. Bit 0x1 means the type
 * changed and bit 0x2 means a full refresh.
 */
package com.elvador.solitaire.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvador.solitaire.R;

import app.coupon.net.AppNavigator;
import app.ui.callback.ClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickListener.ClickCallback {

    /**
     * No layouts are included, so the slot array holds only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the four views found by resource id to slots 20 to 23 of the binding array; slots 0
        // to 19 are filled from the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 20);
        sViewsWithIds.put(R.id.et_code, 21);
        sViewsWithIds.put(R.id.tv_get_code, 22);
        sViewsWithIds.put(R.id.cb_treaty, 23);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final View mboundView14;
    @NonNull
    public final LinearLayout mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final TextView mboundView19;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final View mboundView8;
    @NonNull
    public final TextView mboundView9;
    @Nullable
    public final View.OnClickListener mCallback33;
    @Nullable
    public final View.OnClickListener mCallback34;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library to walk root and fill a 24-slot array, one slot per bound view, using
        // sViewsWithIds for the id-based slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must agree with the layout's binding tags and sViewsWithIds, or a view
        // is cast from the wrong slot; 0 local fields means no observable values are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (CheckBox) bindings[23]
            , (EditText) bindings[13]
            , (EditText) bindings[21]
            , (EditText) bindings[10]
            , (EditText) bindings[20]
            , (ImageView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
        );
        // Clearing each bound view's tag removes the binding marker that mapBindings read.
        this.btSubmit.setTag(null);
        this.etAgainPwd.setTag(null);
        this.etPassword.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCodeLogin.setTag(null);
        this.tvRegister.setTag(null);
        // Stores this binding on root so the library can find it from the view later.
        setRootTag(root);
        // listeners
        this.mCallback33 = new ClickListener(this, 1);
        this.mCallback34 = new ClickListener(this, 2);
        // Marks a full refresh so the first executeBindings sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending 0x1, which loses nothing because 0x2
        // alone makes executeBindings redo all type-derived work.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "type" variable
        if (6 == variableId) {
            // The cast and unboxing need a non-null Integer; any other id is left alone and
            // reported as not set by returning false.
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // The field is stored first, then bit 0x1 marks the type-derived views stale;
        // notifyPropertyChanged(6) informs listeners of variable 6 and requestRebind schedules
        // executeBindings.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter racing with this pass raises
        // fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int type = mType;
        // Either a type change (0x1) or a full refresh (0x2) makes every type-derived value
        // recomputed.
        long typeDirtyFlags = dirtyFlags & 0x3L;
        int passwordVisibility;
        String registerTitle;
        String submitText;
        int registerVisibility;
        Drawable backDrawable;
        int codeLoginVisibility;
        int otherLoginVisibility;
        String loginTitle;
        String loginHint;
        int loginTitleVisibility;
        int tvRegisterVisibility;
        // Worked case, type 0: password row shown, register fields gone, code-login link shown,
        // other-login group gone, title and hint shown, register link visible, back icon
        // icon_close. Type 1: register fields and their title shown, other-login group shown,
        // title and hint gone, register link INVISIBLE, icon_back. Type 2: password row gone,
        // register fields gone, code-login gone, other-login group shown.
        if (typeDirtyFlags != 0) {
            boolean notType2 = type != 2;
            boolean isType1 = type == 1;
            boolean isType0 = type == 0;
            boolean notType0 = type != 0;
            boolean notType1 = type != 1;
            if (typeDirtyFlags != 0) {
                dirtyFlags |= notType2 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isType1) {
                    dirtyFlags |= 0x80L | 0x20000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x40L | 0x10000L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isType0) {
                    dirtyFlags |= 0x20L | 0x2000L | 0x8000L | 0x200000L;
                } else {
                    dirtyFlags |= 0x10L | 0x1000L | 0x4000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notType0 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notType1) {
                    dirtyFlags |= 0x8L | 0x800000L;
                } else {
                    dirtyFlags |= 0x4L | 0x400000L;
                }
            }
            // Only type 2 hides the password field and the views that share its visibility; 0, 1
            // and any other value keep them visible.
            passwordVisibility = notType2 ? View.VISIBLE : View.GONE;
            registerTitle = isType1 ? "\u8d26\u53f7\u6ce8\u518c" : "";
            submitText = isType1 ? "\u6ce8\u518c" : "\u767b\u5f55";
            registerVisibility = isType1 ? View.VISIBLE : View.GONE;
            loginTitle = isType0 ? "\u8d26\u53f7\u767b\u5f55" : "\u9a8c\u8bc1\u7801\u767b\u5f55";
            loginHint = isType0 ? "\u4f7f\u7528\u60a8\u7684\u8d26\u53f7\u5bc6\u7801\u767b\u5f55"
                    : "\u9a8c\u8bc1\u7801\u767b\u5f55\u9700\u8981\u5148\u6ce8\u518c\u8d26\u53f7\u540e\u624d\u80fd\u767b\u5f55";
            // Looked up again on each type change; type 0 gets icon_close and every other value
            // gets icon_back.
            backDrawable = getDrawableFromResource(this.ivBack,
                    isType0 ? R.drawable.icon_close : R.drawable.icon_back);
            codeLoginVisibility = isType0 ? View.VISIBLE : View.GONE;
            otherLoginVisibility = notType0 ? View.VISIBLE : View.GONE;
            loginTitleVisibility = notType1 ? View.VISIBLE : View.GONE;
            // INVISIBLE rather than GONE for type 1 keeps the register link's space in the layout.
            tvRegisterVisibility = notType1 ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These defaults are never applied, because the view updates below run only under the
            // same 0x3 test that skips this branch.
            backDrawable = null;
            loginTitle = null;
            registerTitle = null;
            loginHint = null;
            submitText = null;
            passwordVisibility = 0;
            registerVisibility = 0;
            loginTitleVisibility = 0;
            otherLoginVisibility = 0;
            codeLoginVisibility = 0;
            tvRegisterVisibility = 0;
        }
        // Several views share one value, so mboundView12, mboundView14 and mboundView17 always
        // appear and vanish together with etAgainPwd.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btSubmit, submitText);
            this.etAgainPwd.setVisibility(registerVisibility);
            this.etPassword.setVisibility(passwordVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, backDrawable);
            this.mboundView11.setVisibility(passwordVisibility);
            this.mboundView12.setVisibility(registerVisibility);
            this.mboundView14.setVisibility(registerVisibility);
            this.mboundView17.setVisibility(registerVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, registerTitle);
            TextViewBindingAdapter.setText(this.mboundView4, loginTitle);
            this.mboundView4.setVisibility(loginTitleVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, loginHint);
            this.mboundView5.setVisibility(loginTitleVisibility);
            this.mboundView6.setVisibility(otherLoginVisibility);
            this.mboundView7.setVisibility(otherLoginVisibility);
            this.mboundView8.setVisibility(otherLoginVisibility);
            this.mboundView9.setVisibility(passwordVisibility);
            this.tvCodeLogin.setVisibility(codeLoginVisibility);
            this.tvRegister.setVisibility(tvRegisterVisibility);
        }
        // The listeners do not depend on type, so they are attached only on a full refresh, not on
        // each setType.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView18.setOnClickListener(this.mCallback33);
            this.mboundView19.setOnClickListener(this.mCallback34);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches the id given to one listener in the constructor; the slot 18 view
        // passes true, the slot 19 view passes false, and the clicked view argument is not read.
        switch(sourceId) {
            case 2: {
                AppNavigator.openTreaty(false);
                break;
            }
            case 1: {
                AppNavigator.openTreaty(true);
                break;
            }
        }
    }
}

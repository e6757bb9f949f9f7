/*
 * Implements the title bar binding with one dirty bit per bindable value, so that a binding pass
 * applies only the changed parts to the views. Each setter stores its value, sets its bit under
 * the object lock, notifies listeners and requests a rebind. executeBindings later takes and
 * clears the bits, derives visibilities and colours, and writes them into the views. Bit 0x80
 * marks a full rebind and is set by invalidateAll from the constructor, so the first pass applies
 * every value and installs the back-button callback. Back-button clicks reach
 * _internalCallbackOnClick through the ClickListener held in mCallback1.
 */
package com.elvador.solitaire.databinding;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elvador.solitaire.R;

import app.binding.GlideBindingsKt;
import app.ui.callback.ClickListener;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding implements ClickListener.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views that are mapped by id
     * alone, so mapBindings collects only the five tagged views.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and installed on ivBack only during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 slots, whose indices match the casts in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the bar itself, slot 1 the back icon, slot 2 the title, slot 3 the right-side text
     * and slot 4 the right-side image.
     */
    public LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags have served to locate the views, so they are cleared once mapping is
        // done.
        this.clTitleBar.setTag(null);
        this.ifvOther.setTag(null);
        this.ivBack.setTag(null);
        this.tvOther.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first pass also applies values that no setter has
        // written yet, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask in executeBindings includes 0x80
                // and so this bit alone selects every block.
                mDirtyFlags = 0x80L;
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

    /**
     * Sends a numeric variable id to its typed setter. A value of the wrong type makes the cast
     * throw ClassCastException, and an unknown id returns false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setOtherText((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setBgColor((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setShowBack((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setOtherImg((java.lang.Object) variable);
        }
        else if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setOtherClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherText(@Nullable java.lang.String OtherText) {
        this.mOtherText = OtherText;
        synchronized(this) {
            // For example, setting otherText and then title before a pass leaves 0x21, so only the
            // tvOther and tvTitle blocks run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBgColor(@Nullable java.lang.Integer BgColor) {
        this.mBgColor = BgColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setShowBack(@Nullable java.lang.Boolean ShowBack) {
        this.mShowBack = ShowBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable java.lang.Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOtherImg(@Nullable java.lang.Object OtherImg) {
        this.mOtherImg = OtherImg;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOtherClick(@Nullable android.view.View.OnClickListener OtherClick) {
        this.mOtherClick = OtherClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Returns false because no bound value is an observable field, so changes arrive only through
     * the setters.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass marks
            // its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String otherText = mOtherText;
        java.lang.Integer bgColor = mBgColor;
        java.lang.Boolean showBack = mShowBack;
        java.lang.Integer textColor = mTextColor;
        java.lang.Object otherImg = mOtherImg;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener otherClick = mOtherClick;
        int otherTextVisibility = 0;
        boolean bgColorIsNull = false;
        int bgColorValue = 0;
        int backVisibility = 0;
        boolean textColorIsNull = false;
        int otherImgVisibility = 0;
        int titleTextColor = 0;
        int otherTextColor = 0;
        int backTint = 0;
        int otherImgTint = 0;

        if ((dirtyFlags & 0x81L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so either one hides tvOther with GONE.
            boolean otherTextNotEmpty = !TextUtils.isEmpty(otherText);
            if((dirtyFlags & 0x81L) != 0) {
                if(otherTextNotEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            otherTextVisibility = ((otherTextNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            bgColorIsNull = (bgColor == null);
            if((dirtyFlags & 0x82L) != 0) {
                if(bgColorIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // safeUnbox turns null into false, so a showBack that was never set hides the back
            // button.
            boolean showBackValue = safeUnbox(showBack);
            if((dirtyFlags & 0x84L) != 0) {
                if(showBackValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // a hidden back button still keeps its space so the title does not shift
            backVisibility = ((showBackValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // This single null check drives four colours below: the title, the right-side text,
            // the back tint and the image tint each get either textColor or textBlack.
            textColorIsNull = (textColor == null);
            if((dirtyFlags & 0x88L) != 0) {
                if(textColorIsNull) {
                        dirtyFlags |= 0x200L | 0x2000L | 0x20000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x1000L | 0x10000L | 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Visibility depends only on whether otherImg is non-null; any non-null object, even
            // an empty string, shows the image and is passed to loadImage.
            boolean otherImgNotNull = (otherImg != null);
            if((dirtyFlags & 0x90L) != 0) {
                if(otherImgNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            otherImgVisibility = ((otherImgNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // without an explicit text color every part falls back to textBlack
            titleTextColor = ((textColorIsNull) ? (getColorFromResource(tvTitle, R.color.textBlack)) : (textColor));
            otherTextColor = ((textColorIsNull) ? (getColorFromResource(tvOther, R.color.textBlack)) : (textColor));
            backTint = ((textColorIsNull) ? (getColorFromResource(ivBack, R.color.textBlack)) : (textColor));
            otherImgTint = ((textColorIsNull) ? (getColorFromResource(ifvOther, R.color.textBlack)) : (textColor));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // For example, a null bgColor uses titleBarColor resolved through clTitleBar, while a
            // bgColor of 0xFF000000 is used as it stands.
            bgColorValue = ((bgColorIsNull) ? (getColorFromResource(clTitleBar, R.color.titleBarColor)) : (bgColor));
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // The colour int is wrapped in a drawable because the background setter takes a
            // drawable rather than a colour.
            ViewBindingAdapter.setBackground(this.clTitleBar, Converters.convertColorToDrawable(bgColorValue));
        }
        // Mask 0xc0 runs on an otherClick change or a full rebind; both right-side views share the
        // listener, and a null listener removes it.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.ifvOther.setOnClickListener(otherClick);
            this.tvOther.setOnClickListener(otherClick);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.ifvOther.setVisibility(otherImgVisibility);
            // Runs only when otherImg changes or on a full rebind, with the remaining loading
            // options fixed at null, false or 0.
            GlideBindingsKt.loadImage(this.ifvOther, otherImg, null, null, false, null, false, false, 0f);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            GlideBindingsKt.setImageTint(this.ifvOther, Integer.valueOf(otherImgTint));
            GlideBindingsKt.setImageTint(this.ivBack, Integer.valueOf(backTint));
            this.tvOther.setTextColor(otherTextColor);
            this.tvTitle.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full rebind installs this callback, and it does not change afterwards.
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.ivBack.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, otherText);
            this.tvOther.setVisibility(otherTextVisibility);
        }
        // Mask 0xa0 covers a title change or a full rebind, and a null title is passed to setText
        // unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    // The back button closes the activity hosting the title bar
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1, with id 1, is the only listener routed here;
        // a null view does nothing.
        if (callbackArg_0 != null) {
            callbackArg_0.getContext();
            if ((Activity)callbackArg_0.getContext() != null) {
                ((Activity)callbackArg_0.getContext()).finish();
            }
        }
    }
    /* dirty flag bits
        0x1L: otherText
        0x2L: bgColor
        0x4L: showBack
        0x8L: textColor
        0x10L: otherImg
        0x20L: title
        0x40L: otherClick
        0x80L: full rebind
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

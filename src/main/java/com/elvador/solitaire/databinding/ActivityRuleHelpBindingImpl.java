/*
 * Concrete binding for activity_rule_help that switches between two guide modes. setImgGuide and
 * setOtherClick store the value, OR in dirty bit 0x1 or 0x2, notify property listeners and request
 * a rebind. invalidateAll sets bit 0x4. executeBindings reads the flags once and updates only the
 * views whose inputs changed. The mode drives the title bar button text and which of the scroll
 * view and pager is visible, and the listener goes to the title bar. The included title bar's
 * bindings run last.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.solitaire.R;

public class ActivityRuleHelpBindingImpl extends ActivityRuleHelpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the scroll view, 2 the pager, 3 the included title bar and
        // 4 the guide message layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Only the guide message layout is located by its id, into slot 4.
        sViewsWithIds.put(R.id.ll_guide_msg, 4);
    }
    @Nullable
    public final LayoutTitleBarBinding mboundView0;
    @NonNull
    public final LinearLayout mboundView01;

    public ActivityRuleHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRuleHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ScrollView) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (LayoutTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.svGuideMsg.setTag(null);
        this.vpGuide.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means invalidate-all. Each later check masks it in (0x5, 0x6, 0x4), so a
                // full invalidate reapplies every view.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 7 are the binding variable ids of imgGuide and otherClick
        if (18 == variableId) {
            // The Boolean is unboxed, so a null variable throws NullPointerException.
            setImgGuide((Boolean) variable);
        }
        else if (7 == variableId) {
            setOtherClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids this layout doesn't declare return false, which lets callers see the variable
            // was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgGuide(boolean ImgGuide) {
        this.mImgGuide = ImgGuide;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding about id 18 before the rebind is
        // scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOtherClick(@Nullable android.view.View.OnClickListener OtherClick) {
        this.mOtherClick = OtherClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same pattern as setImgGuide, using bit 0x2 and property id 7.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener otherClick = mOtherClick;
        boolean imgGuide = mImgGuide;
        java.lang.String otherText = null;
        int ImgGuideVpGuideAndroidVisibilityVisibleVpGuideAndroidVisibilityGone = 0;
        int ImgGuideSvGuideMsgAndroidVisibilityVisibleSvGuideMsgAndroidVisibilityGone = 0;

        // Mask 0x5 fires when imgGuide changed (0x1) or on a full invalidate (0x4). For example,
        // after only setImgGuide(true) the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the mode
        // views update, and 0x1 & 0x6 is zero, so the listener is not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

                if (imgGuide) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            // title bar button text toggles between the two guide modes
            otherText = (imgGuide) ? "对话" : "图文";

                if ((dirtyFlags & 0x5L) != 0) {
                    if(!imgGuide) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read ImgGuide ? View.VISIBLE : View.GONE
                ImgGuideVpGuideAndroidVisibilityVisibleVpGuideAndroidVisibilityGone = ((imgGuide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !ImgGuide ? View.VISIBLE : View.GONE
                ImgGuideSvGuideMsgAndroidVisibilityVisibleSvGuideMsgAndroidVisibilityGone = ((!imgGuide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 fires when otherClick changed (0x2) or on a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView0.setOtherClick(otherClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView0.setOtherText(otherText);
            // Exactly one of the scroll view and the pager is visible. The other is GONE, so it
            // takes no layout space.
            this.svGuideMsg.setVisibility(ImgGuideSvGuideMsgAndroidVisibilityVisibleSvGuideMsgAndroidVisibilityGone);
            this.vpGuide.setVisibility(ImgGuideVpGuideAndroidVisibilityVisibleVpGuideAndroidVisibilityGone);
        }
        // The title and back button never change, so they are pushed only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            mboundView0.setShowBack(true);mboundView0.setTitle("玩法引导");
        }
        // The title bar's bindings run after its setters so this same pass shows the new values.
        executeBindingsOn(mboundView0);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

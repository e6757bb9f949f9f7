/*
 * Binds three values to the chapter list layout. unfold rotates the arrow and sets the
 * description's line limit, inverted swaps the sort label and which of two icons gets the theme
 * colour, and title goes to the included title bar. Setters record a dirty bit under the lock and
 * request a rebind. executeBindings snapshots the bits, derives values only for groups whose bits
 * are set, writes them to the views and then runs the title bar's pending bindings. A full
 * invalidate also turns on the back button and the refresh indicator.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvador.solitaire.R;
import com.elvador.solitaire.view.JustifyTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.GlideBindingsKt;
import app.ads.SwipeRefreshUtils;

public class ActivityChapterListBindingImpl extends ActivityChapterListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0 includes layout_title_bar at slot 7, the id-found views take
        // slots 8 to 10, and tag-found views fill 1 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {7},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_sort, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.fab_creation, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final ImageView mboundView6;

    public ActivityChapterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityChapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[10]
            , (ImageView) bindings[3]
            , (LayoutTitleBarBinding) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (SwipeRefreshLayout) bindings[1]
            , (JustifyTextView) bindings[2]
            );
        // Only views found by tag have their tag cleared; the sort row, list and action button,
        // found by id, keep theirs.
        this.ivUnfold.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvDescribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask executeBindings tests (0x12, 0x14, 0x18 and
                // 0x10), so a full invalidate recomputes and reapplies everything.
                mDirtyFlags = 0x10L;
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
        // Pending work in the title bar counts as pending here, since executeBindings ends by
        // running it.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21, 19 and 5 match the ids the three setters announce; any other id returns false. A
        // null Boolean throws NullPointerException when unboxed.
        if (21 == variableId) {
            setUnfold((Boolean) variable);
        }
        else if (19 == variableId) {
            setInverted((Boolean) variable);
        }
        else if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnfold(boolean Unfold) {
        this.mUnfold = Unfold;
        synchronized(this) {
            // unfold, inverted and title own bits 0x2, 0x4 and 0x8, and each setter sets only its
            // own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setInverted(boolean Inverted) {
        this.mInverted = Inverted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it follows the same lifecycle.
        this.layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(LayoutTitleBarBinding LayoutTitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change with field id 0 from the title bar marks bit 0x1 and reports it
                        // handled; other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock, so a bit set while views are being updated waits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean unfold = mUnfold;
        java.lang.String tvSortText = null;
        int tvDescribeMaxLinesUnfoldBuildingInt999Int3 = 0;
        boolean inverted = mInverted;
        java.lang.String title = mTitle;
        int ivUnfoldRotUnfold9027 = 0;
        int ivInvertedDrawableIvInvertedContextGetDrawableInvertingRedCollectionInvertingBlack = 0;
        int ivInvertedDrawableIvInvertedContextGetDrawableInvertingBlackCollectionInvertingRed = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            if (unfold) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
            }
            // Example: unfold true gives a rotation of 90 and 999 max lines; false gives 270 and 3
            // lines.
            ivUnfoldRotUnfold9027 = unfold ? 90 : 270;
            tvDescribeMaxLinesUnfoldBuildingInt999Int3 = unfold ? 999 : 3;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (inverted) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
            }
            if (inverted) {
                tvSortText = "倒序";
            } else {
                tvSortText = "正序";
            }
            dirtyFlags |= inverted ? 0x2000L : 0x4000L;
            // the descending icon is highlighted when inverted, the ascending one otherwise
            if (inverted) {
                // Colours are resolved through each view's own context with getColorFromResource;
                // for either value of inverted the two icons receive opposite colours, one gray
                // and one themeColor.
                ivInvertedDrawableIvInvertedContextGetDrawableInvertingRedCollectionInvertingBlack = getColorFromResource(this.mboundView6, R.color.colorGray);
            } else {
                ivInvertedDrawableIvInvertedContextGetDrawableInvertingRedCollectionInvertingBlack = getColorFromResource(this.mboundView6, R.color.themeColor);
            }
            if (inverted) {
                ivInvertedDrawableIvInvertedContextGetDrawableInvertingBlackCollectionInvertingRed = getColorFromResource(this.mboundView5, R.color.themeColor);
            } else {
                ivInvertedDrawableIvInvertedContextGetDrawableInvertingBlackCollectionInvertingRed = getColorFromResource(this.mboundView5, R.color.colorGray);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Rotation is applied only when the build SDK is 11 or higher; below that the arrow
            // keeps its layout rotation while maxLines still updates.
            if (getBuildSdkInt() >= 11) {
                this.ivUnfold.setRotation(ivUnfoldRotUnfold9027);
            }
            this.tvDescribe.setMaxLines(tvDescribeMaxLinesUnfoldBuildingInt999Int3);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, tvSortText);
            // The resolved colour ints are boxed to Integer for setImageTint.
            GlideBindingsKt.setImageTint(this.mboundView5, Integer.valueOf(ivInvertedDrawableIvInvertedContextGetDrawableInvertingBlackCollectionInvertingRed));
            GlideBindingsKt.setImageTint(this.mboundView6, Integer.valueOf(ivInvertedDrawableIvInvertedContextGetDrawableInvertingRedCollectionInvertingBlack));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 sends the title on its own change or a full invalidate. Example: setUnfold
            // alone leaves 0x2, and 0x2 & 0x18 is zero, so the title bar is not touched.
            this.layoutTitleBar.setTitle(title);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These run only on a full invalidate, including the one from the constructor, so the
            // refresh indicator is switched on at first bind and never again by later setter
            // calls.
            this.layoutTitleBar.setShowBack(true);
            SwipeRefreshUtils.setRefreshing(this.refreshLayout, true);
        }
        // Runs last so the title bar applies the title and show-back values passed just above in
        // the same pass.
        executeBindingsOn(layoutTitleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): unfold
        flag 2 (0x4L): inverted
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}

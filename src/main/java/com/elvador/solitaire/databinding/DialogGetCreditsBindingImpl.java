/*
 * Binds the get-credits dialog from two inputs, a credits int and an ItemTicketInfoModel, and
 * records each change as a bit in mDirtyFlags. The setters only store the value, set a bit and
 * request a rebind. executeBindings takes and clears the flags under the lock and writes the
 * congratulation text into mboundView1 when credits changed. It hands the model to the included
 * banner-or-ticket binding when the model changed, then runs that include's own pending bindings.
 * A full rebind, bit 0x8, falls into both masks and so refreshes everything.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvador.solitaire.R;

/**
 * Shows the credits gained in slot 1 and passes the model on to the included banner-or-ticket
 * layout, which shows the ticket when there is a model and the ad container otherwise.
 */
public class DialogGetCreditsBindingImpl extends DialogGetCreditsBinding {

    /**
     * Tells mapBindings that slot 2 holds one include, so the include's root is mapped to slot 3
     * and wrapped in its own binding object.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the CardView root at 0, the credits text at 1, the content LinearLayout at 2,
        // the included layout_banner_or_ticket at 3 (a direct child of slot 2) and iv_close at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_banner_or_ticket"},
            new int[] {3},
            new int[] {R.layout.layout_banner_or_ticket});
        // Only iv_close is found by id; the other slots come from the include table or from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the root once and fills a five-slot array from the include and id tables;
     * the second constructor then takes each view out of its slot.
     */
    public DialogGetCreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogGetCreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include is local field 0, and its change events arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.elvador.solitaire.databinding.LayoutBannerOrTicketBinding) bindings[3]
            );
        // Once each view is stored, its tag is cleared; the root gets this binding's own tag
        // through setRootTag.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass sets both the text and the include
        // even if neither setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 alone, dropping other pending bits, because 0x8 matches both
     * masks in executeBindings and so covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so a full redraw has to invalidate it separately.
        layoutBannerOrTicket.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit of this binding is set or the include still has work, since either means
     * a pass would change a view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBannerOrTicket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of credits and 16 the id of model.
        if (14 == variableId) {
            // A null value fails when it is unboxed to int.
            setCredits((Integer) variable);
        }
        else if (16 == variableId) {
            setModel((com.elvador.solitaire.viewmodel.ItemTicketInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x2, so a pass that is already waiting reads the new
     * credits; notifyPropertyChanged then reports property 14 to listeners on this binding.
     */
    @Override
    public void setCredits(int Credits) {
        this.mCredits = Credits;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Same order as setCredits, using bit 0x4; a null model is allowed and is passed unchanged to
     * the include on the next pass.
     */
    @Override
    public void setModel(@Nullable com.elvador.solitaire.viewmodel.ItemTicketInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that LiveData inside the include is observed with the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBannerOrTicket.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is registered; any other id is ignored and reported as
     * unhandled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBannerOrTicket((com.elvador.solitaire.databinding.LayoutBannerOrTicketBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the include sets bit 0x1 and returns true so a rebind follows; 0x1 is in
     * neither mask, so the pass only reaches executeBindingsOn for the include.
     */
    private boolean onChangeLayoutBannerOrTicket(com.elvador.solitaire.databinding.LayoutBannerOrTicketBinding LayoutBannerOrTicket, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a setter running during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read into locals only after the flags are taken, so a setter racing the
        // pass is picked up either now or on the next pass.
        int credits = mCredits;
        com.elvador.solitaire.viewmodel.ItemTicketInfoModel model = mModel;
        java.lang.String creditsText = null;

        // Mask 0xa matches a credits change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

                // For example, 5 gives "恭喜获得5" followed by the credits_name string.
                creditsText = "恭喜获得" + credits + mboundView1.getResources().getString(R.string.credits_name);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, creditsText);
        }
        // Mask 0xc matches a model change or a full rebind; a null model shows the ad container.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutBannerOrTicket.setModel(model);
        }
        // Runs the include's pass after its model has been set above, so the ticket or ad view
        // reflects the new model within this same call.
        executeBindingsOn(layoutBannerOrTicket);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBannerOrTicket
        flag 1 (0x2L): credits
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}

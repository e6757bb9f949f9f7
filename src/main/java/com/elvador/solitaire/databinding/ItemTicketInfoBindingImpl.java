/*
 * Binds an ItemTicketInfoModel to a card whose only content is the included layout_ticket_info
 * binding, and writes no views itself. Each lifecycle step is forwarded to that child:
 * invalidateAll invalidates it, hasPendingBindings asks it, setLifecycleOwner passes the owner on,
 * and executeBindings hands it the model and then runs its bindings. Bit 0x1 of mDirtyFlags marks
 * a new model and 0x2 a full refresh; either one pushes the model down.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemTicketInfoBindingImpl extends ItemTicketInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The include sits under the root at index 0 and fills slot 1 of the two-slot array, which
        // the constructor reads as the child binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ticket_info"},
            new int[] {1},
            new int[] { com.elvador.solitaire.R.layout.layout_ticket_info});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.elvador.solitaire.databinding.LayoutTicketInfoBinding mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView01;

    public ItemTicketInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTicketInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.elvador.solitaire.databinding.LayoutTicketInfoBinding) bindings[1];
        // Links the child to this binding so that its rebind requests are routed through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty, which also invalidates the child, so the first pass sends the
        // current model, still null here, down to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh redraws it even when it has no
        // change of its own.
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
        // Pending work in the child counts as pending here, since the child's bindings run from
        // this class's executeBindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setModel notifies with; any other id returns false.
        if (16 == variableId) {
            setModel((com.elvador.solitaire.viewmodel.ItemTicketInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvador.solitaire.viewmodel.ItemTicketInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs so a pending 0x2 survives; the model reaches the child only in the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it binds to a lifecycle follows the same one
        // as this card.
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
        com.elvador.solitaire.viewmodel.ItemTicketInfoModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // The model is passed as is, null included; what to show for it is decided by the
            // child.
            this.mboundView0.setModel(Model);
        }
        // Runs outside the dirty test, so changes the child queued on its own are applied even in
        // a pass where this binding had none.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}

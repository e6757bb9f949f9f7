/*
 * Binds an ItemStoryInfoModel to the story card: title, theme and description are copied as text,
 * the state string and chapter number are joined into one line, and the clickable container
 * forwards taps to the model. setModel and invalidateAll only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and writes
 * only the views the bits call for. Bit 0x1 marks a new model and 0x2 a full refresh, and only a
 * full refresh also attaches the click listener.
 */
package com.elvador.solitaire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvador.solitaire.R;

/**
 * Implements ClickListener.ClickCallback so taps on the clickable container reach the model through
 * _internalCallbackOnClick.
 */
public class ItemStoryInfoBindingImpl extends ItemStoryInfoBinding implements app.ui.callback.ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression get slots after the bound ones: line goes to
        // slot 6 and tv_state to slot 7, which is why eight slots are mapped below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public ItemStoryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an eight-element array, with the card at 0,
        // the inner container at 1 and the bound text views at 2 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemStoryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields because the model is read through plain getters and never
        // observed, which is also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.elvador.solitaire.view.JustifyTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Tags are cleared only on views found through bound expressions; line and tvState, found
        // by id, keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvPeriodChapters.setTag(null);
        this.tvTheme.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new app.ui.callback.ClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings writes every text view and
        // attaches the listener even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1; nothing is lost, because
                // the 0x3 test selects the same writes for 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setModel and executeBindings use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setModel also notifies with is accepted; any other id leaves the model
        // untouched and returns false.
        if (16 == variableId) {
            setModel((com.elvador.solitaire.viewmodel.ItemStoryInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvador.solitaire.viewmodel.ItemStoryInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs so a pending full refresh survives; requestRebind schedules executeBindings
            // rather than running it now.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed, using the same id that
        // setVariable matches.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setModel that arrives
            // during the writes below sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetTheme = null;
        java.lang.String dateGetPeriodChaptersString = null;
        java.lang.String modelDescribe = null;
        int dateModelChapter = 0;
        java.lang.String dateStateStr = null;
        com.elvador.solitaire.viewmodel.ItemStoryInfoModel Model = mModel;

        // Either bit enters here. With a null model every string stays null and the chapter stays
        // 0, so the joined line becomes null · 第0章; with state Ongoing and chapter 12 it becomes
        // Ongoing · 第12章.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.title
                    modelGetTitle = Model.getTitle();
                    // read Model.theme
                    modelGetTheme = Model.getTheme();
                    // read Model.stateStr
                    dateStateStr = Model.getStateStr();
                    // read Model.describe
                    modelDescribe = Model.getDescribe();
                    // read Model.chapter
                    dateModelChapter = Model.getChapter();
                }


                // Model.stateStr + " · 第" + Model.chapter + "章"
                dateGetPeriodChaptersString = dateStateStr + " · 第" + dateModelChapter + "章";
        }
        // Only a full refresh reattaches the listener, since mCallback31 never changes and the
        // model is read at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback31);
        }
        // Shares the 0x3 test with the reads above, so the text views are written only in a pass
        // that computed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, modelDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodChapters, dateGetPeriodChaptersString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheme, modelGetTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvador.solitaire.viewmodel.ItemStoryInfoModel Model = mModel;
        // Model != null
        boolean modelJavaLangObjectNull = false;



        // The model was copied to a local first, so a setModel on another thread between this test
        // and the call cannot swap it; taps while no model is set do nothing.
        modelJavaLangObjectNull = (Model) != (null);
        if (modelJavaLangObjectNull) {
            Model.clickStory(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}

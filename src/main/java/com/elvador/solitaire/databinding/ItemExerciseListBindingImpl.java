/*
 * Binds one ItemExerciseModel to a card row showing an icon, a title, a description and a button
 * text, and keeps the row's click state live. setModel and changes to the model's
 * ObservableBoolean clickable each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views they cover. Bit 0x1 means
 * clickable changed, 0x2 means a new model was set, and 0x4 means a full invalidation. A clickable
 * change alone redoes only the click handling and the button background; a new model or a full
 * invalidation also reloads the icon and texts.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elvador.solitaire.R;

import app.binding.GlideBindingsKt;

public class ItemExerciseListBindingImpl extends ItemExerciseListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // bit set of pending changes; all bits set until the first bind
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.ImageView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  @NonNull
  public final android.widget.TextView mboundView5;

  public ItemExerciseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Mapping collects six views, indexed 0 to 5 to match the mboundView fields assigned in the
    // next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemExerciseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, slot 0, is reserved for the model's clickable observable.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    // Tags the root with this binding so a later bind on the same view returns it instead of
    // mapping the views again.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every view even if no model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside both the 0x7 and 0x6 masks in executeBindings, so every view is
        // rewritten on the next pass.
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
    // Id 16 is the same id setModel reports through notifyPropertyChanged; any other id returns
    // false, so the caller knows nothing was applied.
    if (16 == variableId) {
      setModel((com.elvador.solitaire.viewmodel.ItemExerciseModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 is the one registered by updateRegistration in executeBindings, so only the
        // current model's clickable observable arrives here.
        case 0 :
            return onChangeModelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelClickable(androidx.databinding.ObservableBoolean Model_clickable, int fieldId) {
    // ObservableBoolean reports its changes with field id 0, so a set lands here, and returning
    // true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable com.elvador.solitaire.viewmodel.ItemExerciseModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 is inside both masks in executeBindings, so the new model's texts, icon, listener
      // and click state are all read again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock, so a change that arrives mid-bind sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxModelClickableAndroidViewReadableDrawableMboundView5AndroidDrawableBtBgExerciseAndroidViewReadableDrawableMboundView5AndroidDrawableRectGreySolid90 = null;
    java.lang.String modelTitle = null;
    boolean modelClickableGet = false;
    java.lang.String modelBtText = null;
    android.view.View.OnClickListener modelClickListener = null;
    java.lang.String modelDescribe = null;
    com.elvador.solitaire.viewmodel.ItemExerciseModel model = mModel;
    java.lang.Object modelIconImpl = null;
    androidx.databinding.ObservableBoolean modelClickable = null;

    if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.clickable
                modelClickable = model.getClickable();
                // read model.clickListener
                modelClickListener = model.getClickListener();
            }
            // Registers the current clickable observable in slot 0, replacing the one from any
            // previous model, so toggling it later rebinds this row.
            updateRegistration(0, modelClickable);

            if (modelClickable != null) {
                // read model.clickable.get()
                modelClickableGet = modelClickable.get();
            }
            // Only a true value selects bt_bg_exercise; false, a null model or a null observable
            // all select rect_grey_solid_90 for the button text view.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelClickableGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read model.clickable.get() ? @drawable/bt_bg_exercise : @drawable/rect_grey_solid_90
                androidxDatabindingViewDataBindingSafeUnboxModelClickableAndroidViewReadableDrawableMboundView5AndroidDrawableBtBgExerciseAndroidViewReadableDrawableMboundView5AndroidDrawableRectGreySolid90 = ((modelClickableGet) ? (getDrawableFromResource(mboundView5, R.drawable.bt_bg_exercise)) : (getDrawableFromResource(mboundView5, R.drawable.rect_grey_solid_90)));
        // These reads run only when a model was set or everything was invalidated:
        // clickable.set(false) alone gives flags 0x1, and 0x1 & 0x6 is 0, so the texts and icon
        // stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.btText
                    modelBtText = model.getBtText();
                    // read model.icon
                    modelIconImpl = model.getIcon();
                    // read model.describe
                    modelDescribe = model.getDescribe();
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // setOnClick sets the listener and the clickable state on the row together, so with
        // clickable false the row stops taking taps while the button shows the grey background.
        ViewBindingAdapter.setOnClick(this.mboundView1, modelClickListener, modelClickableGet);
        ViewBindingAdapter.setBackground(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxModelClickableAndroidViewReadableDrawableMboundView5AndroidDrawableBtBgExerciseAndroidViewReadableDrawableMboundView5AndroidDrawableRectGreySolid90);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The icon is passed as an Object and is null when there is no model; the next two
        // arguments are the placeholder and error drawables from resources.
        GlideBindingsKt.loadImage(this.mboundView2, modelIconImpl, getDrawableFromResource(mboundView2, R.drawable.img_default_placeholder), getDrawableFromResource(mboundView2, R.drawable.img_default_error), false, null, false, false, 0f);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDescribe);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelBtText);
    }
  }
}

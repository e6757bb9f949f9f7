/*
 * Binds one ItemMyCreateModel to a card row of four text views and routes a tap on the row back to
 * the model. setModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings rewrites the four
 * labelled texts when either bit is set, but attaches the click listener only under 0x2. The
 * listener, built once in the constructor, leads to _internalCallbackOnClick, which reads mModel
 * at tap time and passes the tap to the model's clickStory. Nothing on the model is observed, so
 * later changes inside a model reach the views only after setModel or invalidateAll.
 */
package com.elvador.solitaire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyCreateBindingImpl extends ItemMyCreateBinding implements app.ui.callback.ClickListener.ClickCallback {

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
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  @NonNull
  public final android.widget.TextView mboundView5;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback35;

  public ItemMyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Mapping collects six views, indexed 0 to 5 to match the mboundView fields assigned below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemMyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field slots, so onFieldChange has no cases and model changes are not observed.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback35 = new app.ui.callback.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit that attaches the listener, so it is attached on the first bind
        // and not again when setModel runs.
        mDirtyFlags = 0x2L;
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
      setModel((com.elvador.solitaire.viewmodel.ItemMyCreateModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setModel(@Nullable com.elvador.solitaire.viewmodel.ItemMyCreateModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 rewrites the texts and leaves the listener in place; the listener still reaches
      // the new model because a tap reads mModel afresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setModel that arrives mid-bind sets
      // a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String storyTitleText = null;
    java.lang.String storyChapterCountText = null;
    int modelStoryChapterCount = 0;
    java.lang.String modelStoryStateStr = null;
    com.elvador.solitaire.viewmodel.ItemMyCreateModel model = mModel;
    java.lang.String modelCreateChapterStr = null;
    java.lang.String modelStoryTitle = null;
    java.lang.String storyStateText = null;
    java.lang.String createChapterText = null;

    if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.createChapterStr
                    modelCreateChapterStr = model.getCreateChapterStr();
                    // read model.storyChapterCount
                    modelStoryChapterCount = model.getStoryChapterCount();
                    // read model.storyStateStr
                    modelStoryStateStr = model.getStoryStateStr();
                    // read model.storyTitle
                    modelStoryTitle = model.getStoryTitle();
                }

                // prefix each value with its label
                createChapterText = "\u6211\u7684\u521b\u4f5c\u7ae0\u8282: " + modelCreateChapterStr;
                // Each line joins a fixed label, written as Unicode escapes, with a model value.
                // With a null model the string values show as "null" after their labels and the
                // chapter count shows 0. A count of 12 gives the label followed by 12.
                storyChapterCountText = "\u6545\u4e8b\u6700\u65b0\u7ae0\u8282: " + modelStoryChapterCount;
                storyStateText = "\u6545\u4e8b\u72b6\u6001: " + modelStoryStateStr;
                storyTitleText = "\u6545\u4e8b\u6807\u9898: " + modelStoryTitle;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storyTitleText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, storyChapterCountText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, storyStateText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, createChapterText);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs only on the first bind or after invalidateAll, because the listener never changes.
        this.mboundView1.setOnClickListener(mCallback35);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.elvador.solitaire.viewmodel.ItemMyCreateModel model = mModel;
    boolean modelBoolean = false;
    // A tap with no model does nothing; otherwise the tapped view is passed on to clickStory.
    modelBoolean = (model != null);
    if (modelBoolean) {

        model.clickStory(callbackArg_0);
    }
  }
}

/*
 * Holds typed references to the views of the item_story_info layout and to the ItemStoryInfoModel
 * they show, and offers static entry points that create or attach such a holder. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind overload wraps
 * a view that is already inflated. The view fields are fixed at construction, while the model
 * arrives later through the abstract setModel, whose concrete subclass decides how its values
 * reach the views.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.view.JustifyTextView;
import com.elvador.solitaire.viewmodel.ItemStoryInfoModel;

public abstract class ItemStoryInfoBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final JustifyTextView tvDescribe;

  @NonNull
  public final TextView tvPeriodChapters;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last model handed to setModel and returned as is by getModel; it is null until a model is set.
   */
  @Bindable
  public ItemStoryInfoModel mModel;

  /**
   * Only stores the views the subclass has already located; the super call records the binding
   * component, the root and how many observed fields the subclass tracks.
   */
  public ItemStoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, JustifyTextView tvDescribe, TextView tvPeriodChapters, TextView tvState,
      TextView tvTheme, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvDescribe = tvDescribe;
    this.tvPeriodChapters = tvPeriodChapters;
    this.tvState = tvState;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ItemStoryInfoModel model);

  @Nullable
  public ItemStoryInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, so callers that never set one
    // still get a working binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryInfoBinding>inflateInternal(inflater, R.layout.item_story_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoryInfoBinding>inflateInternal(inflater, R.layout.item_story_info, null, false, component);
  }

  /**
   * The view must be the root of an item_story_info layout, because the result of the generic bind
   * is cast to this type.
   */
  public static ItemStoryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes the layout id so the base class can build the matching subclass for this view.
    return (ItemStoryInfoBinding)bind(component, view, R.layout.item_story_info);
  }
}

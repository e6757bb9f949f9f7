/*
 * Keeps typed references to the image, indicator row, title and description views of
 * layout_guide2, and offers ways to obtain a binding for it. The inflate overloads converge on
 * inflateInternal with layout_guide2, filling in the default component from DataBindingUtil when
 * the caller gives none. The bind overloads wrap a view that is already inflated.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public abstract class LayoutGuide2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * A concrete subclass passes the four views here after resolving them; each is kept in a final
   * field.
   */
  public LayoutGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide, LinearLayout llIndicator, TextView tvDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.llIndicator = llIndicator;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutGuide2Binding>inflateInternal(inflater, R.layout.layout_guide2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent with attachToRoot false: attaching the root is the caller's job.
    return ViewDataBinding.<LayoutGuide2Binding>inflateInternal(inflater, R.layout.layout_guide2, null, false, bindingComponent);
  }

  public static LayoutGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds the binding by the layout_guide2 id and casts it to this type.
    return (LayoutGuide2Binding)bind(bindingComponent, view, R.layout.layout_guide2);
  }
}

/*
 * Keeps typed references to the six views of layout_guide3: a button, two images, an indicator row
 * and two text views. It provides inflate and bind entry points for that layout. Each inflate
 * overload reaches inflateInternal with layout_guide3, and the overloads lacking a component
 * substitute DataBindingUtil's default. bind wraps an existing view by the same layout id. A
 * concrete subclass resolves the views and hands them to the constructor in parameter order.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public abstract class LayoutGuide3Binding extends ViewDataBinding {
  @NonNull
  public final Button btToMain;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count is forwarded to ViewDataBinding, and each of the six views is stored in
   * its final field.
   */
  public LayoutGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btToMain, ImageView ivGuide, ImageView ivHelp, LinearLayout llIndicator,
      TextView tvDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btToMain = btToMain;
    this.ivGuide = ivGuide;
    this.ivHelp = ivHelp;
    this.llIndicator = llIndicator;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutGuide3Binding>inflateInternal(inflater, R.layout.layout_guide3, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the caller places the root into a hierarchy.
    return ViewDataBinding.<LayoutGuide3Binding>inflateInternal(inflater, R.layout.layout_guide3, null, false, bindingComponent);
  }

  public static LayoutGuide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuide3Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding by the layout_guide3 id and casts it to this type.
    return (LayoutGuide3Binding)bind(bindingComponent, view, R.layout.layout_guide3);
  }
}

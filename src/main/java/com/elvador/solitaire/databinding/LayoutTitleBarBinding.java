/*
 * Defines the typed handle for the title bar layout: five non-null view references, seven bindable
 * values covering the title, the colours, the back-button flag and the optional right-side text,
 * image and click listener, plus abstract setters and static factories. Every inflate overload
 * ends in inflateInternal with R.layout.layout_title_bar, and bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Subclasses implement the setters, and each getter returns whatever the last setter stored.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

/**
 * The view fields are final and set once in the constructor; the m-prefixed values are read on the
 * next binding pass.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageFilterView ifvOther;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null is allowed here, and the implementation then falls back to the titleBarColor resource.
   */
  @Bindable
  public Integer mBgColor;

  @Bindable
  public View.OnClickListener mOtherClick;

  @Bindable
  public Object mOtherImg;

  @Bindable
  public String mOtherText;

  /**
   * The implementation treats null as false, which hides the back button but keeps its space.
   */
  @Bindable
  public Boolean mShowBack;

  @Bindable
  public Integer mTextColor;

  @Bindable
  public String mTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the five views must already have been
   * found in the inflated hierarchy.
   */
  public LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar, ImageFilterView ifvOther, ImageView ivBack, TextView tvOther,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.ifvOther = ifvOther;
    this.ivBack = ivBack;
    this.tvOther = tvOther;
    this.tvTitle = tvTitle;
  }

  public abstract void setBgColor(@Nullable Integer bgColor);

  @Nullable
  public Integer getBgColor() {
    return mBgColor;
  }

  public abstract void setOtherClick(@Nullable View.OnClickListener otherClick);

  @Nullable
  public View.OnClickListener getOtherClick() {
    return mOtherClick;
  }

  public abstract void setOtherImg(@Nullable Object otherImg);

  @Nullable
  public Object getOtherImg() {
    return mOtherImg;
  }

  public abstract void setOtherText(@Nullable String otherText);

  @Nullable
  public String getOtherText() {
    return mOtherText;
  }

  public abstract void setShowBack(@Nullable Boolean showBack);

  @Nullable
  public Boolean getShowBack() {
    return mShowBack;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * attachToRoot follows LayoutInflater: with true, the inflated bar is added to root.
   */
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBarBinding>inflateInternal(inflater, R.layout.layout_title_bar, null, false, component);
  }

  /**
   * The view must come from layout_title_bar, since the layout id passed to bind decides which
   * binding is built before the cast.
   */
  public static LayoutTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTitleBarBinding)bind(component, view, R.layout.layout_title_bar);
  }
}

/*
 * Binds the activity_rule_help layout, exposing a guide message layout, a scroll view and a
 * ViewPager2. It also holds two bindable variables, imgGuide and otherClick. Getters read the
 * fields directly. Setters are abstract so the concrete subclass can mark dirty bits, notify
 * observers and request a rebind. The factories inflate or bind through the base class the same
 * way as the other bindings.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.solitaire.R;

public abstract class ActivityRuleHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGuideMsg;

  @NonNull
  public final ScrollView svGuideMsg;

  @NonNull
  public final ViewPager2 vpGuide;

  /**
   * In the subclass, true shows the pager and hides the scroll view, and false does the reverse.
   * It also switches the title bar button text.
   */
  @Bindable
  public boolean mImgGuide;

  /**
   * The subclass forwards this listener to the included title bar's otherClick.
   */
  @Bindable
  public View.OnClickListener mOtherClick;

  public ActivityRuleHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGuideMsg, ScrollView svGuideMsg, ViewPager2 vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGuideMsg = llGuideMsg;
    this.svGuideMsg = svGuideMsg;
    this.vpGuide = vpGuide;
  }

  /**
   * Implementations must mark the variable dirty. Assigning mImgGuide directly would skip the
   * rebind, so the views would not follow.
   */
  public abstract void setImgGuide(boolean imgGuide);

  public boolean getImgGuide() {
    return mImgGuide;
  }

  public abstract void setOtherClick(@Nullable View.OnClickListener onClick);

  /**
   * Returns the last value stored, which is null until setOtherClick runs.
   */
  @Nullable
  public View.OnClickListener getOtherClick() {
    return mOtherClick;
  }

  @NonNull
  public static ActivityRuleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRuleHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRuleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rule_help and builds the binding from the inflated views.
    return ViewDataBinding.<ActivityRuleHelpBinding>inflateInternal(inflater, R.layout.activity_rule_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRuleHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRuleHelpBinding>inflateInternal(inflater, R.layout.activity_rule_help, null, false, component);
  }

  public static ActivityRuleHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRuleHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_rule_help.
    return (ActivityRuleHelpBinding)bind(component, view, R.layout.activity_rule_help);
  }
}

/*
 * Gives typed access to activity_evaluation, exposing tvPeriod and viewPager plus two bindable
 * String variables, storyId and title. The concrete subclass implements the abstract setters: each
 * stores the value in mStoryId or mTitle, marks it dirty and requests a rebind. The getters only
 * read the stored field back. The static inflate and bind overloads delegate to ViewDataBinding
 * with R.layout.activity_evaluation and cast the result.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.solitaire.R;

/**
 * Binding for activity_evaluation: the period countdown text and the pager of chapters to rate.
 * The title is shown in the included title bar.
 */
public abstract class ActivityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written through setStoryId; no view in this layout's bindings reads it back.
   */
  @Bindable
  public String mStoryId;

  /**
   * Written through setTitle; on the next rebind the subclass passes it to the title bar, null
   * included.
   */
  @Bindable
  public String mTitle;

  /**
   * tvPeriod and viewPager come from slots 2 and 3 of the subclass's bindings array.
   */
  public ActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPeriod, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPeriod = tvPeriod;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies property id 20 and requests a
   * rebind.
   */
  public abstract void setStoryId(@Nullable String storyId);

  @Nullable
  public String getStoryId() {
    return mStoryId;
  }

  /**
   * The subclass sets dirty bit 0x2, notifies property id 5 and schedules a rebind that pushes the
   * value into the title bar.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value set, or null before any setTitle; it is never read back from the
    // title bar.
    return mTitle;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluationBinding>inflateInternal(inflater, R.layout.activity_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvaluationBinding>inflateInternal(inflater, R.layout.activity_evaluation, null, false, component);
  }

  public static ActivityEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_evaluation.
    return (ActivityEvaluationBinding)bind(component, view, R.layout.activity_evaluation);
  }
}

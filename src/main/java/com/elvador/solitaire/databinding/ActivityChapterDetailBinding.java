/*
 * Declares the typed handle for the chapter detail layout: the included title bar binding, a
 * ViewPager2, and a bindable title string whose setter a subclass supplies. Every inflate and bind
 * overload resolves to R.layout.activity_chapter_detail, and the overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.solitaire.R;

public abstract class ActivityChapterDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public String mTitle;

  public ActivityChapterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding layoutTitleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleBar = layoutTitleBar;
    // Marking the included binding as contained routes the title bar's rebind requests through
    // this binding.
    setContainedBinding(this.layoutTitleBar);
    this.viewPager = viewPager;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the value last stored by the subclass's setTitle, or null before any call.
    return mTitle;
  }

  @NonNull
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal unchanged; the deprecated overloads take
    // the component as a plain Object.
    return ViewDataBinding.<ActivityChapterDetailBinding>inflateInternal(inflater, R.layout.activity_chapter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityChapterDetailBinding>inflateInternal(inflater, R.layout.activity_chapter_detail, null, false, component);
  }

  public static ActivityChapterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_chapter_detail; the layout id tells the
    // library which binding class to build.
    return (ActivityChapterDetailBinding)bind(component, view, R.layout.activity_chapter_detail);
  }
}

/*
 * Declares the binding for the chapter-detail screen: a JustifyTextView handle and the content
 * string meant for it. The parent holds mContent and its getter, while setContent is abstract, so
 * storing the value and updating tvContent are left to the subclass. The static inflate and bind
 * overloads end in ViewDataBinding with fragment_chapter_detail, using DataBindingUtil's default
 * component when none is passed.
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

import com.elvador.solitaire.R;
import com.elvador.solitaire.view.JustifyTextView;

/**
 * Binding for fragment_chapter_detail: the chapter text view and its content variable.
 */
public abstract class FragmentChapterDetailBinding extends ViewDataBinding {
  @NonNull
  public final JustifyTextView tvContent;

  @Bindable
  public String mContent;

  public FragmentChapterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JustifyTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * A null content is allowed by the annotation; implementations decide how it reaches tvContent.
   */
  public abstract void setContent(@Nullable String content);

  /**
   * Returns the last stored value, which is null until a value is set.
   */
  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root also supplies the parent for
   * its layout params.
   */
  @NonNull
  public static FragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterDetailBinding>inflateInternal(inflater, R.layout.fragment_chapter_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterDetailBinding>inflateInternal(inflater, R.layout.fragment_chapter_detail, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_chapter_detail, since the result is cast to
   * this type.
   */
  public static FragmentChapterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChapterDetailBinding)bind(component, view, R.layout.fragment_chapter_detail);
  }
}

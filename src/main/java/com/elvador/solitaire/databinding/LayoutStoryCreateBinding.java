/*
 * Declares the binding for a story-creation layout. It exposes the content edit box, a divider
 * view and the title text as fields that the constructor sets once. Every static bind and inflate
 * overload ends in either the library's bind or inflateInternal with R.layout.layout_story_create,
 * then casts the result to this type. The overloads without a component parameter supply
 * DataBindingUtil's default component.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.view.SbcEditText;

public abstract class LayoutStoryCreateBinding extends ViewDataBinding {
  @NonNull
  public final SbcEditText etContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  public LayoutStoryCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbcEditText etContent, View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  public static LayoutStoryCreateBinding bind(@NonNull View view) {
    // The component-taking overloads are deprecated, so this one-argument form and the inflate
    // forms without a component are the ones to call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStoryCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutStoryCreateBinding)bind(component, view, R.layout.layout_story_create);
  }

  @Deprecated
  @NonNull
  public static LayoutStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutStoryCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_story_create, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStoryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached; the caller adds
    // getRoot() to a container itself.
    return (LayoutStoryCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_story_create, null, false, component);
  }
}

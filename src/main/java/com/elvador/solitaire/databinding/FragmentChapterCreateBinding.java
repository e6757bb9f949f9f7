/*
 * Declares typed handles for the chapter-create screen: the LinearLayout that drafts are added to
 * and the button that adds one. It also provides the static entry points that inflate or bind
 * fragment_chapter_create. Each overload ends in ViewDataBinding with that layout id, falling back
 * to DataBindingUtil's default component.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

/**
 * Binding for fragment_chapter_create: the container that the chapter drafts are added to and the
 * button that adds a new one.
 */
public abstract class FragmentChapterCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddCreate;

  @NonNull
  public final LinearLayout llChapterCreate;

  /**
   * The subclass passes the button first and the container second, matching this parameter order
   * rather than the slot numbers.
   */
  public FragmentChapterCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddCreate, LinearLayout llChapterCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddCreate = btAddCreate;
    this.llChapterCreate = llChapterCreate;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root also supplies the parent for
   * its layout params.
   */
  @NonNull
  public static FragmentChapterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterCreateBinding>inflateInternal(inflater, R.layout.fragment_chapter_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static FragmentChapterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterCreateBinding>inflateInternal(inflater, R.layout.fragment_chapter_create, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_chapter_create, since the result is cast to
   * this type.
   */
  public static FragmentChapterCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChapterCreateBinding)bind(component, view, R.layout.fragment_chapter_create);
  }
}

/*
 * Declares the typed handle for the chapter list layout: references to its views, including an
 * included title bar binding, plus three bindable values, unfold, inverted and title. Their
 * setters are abstract, and the getters read back the fields the implementation assigns. Every
 * inflate and bind overload resolves to R.layout.activity_chapter_list, and the overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvador.solitaire.R;
import com.elvador.solitaire.view.JustifyTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityChapterListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCreation;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final JustifyTextView tvDescribe;

  /**
   * These backing fields hold false, false and null until the matching setter runs.
   */
  @Bindable
  public boolean mUnfold;

  @Bindable
  public boolean mInverted;

  @Bindable
  public String mTitle;

  public ActivityChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabCreation, ImageView ivUnfold,
      LayoutTitleBarBinding layoutTitleBar, LinearLayout llSort, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, JustifyTextView tvDescribe) {
    // The implementation looks the views up in its bindings array and passes them here;
    // _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCreation = fabCreation;
    this.ivUnfold = ivUnfold;
    this.layoutTitleBar = layoutTitleBar;
    // Marking the included binding as contained routes the title bar's rebind requests through
    // this binding.
    setContainedBinding(this.layoutTitleBar);
    this.llSort = llSort;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDescribe = tvDescribe;
  }

  /**
   * The implementation records a dirty bit and requests a rebind, leaving the views untouched
   * until executeBindings.
   */
  public abstract void setUnfold(boolean unfold);

  public boolean getUnfold() {
    return mUnfold;
  }

  public abstract void setInverted(boolean inverted);

  public boolean getInverted() {
    return mInverted;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal unchanged; the deprecated overloads take
    // the component as a plain Object.
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, null, false, component);
  }

  public static ActivityChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_chapter_list.
    return (ActivityChapterListBinding)bind(component, view, R.layout.activity_chapter_list);
  }
}

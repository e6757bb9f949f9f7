/*
 * Declares the view handles for fragment_tab_evaluation: a SwipeRefreshLayout, a RecyclerView, and
 * an empty-state ConstraintLayout with a JustifyTextView. It also provides static helpers that
 * inflate that layout or attach to an existing view from it. The plain overloads resolve
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking overloads.
 * Those overloads call ViewDataBinding directly with the layout's resource id.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvador.solitaire.R;
import com.elvador.solitaire.view.JustifyTextView;

public abstract class FragmentTabEvaluationBinding extends ViewDataBinding {
  /**
   * Non-null once constructed; holds the view the subclass resolved from the inflated layout.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final JustifyTextView tvEmpty;

  public FragmentTabEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      JustifyTextView tvEmpty) {
    // The base constructor receives the root view and the observable field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentTabEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's choice of parent and attachment and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabEvaluationBinding>inflateInternal(inflater, R.layout.fragment_tab_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view to a container.
    return ViewDataBinding.<FragmentTabEvaluationBinding>inflateInternal(inflater, R.layout.fragment_tab_evaluation, null, false, component);
  }

  public static FragmentTabEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_tab_evaluation layout; the base result is
    // cast to this type.
    return (FragmentTabEvaluationBinding)bind(component, view, R.layout.fragment_tab_evaluation);
  }
}

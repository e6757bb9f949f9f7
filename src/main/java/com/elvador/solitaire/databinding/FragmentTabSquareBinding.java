/*
 * Declares the view holder for the square-tab layout: a bulletin marquee, hot and new sort radio
 * buttons inside a radio group, and a list inside a swipe-refresh container, all held in final
 * fields set once by a subclass constructor. Its static inflate and bind overloads resolve
 * R.layout.fragment_tab_square through ViewDataBinding. The forms without a component fill in
 * DataBindingUtil's default component.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvador.solitaire.R;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class FragmentTabSquareBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView mvBulletin;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgSort;

  /**
   * Callers supply views already taken from the mapped bindings array, plus the count of observed
   * local fields; this layout links no included bindings.
   */
  public FragmentTabSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeView mvBulletin, RadioButton rbHot, RadioButton rbNew, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, RadioGroup rgSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvBulletin = mvBulletin;
    this.rbHot = rbHot;
    this.rbNew = rbNew;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgSort = rgSort;
  }

  @NonNull
  public static FragmentTabSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here; the type argument tells inflateInternal which binding type to
    // return.
    return ViewDataBinding.<FragmentTabSquareBinding>inflateInternal(inflater, R.layout.fragment_tab_square, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentTabSquareBinding>inflateInternal(inflater, R.layout.fragment_tab_square, null, false, component);
  }

  public static FragmentTabSquareBinding bind(@NonNull View view) {
    // Binds an existing view tree; the cast in the overload below assumes the tree came from
    // fragment_tab_square.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabSquareBinding)bind(component, view, R.layout.fragment_tab_square);
  }
}

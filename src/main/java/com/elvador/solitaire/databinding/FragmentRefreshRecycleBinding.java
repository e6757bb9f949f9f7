/*
 * Declares the view handles for fragment_refresh_recycle, a SwipeRefreshLayout and a RecyclerView,
 * along with static inflate and bind helpers. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with the layout's resource id.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvador.solitaire.R;

public abstract class FragmentRefreshRecycleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Both views arrive already resolved by the subclass and stay fixed for the life of the binding.
   */
  public FragmentRefreshRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is already a child of root.
    return ViewDataBinding.<FragmentRefreshRecycleBinding>inflateInternal(inflater, R.layout.fragment_refresh_recycle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefreshRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout attributes have no container to resolve
    // against, and the caller must attach the view itself.
    return ViewDataBinding.<FragmentRefreshRecycleBinding>inflateInternal(inflater, R.layout.fragment_refresh_recycle, null, false, component);
  }

  public static FragmentRefreshRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshRecycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated fragment_refresh_recycle layout and casts the base
    // result to this type.
    return (FragmentRefreshRecycleBinding)bind(component, view, R.layout.fragment_refresh_recycle);
  }
}

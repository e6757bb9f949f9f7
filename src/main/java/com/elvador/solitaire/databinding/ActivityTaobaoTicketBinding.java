/*
 * Exposes the root binding for the activity_taobao_ticket layout, which holds two included
 * bindings (a title bar and a refresh/recycler layout) as public final fields. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_taobao_ticket, and fills in DataBindingUtil's default component when the
 * caller passes none. The concrete subclass supplies the rebind logic that drives both children.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public abstract class ActivityTaobaoTicketBinding extends ViewDataBinding {
  @NonNull
  public final FragmentRefreshRecycleBinding layoutRefreshRecycle;

  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  /**
   * Each included binding is registered with setContainedBinding right after it is assigned, so
   * the child is tied to this binding as its container.
   */
  public ActivityTaobaoTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentRefreshRecycleBinding layoutRefreshRecycle, LayoutTitleBarBinding layoutTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefreshRecycle = layoutRefreshRecycle;
    setContainedBinding(this.layoutRefreshRecycle);
    this.layoutTitleBar = layoutTitleBar;
    setContainedBinding(this.layoutTitleBar);
  }

  @NonNull
  public static ActivityTaobaoTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root is
   * left unattached.
   */
  @NonNull
  public static ActivityTaobaoTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaobaoTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaobaoTicketBinding>inflateInternal(inflater, R.layout.activity_taobao_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaobaoTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
    // params.
    return ViewDataBinding.<ActivityTaobaoTicketBinding>inflateInternal(inflater, R.layout.activity_taobao_ticket, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityTaobaoTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaobaoTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaobaoTicketBinding)bind(component, view, R.layout.activity_taobao_ticket);
  }
}

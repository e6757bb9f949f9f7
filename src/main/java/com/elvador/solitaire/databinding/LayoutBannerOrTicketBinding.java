/*
 * Base holder for the layout_banner_or_ticket layout. It keeps an included ticket-info binding, a
 * RelativeLayout named rlAd, and the ItemTicketInfoModel that decides between them. The
 * constructor stores both views and links the included binding as a contained child. The inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * already inflated. How the model changes the two parts is left to the abstract setModel in the
 * subclass.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.viewmodel.ItemTicketInfoModel;

public abstract class LayoutBannerOrTicketBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTicketInfoBinding layoutTicketInfo;

  @NonNull
  public final RelativeLayout rlAd;

  /**
   * The subclass uses whether this is null to choose which part of the layout is visible.
   */
  @Bindable
  public ItemTicketInfoModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * subclass passes 1, for the included binding.
   */
  public LayoutBannerOrTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTicketInfoBinding layoutTicketInfo, RelativeLayout rlAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTicketInfo = layoutTicketInfo;
    // Linking the child routes its rebind requests through this binding, whose subclass then runs
    // the child's bindings at the end of its own pass.
    setContainedBinding(this.layoutTicketInfo);
    this.rlAd = rlAd;
  }

  public abstract void setModel(@Nullable ItemTicketInfoModel model);

  @Nullable
  public ItemTicketInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutBannerOrTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBannerOrTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBannerOrTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerOrTicketBinding>inflateInternal(inflater, R.layout.layout_banner_or_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBannerOrTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and the root is not attached.
    return ViewDataBinding.<LayoutBannerOrTicketBinding>inflateInternal(inflater, R.layout.layout_banner_or_ticket, null, false, component);
  }

  public static LayoutBannerOrTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBannerOrTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_banner_or_ticket layout, since the result is cast to
    // this type.
    return (LayoutBannerOrTicketBinding)bind(component, view, R.layout.layout_banner_or_ticket);
  }
}

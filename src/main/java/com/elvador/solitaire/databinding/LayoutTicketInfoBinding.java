/*
 * Declares the binding for a ticket-info layout that holds the ticket container, its image view
 * and a bindable ItemTicketInfoModel slot. The @Bindable annotation on mModel ties the field to a
 * property id that is notified when the model changes. The subclass implements setModel and stores
 * the value in mModel, which getModel returns. The bind and inflate overloads resolve to the
 * library's bind or inflateInternal with R.layout.layout_ticket_info, using DataBindingUtil's
 * default component when none is given.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.viewmodel.ItemTicketInfoModel;

public abstract class LayoutTicketInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTicket;

  @NonNull
  public final ImageFilterView ifvImage;

  @Bindable
  public ItemTicketInfoModel mModel;

  public LayoutTicketInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTicket, ImageFilterView ifvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTicket = clTicket;
    this.ifvImage = ifvImage;
  }

  /**
   * Null is accepted; in LayoutTicketInfoBindingImpl a null model hides the ticket container, and
   * a non-null one stores the model and requests a rebind.
   */
  public abstract void setModel(@Nullable ItemTicketInfoModel model);

  @Nullable
  public ItemTicketInfoModel getModel() {
    return mModel;
  }

  public static LayoutTicketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTicketInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutTicketInfoBinding)bind(component, view, R.layout.layout_ticket_info);
  }

  @Deprecated
  @NonNull
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutTicketInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ticket_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so it is not attached and gets no parent layout
    // parameters.
    return (LayoutTicketInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ticket_info, null, false, component);
  }
}

/*
 * Binds the layout_state_page layout, which holds a single button, to a PageStateModel. The model
 * is kept in mModel and read through getModel, while storing it is left to a concrete subclass
 * through setModel. The inflate overloads all reach inflateInternal with layout_state_page,
 * substituting DataBindingUtil's default component when none is given. bind wraps an already
 * inflated view by the same layout id.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.model.PageStateModel;

public abstract class LayoutStatePageBinding extends ViewDataBinding {
  /**
   * Holds the current model; getModel returns null until a value is stored here.
   */
  @Bindable
  public PageStateModel mModel;

  @NonNull
  public final Button tvTautology;

  public LayoutStatePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tvTautology) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTautology = tvTautology;
  }

  @Nullable
  public PageStateModel getModel() {
    return mModel;
  }

  /**
   * Implemented by the concrete subclass; getModel only reads back what mModel holds.
   */
  public abstract void setModel(@Nullable PageStateModel model);

  @NonNull
  public static LayoutStatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStatePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutStatePageBinding>inflateInternal(inflater, R.layout.layout_state_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutStatePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent with attachToRoot false: the caller attaches the root itself.
    return ViewDataBinding.<LayoutStatePageBinding>inflateInternal(inflater, R.layout.layout_state_page, null, false, bindingComponent);
  }

  public static LayoutStatePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStatePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds the binding by the layout_state_page id and casts it to this type.
    return (LayoutStatePageBinding)bind(bindingComponent, view, R.layout.layout_state_page);
  }
}

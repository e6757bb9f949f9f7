/*
 * Abstract binding for the activity_admin_audit layout that exposes its tab strip and ViewPager2
 * as final fields filled by a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_admin_audit, and bind ends in
 * ViewDataBinding.bind with the same id. When no component is given, DataBindingUtil's default
 * component is used.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.solitaire.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAdminAuditBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are supplied by the subclass, which pulls them from the mapped bindings array;
   * _localFieldCount is passed through to ViewDataBinding.
   */
  public ActivityAdminAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAdminAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the (inflater, component) overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdminAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot but substitutes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdminAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, attach flag and possibly null component all go straight to inflateInternal with
    // this layout's id.
    return ViewDataBinding.<ActivityAdminAuditBinding>inflateInternal(inflater, R.layout.activity_admin_audit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdminAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null parent and false, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityAdminAuditBinding>inflateInternal(inflater, R.layout.activity_admin_audit, null, false, component);
  }

  public static ActivityAdminAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdminAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding created for activity_admin_audit.
    return (ActivityAdminAuditBinding)bind(component, view, R.layout.activity_admin_audit);
  }
}

/*
 * Abstract binding for the activity_audit_chapter layout that exposes pass and not-pass buttons,
 * their LinearLayout container, a RecyclerView and a SwipeRefreshLayout. It also holds a bindable
 * title string, which the subclass writes through setTitle and getTitle reads back. Each inflate
 * overload goes through ViewDataBinding.inflateInternal with R.layout.activity_audit_chapter, and
 * each bind through ViewDataBinding.bind, with DataBindingUtil's default component when none is
 * passed.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvador.solitaire.R;

public abstract class ActivityAuditChapterBinding extends ViewDataBinding {
  @NonNull
  public final Button btNotPass;

  @NonNull
  public final Button btPass;

  @NonNull
  public final LinearLayout llAuditOperate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Written only by the subclass's setTitle; null until a title is set.
   */
  @Bindable
  public String mTitle;

  /**
   * The subclass passes the views in this exact order, taken from its mapped bindings array.
   */
  public ActivityAuditChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNotPass, Button btPass, LinearLayout llAuditOperate, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNotPass = btNotPass;
    this.btPass = btPass;
    this.llAuditOperate = llAuditOperate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind so the title bar shows it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAuditChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All arguments go to inflateInternal, which inflates this layout and returns its binding.
    return ViewDataBinding.<ActivityAuditChapterBinding>inflateInternal(inflater, R.layout.activity_audit_chapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuditChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null parent and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityAuditChapterBinding>inflateInternal(inflater, R.layout.activity_audit_chapter, null, false, component);
  }

  public static ActivityAuditChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding for activity_audit_chapter.
    return (ActivityAuditChapterBinding)bind(component, view, R.layout.activity_audit_chapter);
  }
}

/*
 * Abstract binding for the activity_change_pwd layout that exposes phone, code, password and
 * repeat-password fields, a back icon, a get-code text and a submit button. It also holds a
 * bindable boolean, changePwd, which the subclass writes through setChangePwd and getChangePwd
 * reads back. Each inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_change_pwd, and each bind through ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is given.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etAgainPwd;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetCode;

  /**
   * A Java boolean field, so it reads false until setChangePwd is called.
   */
  @Bindable
  public boolean mChangePwd;

  /**
   * The subclass passes the seven views in this order from its mapped bindings array;
   * _localFieldCount goes to ViewDataBinding.
   */
  public ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText etAgainPwd, EditText etCode, EditText etPassword, EditText etPhone,
      ImageView ivBack, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etAgainPwd = etAgainPwd;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Implementations store the flag, mark it dirty and request a rebind.
   */
  public abstract void setChangePwd(boolean ChangePwd);

  public boolean getChangePwd() {
    return mChangePwd;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All arguments go to inflateInternal, which inflates this layout and returns its binding.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null parent and false, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, component);
  }

  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding created for activity_change_pwd.
    return (ActivityChangePwdBinding)bind(component, view, R.layout.activity_change_pwd);
  }
}

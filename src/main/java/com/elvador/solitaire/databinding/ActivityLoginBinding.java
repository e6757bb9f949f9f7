/*
 * Gives typed access to activity_login, exposing its input fields, buttons and texts plus one
 * bindable int, type. setType is abstract and left to the concrete subclass, while getType returns
 * the stored mType. The static inflate and bind overloads supply the default binding component
 * when it is missing, delegate to ViewDataBinding with R.layout.activity_login, and cast the
 * result to this type.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

/**
 * Binding for activity_login. The int variable type selects the screen's mode: 0 password
 * login, 1 register, 2 SMS-code login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final CheckBox cbTreaty;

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
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  /**
   * Meant to be changed through setType so the change is bound; getType reads it back.
   */
  @Bindable
  public int mType;

  /**
   * The subclass passes the views from its bindings array, and each view is stored in the field of
   * the same name.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, CheckBox cbTreaty, EditText etAgainPwd, EditText etCode,
      EditText etPassword, EditText etPhone, ImageView ivBack, TextView tvCodeLogin,
      TextView tvGetCode, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.cbTreaty = cbTreaty;
    this.etAgainPwd = etAgainPwd;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvCodeLogin = tvCodeLogin;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
  }

  /**
   * getType returns mType, so an implementation must store the value there for getType to report
   * it.
   */
  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for attaching
    // the returned root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

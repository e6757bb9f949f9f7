/*
 * Binds the activity_setting layout and has no bindable variables. It exposes an edit text, an
 * included title bar binding, two row layouts and an info text view. Unlike the other two screens,
 * the title bar here is a public field of the abstract class and is registered as a contained
 * binding in this constructor. The static factories inflate or bind through the base class exactly
 * as the other bindings do.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGodPage;

  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final LinearLayout llShareApk;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvGodInfo;

  /**
   * The caller must pass the views in this order, and layoutTitleBar must already be built because
   * setContainedBinding is called on it right away.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGodPage, LayoutTitleBarBinding layoutTitleBar, LinearLayout llShareApk,
      LinearLayout llVersion, TextView tvGodInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGodPage = etGodPage;
    this.layoutTitleBar = layoutTitleBar;
    // Marks the included title bar as contained by this binding, the same registration the other
    // two screens make for their title bars.
    setContainedBinding(this.layoutTitleBar);
    this.llShareApk = llShareApk;
    this.llVersion = llVersion;
    this.tvGodInfo = tvGodInfo;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_setting, because bind selects the
    // binding class by that layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

/*
 * Declares the typed view references for the activity_main layout and the static entry points that
 * create its binding, either by inflating the layout or by binding an already inflated view.
 * Subclasses hand in the views found in the layout through the constructor. Every overload ends in
 * the library's inflateInternal or bind with R.layout.activity_main; the overloads without a
 * component parameter pass DataBindingUtil's default component.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvador.solitaire.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 vpGuide;

  /**
   * The view arguments are stored as given; _localFieldCount goes to the library to size the
   * observable values the subclass watches.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationBar, Button btLogin, ConstraintLayout clGuide,
      ImageView ivLogo, ViewPager2 viewPager, ViewPager2 vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.btLogin = btLogin;
    this.clGuide = clGuide;
    this.ivLogo = ivLogo;
    this.viewPager = viewPager;
    this.vpGuide = vpGuide;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is used: root is passed as null and attachToRoot as false, so the tree is returned
    // detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}

/*
 * Declares the binding for activity_unlock_chapter, exposing the views of that layout that have
 * ids as final fields, plus a bindable int chapter. The static inflate and bind overloads resolve
 * R.layout.activity_unlock_chapter and use the default component when none is given. The subclass
 * fills the view fields from its mapped view array and implements setChapter to store the number
 * and trigger a rebind.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public abstract class ActivityUnlockChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUnlock;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llCreditsHelp;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvWatchUnlock;

  /**
   * The chapter number used in the description text; it is 0 until setChapter is called.
   */
  @Bindable
  public int mChapter;

  /**
   * The view arguments arrive already cast from the subclass's binding array; this constructor
   * only stores them and touches no tags.
   */
  public ActivityUnlockChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btUnlock, ImageView ivClose, ImageView ivHelp, LinearLayout llCreditsHelp,
      RelativeLayout rlAd, TextView tvCredits, TextView tvDescribe, TextView tvWatchUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUnlock = btUnlock;
    this.ivClose = ivClose;
    this.ivHelp = ivHelp;
    this.llCreditsHelp = llCreditsHelp;
    this.rlAd = rlAd;
    this.tvCredits = tvCredits;
    this.tvDescribe = tvDescribe;
    this.tvWatchUnlock = tvWatchUnlock;
  }

  /**
   * Implementations record the value and schedule a rebind; the getter below only returns the
   * field.
   */
  public abstract void setChapter(int chapter);

  public int getChapter() {
    return mChapter;
  }

  @NonNull
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockChapterBinding>inflateInternal(inflater, R.layout.activity_unlock_chapter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockChapterBinding>inflateInternal(inflater, R.layout.activity_unlock_chapter, null, false, component);
  }

  public static ActivityUnlockChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnlockChapterBinding)bind(component, view, R.layout.activity_unlock_chapter);
  }
}

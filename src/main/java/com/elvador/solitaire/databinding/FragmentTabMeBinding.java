/*
 * Declares the view holder for the me-tab layout: final references to its card, images, text
 * views, ad container and three included item_exercise_list bindings, filled once by a subclass
 * constructor. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_tab_me. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

public abstract class FragmentTabMeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMyStory;

  @NonNull
  public final ImageView ifvAvatar;

  @NonNull
  public final ItemExerciseListBinding itemExerciseSignIn;

  @NonNull
  public final ItemExerciseListBinding itemExerciseTaobaoTicket;

  @NonNull
  public final ItemExerciseListBinding itemExerciseWatchVideo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvWithdrawDeposit;

  /**
   * Subclasses pass views already taken from the mapped bindings array, together with the number
   * of observable fields they track.
   */
  public FragmentTabMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMyStory, ImageView ifvAvatar, ItemExerciseListBinding itemExerciseSignIn,
      ItemExerciseListBinding itemExerciseTaobaoTicket, ItemExerciseListBinding itemExerciseWatchVideo,
      ImageView ivBg, ImageView ivSetting, RelativeLayout rlAd, TextView tvCredits,
      TextView tvNick, TextView tvWithdrawDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyStory = cvMyStory;
    this.ifvAvatar = ifvAvatar;
    this.itemExerciseSignIn = itemExerciseSignIn;
    // setContainedBinding links each included binding to this one, so the rebind requests of the
    // include are routed through this binding.
    setContainedBinding(this.itemExerciseSignIn);
    this.itemExerciseTaobaoTicket = itemExerciseTaobaoTicket;
    setContainedBinding(this.itemExerciseTaobaoTicket);
    this.itemExerciseWatchVideo = itemExerciseWatchVideo;
    setContainedBinding(this.itemExerciseWatchVideo);
    this.ivBg = ivBg;
    this.ivSetting = ivSetting;
    this.rlAd = rlAd;
    this.tvCredits = tvCredits;
    this.tvNick = tvNick;
    this.tvWithdrawDeposit = tvWithdrawDeposit;
  }

  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMeBinding>inflateInternal(inflater, R.layout.fragment_tab_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentTabMeBinding>inflateInternal(inflater, R.layout.fragment_tab_me, null, false, component);
  }

  public static FragmentTabMeBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_tab_me; bind picks the implementation by that
    // layout id.
    return (FragmentTabMeBinding)bind(component, view, R.layout.fragment_tab_me);
  }
}

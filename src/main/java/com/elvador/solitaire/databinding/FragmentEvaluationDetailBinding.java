/*
 * Declares the typed view handles for fragment_evaluation_detail: a grade-bar LinearLayout, a
 * RatingBar and three text views. It also supplies the static entry points that inflate that
 * layout or attach to a view already inflated from it. Each entry point without a component
 * argument resolves DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin,
 * which calls ViewDataBinding with the layout's resource id. The concrete subclass fills the final
 * fields once, in the constructor.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.view.RatingBar;

public abstract class FragmentEvaluationDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGradeBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored as given.
   */
  public FragmentEvaluationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGradeBar, RatingBar ratingBar, TextView tvContent, TextView tvRating,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGradeBar = llGradeBar;
    this.ratingBar = ratingBar;
    this.tvContent = tvContent;
    this.tvRating = tvRating;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluationDetailBinding>inflateInternal(inflater, R.layout.fragment_evaluation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentEvaluationDetailBinding>inflateInternal(inflater, R.layout.fragment_evaluation_detail, null, false, component);
  }

  public static FragmentEvaluationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_evaluation_detail layout; the result of the
    // base bind is cast to this type.
    return (FragmentEvaluationDetailBinding)bind(component, view, R.layout.fragment_evaluation_detail);
  }
}

/*
 * Holds the story-creation screen's input views and submit button and provides the factories that
 * create or attach its binding. The non-deprecated inflate and bind methods supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_story_create. All fields are
 * final and set once in the constructor, so the view references never change for the life of the
 * binding.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

/**
 * Base binding for R.layout.activity_story_create: the story's title, theme and description
 * inputs, the container of the chapter cards and the submit button.
 */
public abstract class ActivityStoryCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etTheme;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llStoryCreate;

  /**
   * The three EditText parameters share one type. If the subclass passed them in a different
   * order, the code would still compile, but title, theme and description would silently point at
   * the wrong views.
   */
  public ActivityStoryCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText etDescribe, EditText etTheme, EditText etTitle,
      LinearLayout llStoryCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etDescribe = etDescribe;
    this.etTheme = etTheme;
    this.etTitle = etTitle;
    this.llStoryCreate = llStoryCreate;
  }

  @NonNull
  public static ActivityStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true, the inflated root is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityStoryCreateBinding>inflateInternal(inflater, R.layout.activity_story_create, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityStoryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Follows the same no-parent path as the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root.
    return ViewDataBinding.<ActivityStoryCreateBinding>inflateInternal(inflater, R.layout.activity_story_create, null, false, bindingComponent);
  }

  public static ActivityStoryCreateBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument overload performs the cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_story_create.
    return (ActivityStoryCreateBinding)bind(bindingComponent, view, R.layout.activity_story_create);
  }
}

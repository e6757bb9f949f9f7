/*
 * Holds typed references to the views of the layout_chapter_create layout, plus a content string
 * bound into it. The views are a checkbox, a text field, two plain View fields and three text
 * views. The constructor only stores the views it is given. Callers get an instance through the
 * inflate overloads, which end in ViewDataBinding.inflateInternal with this layout id, or through
 * bind on a view already inflated. getContent reads the string back, while setContent is abstract,
 * so how the string reaches the views depends on the concrete subclass.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;
import com.elvador.solitaire.view.SbcEditText;

public abstract class LayoutChapterCreateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEnd;

  @NonNull
  public final SbcEditText etContent;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getContent; it stays null unless the subclass's setContent assigns it.
   */
  @Bindable
  public String mContent;

  /**
   * The views are annotated non-null and are stored unchanged; the super call records the
   * component, the root and the subclass's count of observed fields.
   */
  public LayoutChapterCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEnd, SbcEditText etContent, View line, View line2, TextView tvRelease,
      TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEnd = cbEnd;
    this.etContent = etContent;
    this.line = line;
    this.line2 = line2;
    this.tvRelease = tvRelease;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so whether the value is stored in mContent and which view shows it is up to the
   * concrete subclass.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static LayoutChapterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChapterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChapterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChapterCreateBinding>inflateInternal(inflater, R.layout.layout_chapter_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChapterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and the root is not attached.
    return ViewDataBinding.<LayoutChapterCreateBinding>inflateInternal(inflater, R.layout.layout_chapter_create, null, false, component);
  }

  public static LayoutChapterCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChapterCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_chapter_create layout, since the result is cast to
    // this type.
    return (LayoutChapterCreateBinding)bind(component, view, R.layout.layout_chapter_create);
  }
}

/*
 * Holds the begin-grade dialog's cancel and submit views. It provides the static factories that
 * inflate R.layout.dialog_begin_grade or attach to a view already inflated from it. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.elvador.solitaire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvador.solitaire.R;

/**
 * Binding for the dialog_begin_grade layout: cancel and submit text views.
 */
public abstract class DialogBeginGradeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Both parameters are TextViews, so the subclass's argument order alone decides which one is
     * cancel and which is submit. Both fields are final and stay fixed for the life of the
     * binding.
     */
    public DialogBeginGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCancel, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogBeginGradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBeginGradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBeginGradeBinding>inflateInternal(inflater, R.layout.dialog_begin_grade, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBeginGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the no-parent path, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBeginGradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogBeginGradeBinding>inflateInternal(inflater, R.layout.dialog_begin_grade, null, false, component);
    }

    public static DialogBeginGradeBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBeginGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_begin_grade.
        return (DialogBeginGradeBinding)bind(component, view, R.layout.dialog_begin_grade);
    }
}

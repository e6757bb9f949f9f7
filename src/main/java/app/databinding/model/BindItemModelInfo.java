/*
 * Holds the binding settings of one data-bound list item: a layout, a binding variable id, a
 * diffId, an optional ready-made binding and optional key/value pairs. The mask constructor and
 * the static copy follow Kotlin's default-argument pattern, where set bits choose a default or
 * keep a current value. BindItemModelKt changes an instance in place through the setters. equals,
 * hashCode and toString cover the five constructor fields but not the bind callback.
 */
package app.databinding.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.elvador.core.adapter.IDataBindItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindItemModelInfo {
    @Nullable
    public Function1<? super IDataBindItemModel, Unit> bindCallback;
    /**
     * By default View.generateViewId gives a fresh value here. Two default-built infos with the
     * same layout and variable therefore still compare unequal.
     */
    public int diffId;
    @Nullable
    public ViewDataBinding customBinding;
    @Nullable
    public List<? extends Pair<Integer, ? extends Object>> customData;
    @LayoutRes
    public int layoutRes;
    public int variableId;

    public BindItemModelInfo(@LayoutRes int layoutRes, int variableId, int diffId, @Nullable ViewDataBinding customBinding, @Nullable List<? extends Pair<Integer, ? extends Object>> customData) {
        this.layoutRes = layoutRes;
        this.variableId = variableId;
        this.diffId = diffId;
        this.customBinding = customBinding;
        this.customData = customData;
    }

    // Set bits of mask replace diffId, customBinding and customData with their defaults.
    public BindItemModelInfo(int layoutRes, int variableId, int diffId, ViewDataBinding customBinding, List customData, int mask, DefaultConstructorMarker constructorMarker) {
        // Example: mask 4 with diffId 7 swaps 7 for a generated id, while mask 0 keeps every
        // argument. Bits 1 and 2 are never read, so layoutRes and variableId always come from the
        // arguments.
        this(layoutRes, variableId, (mask & 4) != 0 ? View.generateViewId() : diffId, (mask & 8) != 0 ? null : customBinding, (mask & 16) != 0 ? null : customData);
    }

    // The form the item models call: a generated diffId, no custom binding and no custom data.
    public BindItemModelInfo(@LayoutRes int layoutRes, int variableId) {
        this(layoutRes, variableId, View.generateViewId(), null, null);
    }

    /**
     * Returns the same field as getLayoutRes further down.
     */
    public final int getLayoutResId() {
        return this.layoutRes;
    }

    public final void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public final int getVariableId() {
        return this.variableId;
    }

    public final void setVariableId(int variableId) {
        this.variableId = variableId;
    }

    public final int getDiffId() {
        return this.diffId;
    }

    public final void setDiffId(int diffId) {
        this.diffId = diffId;
    }

    @Nullable
    public final ViewDataBinding getCustomBinding() {
        return this.customBinding;
    }

    public final void setCustomBinding(@Nullable ViewDataBinding customBinding) {
        this.customBinding = customBinding;
    }

    @Nullable
    public final List<Pair<Integer, Object>> getCustomData() {
        // The cast only changes the generic type seen by callers; the stored list itself is
        // returned.
        return (List) this.customData;
    }

    public final void setCustomData(@Nullable List<?
            extends Pair<Integer, ? extends Object>> customData) {
        this.customData = customData;
    }

    @Nullable
    public final Function1<IDataBindItemModel, Unit> getBindCallback() {
        return (Function1) this.bindCallback;
    }

    public final void setBindCallback(@Nullable Function1<? super IDataBindItemModel, Unit> bindCallback) {
        this.bindCallback = bindCallback;
    }

    @NotNull
    public final BindItemModelInfo copy(@LayoutRes int layoutRes, int variableId, int diffId, @Nullable ViewDataBinding customBinding, @Nullable List<? extends Pair<Integer, ? extends Object>> customData) {
        return new BindItemModelInfo(layoutRes, variableId, diffId, customBinding, customData);
    }

    // Set bits of mask keep the current value of info in place of the given one.
    public static BindItemModelInfo copy(BindItemModelInfo info, int layoutRes, int variableId, int diffId, ViewDataBinding customBinding, List customData, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps info's layoutRes and diffId and takes variableId,
        // customBinding and customData from the arguments. The marker is never read.
        if ((mask & 1) != 0) {
            layoutRes = info.layoutRes;
        }

        if ((mask & 2) != 0) {
            variableId = info.variableId;
        }

        if ((mask & 4) != 0) {
            diffId = info.diffId;
        }

        if ((mask & 8) != 0) {
            customBinding = info.customBinding;
        }

        if ((mask & 16) != 0) {
            customData = info.customData;
        }

        // The result comes from the instance copy, so info's bind callback is dropped.
        return info.copy(layoutRes, variableId, diffId, customBinding, customData);
    }

    @NotNull
    public String toString() {
        return "BindItemModelInfo(layoutRes=" + this.layoutRes + ", variableId=" + this.variableId + ", diffId=" + this.diffId + ", customBinding=" + this.customBinding + ", customData=" + this.customData + ")";
    }

    public int hashCode() {
        // Folds the fields with the multiplier 31, and a null binding or list adds 0. Example:
        // layoutRes 1, variableId 2, diffId 3 with both nulls gives 31806 here, then 985986 as the
        // result. Large ids simply wrap around.
        int result = ((this.layoutRes * 31 + this.variableId) * 31 + this.diffId) * 31;
        ViewDataBinding binding = this.customBinding;
        int withBinding = (result + (binding != null ? binding.hashCode() : 0)) * 31;
        List data = this.customData;
        return withBinding + (data != null ? data.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once. Otherwise all five constructor fields must match,
        // and areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof BindItemModelInfo) {
                BindItemModelInfo info = (BindItemModelInfo) other;
                if (this.layoutRes == info.layoutRes &&
                        this.variableId == info.variableId &&
                        this.diffId == info.diffId &&
                        Intrinsics.areEqual(this.customBinding, info.customBinding) &&
                        Intrinsics.areEqual(this.customData, info.customData))
                    return true;
            }

            return false;
        }

        return true;
    }

    /**
     * These Value getters return the same fields as the plain getters above.
     */
    @Nullable
    public final ViewDataBinding getCustomBindingValue() {
        return this.customBinding;
    }

    @Nullable
    public final List<Pair<Integer, Object>> getCustomDataValue() {
        return (List) this.customData;
    }

    public final int getDiffIdValue() {
        return this.diffId;
    }

    public final int getLayoutRes() {
        return this.layoutRes;
    }

    public final int getVariableIdValue() {
        return this.variableId;
    }
}

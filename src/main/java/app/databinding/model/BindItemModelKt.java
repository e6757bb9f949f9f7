/*
 * Static helpers that change an item model's BindItemModelInfo in place and return the same model,
 * which lets calls be chained.
 */
package app.databinding.model;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.elvador.core.adapter.IDataBindItemModel;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class BindItemModelKt {

    @NotNull
    public static final <T extends IDataBindItemModel> T resetDiffId(@NotNull T model, int diffId) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Replaces the id generated at construction. Infos with the same diffId still compare
        // equal only if their other four fields match too.
        model.getBindItemModelInfo().setDiffId(diffId);
        return model;
    }

    @NotNull
    public static final <T extends IDataBindItemModel> T resetLayoutRes(@NotNull T model, @LayoutRes int layoutRes) {
        Intrinsics.checkNotNullParameter(model, "model");
        model.getBindItemModelInfo().setLayoutRes(layoutRes);
        return model;
    }

    @NotNull
    public static final <T extends IDataBindItemModel> T resetVariableId(@NotNull T model, int variableId) {
        Intrinsics.checkNotNullParameter(model, "model");
        model.getBindItemModelInfo().setVariableId(variableId);
        return model;
    }

    @NotNull
    public static final <T extends IDataBindItemModel> T addCustomData(@NotNull T model, @NotNull Pair<Integer, ? extends Object>... pairs) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // Replaces the list rather than appending to it, so earlier custom data is lost. A call
        // with no pairs stores an empty list, not null.
        model.getBindItemModelInfo().setCustomData(ArraysKt.toList(pairs));
        return model;
    }

    @NotNull
    public static final <T extends IDataBindItemModel, VDB extends ViewDataBinding> T setCustomBinding(@NotNull T model, @NotNull VDB customBinding) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(customBinding, "customBinding");
        // Stored as given, with no check against the model's layoutRes.
        model.getBindItemModelInfo().setCustomBinding(customBinding);
        return model;
    }
}

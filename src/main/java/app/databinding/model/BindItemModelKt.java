package app.databinding.model;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.elvador.core.adapter.IDataBindItemModel;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Each helper mutates the model's own info in place and returns the same model for chaining.
 */
public final class BindItemModelKt {

    @NotNull
    public static final <T extends IDataBindItemModel> T resetDiffId(@NotNull T $this$resetDiffId, int diffId) {
        // A null receiver throws NullPointerException before anything changes.
        Intrinsics.checkNotNullParameter($this$resetDiffId, "$this$resetDiffId");
        // Changing diffId changes the info's equals and hashCode.
        $this$resetDiffId.getBindItemModelInfo().setDiffId(diffId);
        return $this$resetDiffId;
    }

    @NotNull
    public static final <T extends IDataBindItemModel> T resetLayoutRes(@NotNull T $this$resetLayoutRes, @LayoutRes int layoutRes) {
        Intrinsics.checkNotNullParameter($this$resetLayoutRes, "$this$resetLayoutRes");
        $this$resetLayoutRes.getBindItemModelInfo().setLayoutRes(layoutRes);
        return $this$resetLayoutRes;
    }

    @NotNull
    public static final <T extends IDataBindItemModel> T resetVariableId(@NotNull T $this$resetVariableId, int variableId) {
        Intrinsics.checkNotNullParameter($this$resetVariableId, "$this$resetVariableId");
        $this$resetVariableId.getBindItemModelInfo().setVariableId(variableId);
        return $this$resetVariableId;
    }

    @NotNull
    public static final <T extends IDataBindItemModel> T addCustomData(@NotNull T $this$addCustomData, @NotNull Pair<Integer, ? extends Object>... pairs) {
        Intrinsics.checkNotNullParameter($this$addCustomData, "$this$addCustomData");
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // This replaces any earlier customData rather than appending to it. An empty pairs array
        // still replaces it.
        $this$addCustomData.getBindItemModelInfo().setCustomData(ArraysKt.toList(pairs));
        return $this$addCustomData;
    }

    @NotNull
    public static final <T extends IDataBindItemModel, VDB extends ViewDataBinding> T setCustomBinding(@NotNull T $this$setCustomBinding, @NotNull VDB customBinding) {
        Intrinsics.checkNotNullParameter($this$setCustomBinding, "$this$setCustomBinding");
        Intrinsics.checkNotNullParameter(customBinding, "customBinding");
        $this$setCustomBinding.getBindItemModelInfo().setCustomBinding(customBinding);
        return $this$setCustomBinding;
    }
}

package app.base.state;

import com.elvador.core.base.IBaseInitialize;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DataStateKt {
    /**
     * True only for DATA_INIT and DATA_REFRESH. Every other state gives false.
     */
    public static final boolean isInitOrRefresh(@NotNull IBaseInitialize.DataState $this$isInitOrRefresh) {
        Intrinsics.checkNotNullParameter($this$isInitOrRefresh, "$this$isInitOrRefresh");
        return $this$isInitOrRefresh == IBaseInitialize.DataState.DATA_INIT || $this$isInitOrRefresh == IBaseInitialize.DataState.DATA_REFRESH;
    }
}

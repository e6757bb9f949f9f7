/*
 * Adapts a Bmob count query callback to two Kotlin functions. A non-null count goes to onSuccess;
 * otherwise the error is logged and, if present, onError receives it.
 */
package app.bmob.listener;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;

import app.binding.LogExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class CountCallbackListener extends CountListener {

    public final Function1<? super Integer, Unit> onSuccess;
    public final Function1<? super BmobException, Unit> onError;

    public CountCallbackListener(Function1<? super Integer, Unit> onSuccess, Function1<? super BmobException, Unit> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void done(@Nullable Integer count, @Nullable BmobException e) {
        // Success depends only on count, not on e; if both are null the log reads code:null,
        // msg:null and onError receives null.
        if (count != null) {
            onSuccess.invoke(count);
        } else {
            LogExtKt.logError(this, "code:" + (e != null ? Integer.valueOf(e.getErrorCode()) : null) + ", msg:" + (e != null ? e.getMessage() : null));
            if (this.onError != null) {
                this.onError.invoke(e);
            }
        }
    }

}

/*
 * Bridges a Bmob count query into a suspended Kotlin coroutine. done resumes the stored
 * continuation exactly once per call, with the count as a value or with an exception, after
 * logging and the optional callback.
 */
package app.bmob.listener;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;

import app.binding.LogExtKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class CountResumeListener extends CountListener {
    public final Function1<? super BmobException, Unit> callback;
    public final Continuation<? super Integer> continuation;

    public CountResumeListener(Function1<? super BmobException, Unit> callback, Continuation<? super Integer> continuation) {
        this.callback = callback;
        this.continuation = continuation;
    }

    @Override
    public void done(@Nullable Integer count, @Nullable BmobException e) {
        // A non-null count resumes the continuation; a null count goes to logging and the optional
        // callback, and resumes the continuation with the error.
        if (count != null) {
            // A Kotlin continuation may be resumed only once, so done must be delivered once per
            // query.
            this.continuation.resumeWith(count);
            return;
        }
        LogExtKt.logError(this, "code:" + (e != null ? Integer.valueOf(e.getErrorCode()) : null) + ", msg:" + (e != null ? e.getMessage() : null));
        // The callback runs before the continuation is resumed, so it sees the error before the
        // awaiting coroutine continues.
        if (this.callback != null) {
            this.callback.invoke(e);
        }
        // createFailure makes the awaiting coroutine throw; when e is null, a NullPointerException
        // with message "no count" takes its place.
        this.continuation.resumeWith(ResultKt.createFailure(e != null ? e : new NullPointerException("no count")));
    }

}

/*
 * Bridges a Bmob count request to a coroutine. When the SDK calls done, the listener resumes the
 * stored continuation with the count, or logs the error, passes it to the optional callback and
 * resumes with a failure.
 */
package app.bmob.listener;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;

import app.binding.LogExtKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class CountContinuationListener extends CountListener {

    /**
     * Optional: done checks it for null and calls it only on the failure path.
     */
    public final Function1 callback;
    public final Continuation continuation;

    public CountContinuationListener(Function1 callback, Continuation continuation) {
        this.callback = callback;
        this.continuation = continuation;
    }

    @Override
    public void done(@Nullable Integer count, @Nullable BmobException e) {
        // A non-null count resumes the continuation; a null count goes to logging and the
        // callback, and resumes the continuation with the error.
        if (count != null) {
            // The Integer goes straight to resumeWith as a successful Result value, so the
            // suspended caller receives the count, including 0.
            this.continuation.resumeWith(count);
            return;
        }
        // The error may be null, so the code and message may be logged as null.
        LogExtKt.logError(this, "code:" + (e != null ? Integer.valueOf(e.getErrorCode()) : null) + ", msg:" + (e != null ? e.getMessage() : null));
        if (this.callback != null) {
            this.callback.invoke(e);
        }
        // createFailure wraps the throwable, so resumeWith makes the suspended caller throw it.
        this.continuation.resumeWith(ResultKt.createFailure(e != null ? e : new NullPointerException("no count")));
    }

}

package app.bmob.listener;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

public final class ServerTimeListener extends QueryListener<Long> {

    public final Continuation continuation;

    public ServerTimeListener(Continuation continuation) {
        this.continuation = continuation;
    }

    // Resumes with the server time in milliseconds, or the local time when none was returned.
    @Override
    public void done(@Nullable Long timestamp, @Nullable BmobException e) {
        if (timestamp != null) {
            // The server value is in seconds, e.g. 1234 becomes 1234000 ms.
            this.continuation.resumeWith(timestamp * 1000);
            return;
        }
        // Any error is ignored, and the device clock is used instead.
        this.continuation.resumeWith(System.currentTimeMillis());
    }

}

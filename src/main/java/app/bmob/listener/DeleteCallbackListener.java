/*
 * Receives the result of a Bmob delete through UpdateListener. On success it passes the object's
 * objectId to onSuccess; on failure it logs the error and hands it to the optional onError.
 */
package app.bmob.listener;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import app.binding.LogExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class DeleteCallbackListener extends UpdateListener {

    public final BmobObject bmobObject;
    /**
     * onSuccess is called without a null check, so it must be supplied. onError may be null.
     */
    public final Function1<? super String, Unit> onSuccess;
    public final Function1<? super BmobException, Unit> onError;

    public DeleteCallbackListener(BmobObject bmobObject, Function1<? super String, Unit> onSuccess, Function1<? super BmobException, Unit> onError) {
        this.bmobObject = bmobObject;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void done(@Nullable BmobException e) {
        if (e == null) {
            // Passes the objectId of the object that was deleted, read once the delete has
            // completed.
            onSuccess.invoke(this.bmobObject.getObjectId());
            return;
        }
        // The error is non-null in this branch, so no null guard is needed for the log text.
        LogExtKt.logError(this, "code:" + e.getErrorCode() + ", msg:" + e.getMessage());
        if (this.onError != null) {
            this.onError.invoke(e);
        }
    }

}

/*
 * Handles Alibc trade results for a BaseActivity. Failures are logged and, for code -1, the
 * message is shown in a toast. Successes are logged, and any code other than 202 shows a failure
 * toast.
 */
package app.coupon.net;

import android.widget.Toast;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.elvador.core.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding.LogExtKt;

public final class CouponTradeCallback implements AlibcTradeCallback {

    public final BaseActivity activity;

    public CouponTradeCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, @NotNull String msg) {
        LogExtKt.logError(this, "code:" + code + ",msg:" + msg);
        // Only code -1 reaches the user; every other failure code appears in the log alone.
        if (code == -1) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int code, @Nullable Object msg) {
        LogExtKt.logDebug(this, "code:" + code);
        // A success callback whose code is not 202 is still reported to the user as a failure.
        if (code != 202) {
            Toast.makeText(activity, "获取优惠券信息失败!!!", Toast.LENGTH_SHORT).show();
        }
    }

}

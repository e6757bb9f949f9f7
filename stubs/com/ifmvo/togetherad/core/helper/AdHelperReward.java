/*
 * Stand-in for TogetherAd's AdHelperReward (com.ifmvo.togetherad.core.helper): TogetherAd is not on
 * Maven Central and its ad networks need their Android-only SDKs and servers, see TogetherAd.java.
 * load() picks a provider by the public ratio and reports it loaded and cached; show() plays the
 * stand-in video through to the end: show, expose, video complete, reward verified, close. Each
 * step reaches the listener on the main looper, as the real callbacks do.
 */
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ifmvo.togetherad.core.TogetherAd;
import com.ifmvo.togetherad.core.listener.RewardListener;

public class AdHelperReward {

    private final Activity activity;
    private final String alias;
    private final RewardListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String providerType;
    private Runnable pendingLoad;

    public AdHelperReward(Activity activity, String alias, RewardListener listener) {
        this.activity = activity;
        this.alias = alias;
        this.listener = listener;
    }

    public void load() {
        String picked = TogetherAd.pickProvider(alias);
        if (picked == null) {
            if (listener != null) handler.post(() -> listener.onAdFailedAll("no ad provider for " + alias));
            return;
        }
        providerType = picked;
        if (listener != null) listener.onAdStartRequest(picked);
        pendingLoad = () -> {
            pendingLoad = null;
            if (listener != null) {
                listener.onAdLoaded(picked);
                listener.onAdVideoCached(picked);
            }
        };
        handler.post(pendingLoad);
    }

    public void show() {
        String p = providerType;
        if (p == null || listener == null) return;
        handler.post(() -> {
            listener.onAdShow(p);
            listener.onAdExpose(p);
            listener.onAdVideoComplete(p);
            listener.onAdRewardVerify(p);
            listener.onAdClose(p);
        });
    }

    /** Drops a load result that has not been delivered yet. */
    public void cancelTimer() {
        if (pendingLoad != null) handler.removeCallbacks(pendingLoad);
        pendingLoad = null;
    }
}

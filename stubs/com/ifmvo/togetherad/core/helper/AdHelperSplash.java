/*
 * Stand-in for TogetherAd's AdHelperSplash (com.ifmvo.togetherad.core.helper): TogetherAd is not on
 * Maven Central and its ad networks need their Android-only SDKs and servers, see TogetherAd.java.
 * show() picks a provider by the public ratio, puts a plain "广告" view in the container, reports
 * loaded and exposure, and dismisses it after SHOW_MILLIS, like a splash ad that runs out.
 */
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ifmvo.togetherad.core.TogetherAd;
import com.ifmvo.togetherad.core.listener.SplashListener;

public final class AdHelperSplash {

    /** How long the stand-in splash ad stays before it is dismissed. */
    public static final long SHOW_MILLIS = 3000;

    private AdHelperSplash() {
    }

    public static void show(Activity activity, String alias, ViewGroup container, SplashListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        String providerType = TogetherAd.pickProvider(alias);
        if (providerType == null) {
            if (listener != null) handler.post(() -> listener.onAdFailedAll("no ad provider for " + alias));
            return;
        }
        if (listener != null) listener.onAdStartRequest(providerType);
        handler.post(() -> {
            View adView = adView(activity, providerType);
            container.removeAllViews();
            container.addView(adView);
            if (listener != null) {
                listener.onAdLoaded(providerType);
                listener.onAdExposure(providerType);
            }
            handler.postDelayed(() -> {
                container.removeView(adView);
                if (listener != null) listener.onAdDismissed(providerType);
            }, SHOW_MILLIS);
        });
    }

    static View adView(Activity activity, String providerType) {
        TextView view = new TextView(activity);
        view.setText("广告 · " + providerType);
        return view;
    }
}

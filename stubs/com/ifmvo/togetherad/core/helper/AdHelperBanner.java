/*
 * Stand-in for TogetherAd's AdHelperBanner (com.ifmvo.togetherad.core.helper): TogetherAd is not on
 * Maven Central and its ad networks need their Android-only SDKs and servers, see TogetherAd.java.
 * show() puts a plain "广告" view for the picked provider in the container; destroy() takes the
 * shown banners away again.
 */
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ifmvo.togetherad.core.TogetherAd;

import java.util.ArrayList;
import java.util.List;

public final class AdHelperBanner {

    private static final List<View> shown = new ArrayList<>();

    private AdHelperBanner() {
    }

    public static void show(Activity activity, String alias, ViewGroup container) {
        String providerType = TogetherAd.pickProvider(alias);
        if (providerType == null) return;
        View adView = AdHelperSplash.adView(activity, providerType);
        container.addView(adView);
        shown.add(adView);
    }

    public static void destroy() {
        for (View view : shown) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        }
        shown.clear();
    }
}

/*
 * Stand-in for TogetherAd's SplashListener (com.ifmvo.togetherad.core.listener): TogetherAd is not on
 * Maven Central, see core/TogetherAd.java. Splash ad callbacks with empty defaults.
 */
package com.ifmvo.togetherad.core.listener;

public interface SplashListener extends BaseListener {

    default void onAdLoaded(String providerType) {
    }

    default void onAdClicked(String providerType) {
    }

    default void onAdExposure(String providerType) {
    }

    default void onAdDismissed(String providerType) {
    }
}

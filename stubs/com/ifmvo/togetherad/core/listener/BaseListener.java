/*
 * Stand-in for TogetherAd's BaseListener (com.ifmvo.togetherad.core.listener): TogetherAd is not on
 * Maven Central, see core/TogetherAd.java. The callbacks every ad kind shares, all with empty defaults.
 */
package com.ifmvo.togetherad.core.listener;

public interface BaseListener {

    default void onAdStartRequest(String providerType) {
    }

    default void onAdFailed(String providerType, String failedMsg) {
    }

    default void onAdFailedAll(String failedMsg) {
    }
}

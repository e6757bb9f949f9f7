/*
 * Stand-in for TogetherAd's RewardListener (com.ifmvo.togetherad.core.listener): TogetherAd is not on
 * Maven Central, see core/TogetherAd.java. Reward video callbacks with empty defaults.
 */
package com.ifmvo.togetherad.core.listener;

public interface RewardListener extends BaseListener {

    default void onAdLoaded(String providerType) {
    }

    default void onAdClicked(String providerType) {
    }

    default void onAdShow(String providerType) {
    }

    default void onAdExpose(String providerType) {
    }

    default void onAdVideoComplete(String providerType) {
    }

    default void onAdVideoCached(String providerType) {
    }

    default void onAdRewardVerify(String providerType) {
    }

    default void onAdClose(String providerType) {
    }
}

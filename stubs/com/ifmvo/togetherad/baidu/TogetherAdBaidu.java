/*
 * Stand-in for TogetherAd's Baidu provider (TogetherAdBaidu): the provider wraps Baidu's Android-only ad SDK,
 * and neither TogetherAd nor that SDK is on Maven Central, see core/TogetherAd.java. init and the
 * id map register the provider's ad slots with the stand-in core.
 */
package com.ifmvo.togetherad.baidu;

import android.content.Context;

import com.ifmvo.togetherad.core.TogetherAd;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TogetherAdBaidu {

    private static String providerType;
    private static Map<String, String> idMap = new LinkedHashMap<>();

    private TogetherAdBaidu() {
    }

    public static void init(Context context, String providerType, String appId) {
        TogetherAdBaidu.providerType = providerType;
        TogetherAd.putIdMap(providerType, idMap);
    }

    public static void setIdMapBaidu(Map<String, String> idMap) {
        TogetherAdBaidu.idMap = idMap;
        if (providerType != null) TogetherAd.putIdMap(providerType, idMap);
    }

    public static Map<String, String> getIdMapBaidu() {
        return idMap;
    }
}

/*
 * Stand-in for TogetherAd's CSJ (Pangle) provider (TogetherAdCsj): the provider wraps CSJ (Pangle)'s Android-only ad SDK,
 * and neither TogetherAd nor that SDK is on Maven Central, see core/TogetherAd.java. init and the
 * id map register the provider's ad slots with the stand-in core.
 */
package com.ifmvo.togetherad.csj;

import android.content.Context;

import com.ifmvo.togetherad.core.TogetherAd;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TogetherAdCsj {

    private static String providerType;
    private static Map<String, String> idMap = new LinkedHashMap<>();

    private TogetherAdCsj() {
    }

    public static void init(Context context, String providerType, String appId, String appName) {
        TogetherAdCsj.providerType = providerType;
        TogetherAd.putIdMap(providerType, idMap);
    }

    public static void setIdMapCsj(Map<String, String> idMap) {
        TogetherAdCsj.idMap = idMap;
        if (providerType != null) TogetherAd.putIdMap(providerType, idMap);
    }

    public static Map<String, String> getIdMapCsj() {
        return idMap;
    }
}

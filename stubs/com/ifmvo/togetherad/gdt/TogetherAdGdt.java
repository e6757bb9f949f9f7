/*
 * Stand-in for TogetherAd's GDT (Tencent) provider (TogetherAdGdt): the provider wraps GDT (Tencent)'s Android-only ad SDK,
 * and neither TogetherAd nor that SDK is on Maven Central, see core/TogetherAd.java. init and the
 * id map register the provider's ad slots with the stand-in core.
 */
package com.ifmvo.togetherad.gdt;

import android.content.Context;

import com.ifmvo.togetherad.core.TogetherAd;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TogetherAdGdt {

    private static String providerType;
    private static Map<String, String> idMap = new LinkedHashMap<>();

    private TogetherAdGdt() {
    }

    public static void init(Context context, String providerType, String appId) {
        TogetherAdGdt.providerType = providerType;
        TogetherAd.putIdMap(providerType, idMap);
    }

    public static void setIdMapGDT(Map<String, String> idMap) {
        TogetherAdGdt.idMap = idMap;
        if (providerType != null) TogetherAd.putIdMap(providerType, idMap);
    }

    public static Map<String, String> getIdMapGDT() {
        return idMap;
    }
}

/*
 * Stand-in for TogetherAd core (com.ifmvo.togetherad:core), the ad aggregation library that the app
 * uses to reach the CSJ (Pangle), GDT and Baidu ad networks. TogetherAd is not on Maven Central and
 * its providers need the networks' Android-only SDKs and servers, so this plain stand-in keeps the
 * members the app calls (printLogEnable, the public provider ratio) and the provider registry that
 * the helpers below pick a provider from.
 */
package com.ifmvo.togetherad.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public final class TogetherAd {

    private static boolean printLogEnable = true;
    private static LinkedHashMap<String, Integer> publicProviderRatio = new LinkedHashMap<>();
    /** providerType -> (alias -> ad slot id), filled by the providers' init and setIdMap calls. */
    private static final Map<String, Map<String, String>> idMaps = new LinkedHashMap<>();
    private static final Random random = new Random();

    private TogetherAd() {
    }

    public static void setPrintLogEnable(boolean enable) {
        printLogEnable = enable;
    }

    public static void setPublicProviderRatio(LinkedHashMap<String, Integer> ratio) {
        publicProviderRatio = ratio;
    }

    /** Called by the providers' init and setIdMap. */
    public static void putIdMap(String providerType, Map<String, String> idMap) {
        idMaps.put(providerType, idMap);
    }

    /** The slot id a provider has for an alias, or null. */
    public static String getSlotId(String providerType, String alias) {
        Map<String, String> idMap = idMaps.get(providerType);
        return idMap == null ? null : idMap.get(alias);
    }

    /**
     * Picks a registered provider by the public ratio among those with a non-empty slot id for the
     * alias; null when none is left.
     */
    public static String pickProvider(String alias) {
        int total = 0;
        for (Map.Entry<String, Integer> e : publicProviderRatio.entrySet()) {
            if (usable(e, alias)) total += e.getValue();
        }
        if (total <= 0) return null;
        int r = random.nextInt(total);
        for (Map.Entry<String, Integer> e : publicProviderRatio.entrySet()) {
            if (!usable(e, alias)) continue;
            r -= e.getValue();
            if (r < 0) return e.getKey();
        }
        return null;
    }

    private static boolean usable(Map.Entry<String, Integer> e, String alias) {
        String id = getSlotId(e.getKey(), alias);
        return e.getValue() != null && e.getValue() > 0 && id != null && !id.isEmpty();
    }
}

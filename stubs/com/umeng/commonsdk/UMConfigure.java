/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common). The real artifact is served (9.8.9) but
 * can't run here: its classes are built for Android's dex only and fail the JVM's bytecode
 * verification under Robolectric (VerifyError "Expecting a stackmap frame" in UMConfigure), and a
 * full init would report to Umeng's own servers. This plain stand-in keeps the called members:
 * preInit/init only record the settings, and getOaid answers with "" (no advertising id on the
 * JVM) on the main looper.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean initialized;
    private static boolean processEvent;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    /**
     * deviceType and pushSecret are ignored, and unlike Umeng no session starts and no data is
     * sent.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        initialized = true;
    }

    public static void setProcessEvent(boolean enable) {
        processEvent = enable;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}

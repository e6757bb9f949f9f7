/*
 * Stand-in for Baichuan's AlibcTradeSDK (com.baichuan.nb_trade.core).
 * Alibaba Baichuan (the Taobao trade and login SDK) is not on Maven Central, and it needs the Taobao
 * app or Alibaba's servers, so this is a plain stand-in with the members the app calls.
 * asyncInit reports success on the main looper.
 */
package com.baichuan.nb_trade.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {

    private static boolean initialized;

    /**
     * Ignores application and params and never calls onFailure, unlike Baichuan's initialization.
     */
    public static void asyncInit(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            callback.onSuccess();
        });
    }
}

/*
 * Stand-in for the ByteDance crash SDK's logger (com.bytedance.tea.crash.util).
 * ByteDance's crash SDK ships only inside the CSJ (Pangle) ad AAR, which is not on Maven Central;
 * this plain stand-in keeps the members src/main/java/com/bytedance/tea/crash/dispatch/CrashDispatcher
 * calls.
 */
package com.bytedance.tea.crash.util;

import android.util.Log;

public class CrashLogger {

    private static final String TAG = "crash_dispatcher";

    public static void logError(Throwable t) {
        Log.e(TAG, "error", t);
    }

    public static void logWarning(Throwable t) {
        Log.w(TAG, "warning", t);
    }
}

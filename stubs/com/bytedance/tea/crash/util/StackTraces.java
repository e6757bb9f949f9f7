/*
 * Stand-in for the ByteDance crash SDK's stack trace helper (com.bytedance.tea.crash.util).
 * ByteDance's crash SDK ships only inside the CSJ (Pangle) ad AAR, which is not on Maven Central;
 * this plain stand-in keeps the members src/main/java/com/bytedance/tea/crash/dispatch/CrashDispatcher
 * calls.
 */
package com.bytedance.tea.crash.util;

import android.util.Log;

public class StackTraces {

    public static String getStackTrace(Throwable t) {
        return Log.getStackTraceString(t);
    }
}

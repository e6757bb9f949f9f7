/*
 * Stand-in for the ByteDance crash SDK's CrashListener (com.bytedance.tea.crash.dispatch).
 * ByteDance's crash SDK ships only inside the CSJ (Pangle) ad AAR, which is not on Maven Central;
 * this plain stand-in keeps the members src/main/java/com/bytedance/tea/crash/dispatch/CrashDispatcher
 * calls.
 */
package com.bytedance.tea.crash.dispatch;

public interface CrashListener {

    boolean shouldRecord(Throwable throwable);

    void onCrash(long crashTime, Thread thread, Throwable throwable);
}

/*
 * Stand-in for the ByteDance crash SDK's CrashReporter (com.bytedance.tea.crash).
 * ByteDance's crash SDK ships only inside the CSJ (Pangle) ad AAR, which is not on Maven Central;
 * this plain stand-in keeps the members src/main/java/com/bytedance/tea/crash/dispatch/CrashDispatcher
 * calls.
 */
package com.bytedance.tea.crash;

public interface CrashReporter {

    void report(CrashType type, String stackTrace, Thread thread);
}

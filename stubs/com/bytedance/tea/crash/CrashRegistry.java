/*
 * Stand-in for the ByteDance crash SDK's registry of reporters and filter (com.bytedance.tea.crash).
 * ByteDance's crash SDK ships only inside the CSJ (Pangle) ad AAR, which is not on Maven Central;
 * this plain stand-in keeps the members src/main/java/com/bytedance/tea/crash/dispatch/CrashDispatcher
 * calls.
 */
package com.bytedance.tea.crash;

import java.util.ArrayList;
import java.util.List;

public class CrashRegistry {

    private static final CrashRegistry instance = new CrashRegistry();

    private final List<CrashReporter> reporters = new ArrayList<>();
    private CrashFilter filter;

    public static CrashRegistry getInstance() {
        return instance;
    }

    public List<CrashReporter> getReporters() {
        return reporters;
    }

    public CrashFilter getFilter() {
        return filter;
    }
}

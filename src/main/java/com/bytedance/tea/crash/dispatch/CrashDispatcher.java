/*
 * Installs itself as the process-wide default uncaught-exception handler and starts a background
 * thread that re-installs it after random delays of under five seconds. When a crash arrives it
 * runs the registry's filter, hands the stack trace to each registered reporter, and calls the
 * optional listener. It then forwards the crash to every handler it displaced and finally to the
 * first handler it replaced. installHandler builds up defaultHandler and extraHandlers each time
 * it finds a different handler in place, and uncaughtException later reads that shared state to
 * chain the crash onward.
 */
package com.bytedance.tea.crash.dispatch;

import android.os.SystemClock;
import android.util.Log;

import com.bytedance.tea.crash.CrashFilter;
import com.bytedance.tea.crash.CrashRegistry;
import com.bytedance.tea.crash.CrashReporter;
import com.bytedance.tea.crash.CrashType;
import com.bytedance.tea.crash.util.CrashLogger;
import com.bytedance.tea.crash.util.StackTraces;

import java.util.HashSet;
import java.util.List;
import java.util.Random;

/**
 * 主要负责捕获并处理java层crash
 */
public class CrashDispatcher implements Thread.UncaughtExceptionHandler {

    /**
     * Set lazily by getInstance; the constructor itself installs the handler and starts the guard
     * thread.
     */
    public static CrashDispatcher instance;
    /**
     * First handler found in place when this installed; it receives each forwarded crash last. If
     * that first lookup found null, the next displaced handler lands here instead.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Handlers that took the default slot later and were displaced on reinstall. Being a set, a
     * handler displaced twice is kept once, and the call order is unspecified.
     */
    public HashSet<Thread.UncaughtExceptionHandler> extraHandlers = new HashSet<Thread.UncaughtExceptionHandler>();
    public CrashListener listener;

    /**
     * Uptime of the last crash that passed the 20 s throttle. Starting at -1 lets the first crash
     * through unless uptime is below 19999 ms, since uptime - (-1) = uptime + 1.
     */
    public long lastCrashUptime = -1;

    /**
     * Installs first so this handler is in place before the guard thread's first reinstall.
     */
    public CrashDispatcher() {
        installHandler();
        startGuardThread();
    }

    /**
     * 重新安装handler
     */
    public static void reinstallHandler(CrashDispatcher crashDispatcher) {
        // Static entry used by the guard thread's anonymous class to re-run installHandler on this
        // instance.
        crashDispatcher.installHandler();

    }

    /**
     * 启动守护线程，防止其他sdk篡改，一直放在最后
     */
    private void startGuardThread() {
        // Anything thrown while creating or starting the thread is swallowed, so the constructor
        // does not fail because of it.
        try {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Random random = new Random();
                        // noinspection InfiniteLoopStatement
                        while (true) {
                            // Math.abs(nextLong()) % 5000 picks a delay of up to 4999 ms, so a
                            // handler set by other code is displaced and recorded within about
                            // five seconds.
                            SystemClock.sleep(Math.abs(random.nextLong()) % 5000);
                            reinstallHandler(CrashDispatcher.this);
                        }
                    } catch (Throwable e) {
                        // ignored
                    }
                }
            }.start();
        } catch (Throwable e) {
        }
    }

    /**
     * Does nothing while this is still the default, so repeated calls from the guard thread add
     * nothing to extraHandlers.
     */
    private void installHandler() {
        // 先拿到原来的handler
        Thread.UncaughtExceptionHandler currentUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (currentUncaughtExceptionHandler != this) {
            // 把当前设置成默认的
            Thread.setDefaultUncaughtExceptionHandler(this);

            if (defaultHandler == null)
                defaultHandler = currentUncaughtExceptionHandler;
                // 其他人设置过的handler也都记录下来，以便在处理完crash之后回调他们，让他们继续工作
            else
                extraHandlers.add(currentUncaughtExceptionHandler);
        }
    }

    /**
     * 单例
     */
    public static CrashDispatcher getInstance() {
        // Not synchronized: two threads racing here could each construct an instance, and each
        // would install a handler and start a guard thread.
        if (instance == null)
            instance = new CrashDispatcher();
        return instance;
    }

    /**
     * 当未捕获的异常到来的时候会走这里
     */
    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        // 如果在20秒之内连续触发2次crash，则丢弃
        if ( SystemClock.uptimeMillis() - lastCrashUptime < 20000)
            return;

        // Wall-clock time is passed to the listener, while uptime drives the throttle. A crash
        // within 20 s of the previous one returned above, so it reaches neither the reporters nor
        // the chained handlers.
        final long crashTime = System.currentTimeMillis();
        boolean shouldHandle;
        try {
            // Stamped before filtering, so a crash the filter rejects still opens a 20 s window.
            lastCrashUptime = SystemClock.uptimeMillis();
            // 判断是否过滤
            shouldHandle = shouldHandle(thread, throwable);
            if (shouldHandle) {
                // Reporters run before the listener, and the listener runs only if its
                // shouldRecord accepts the throwable.
                dispatchToReporters(thread, throwable);
                // 回调
                if (shouldHandle && listener != null && listener.shouldRecord(throwable)) {
                    listener.onCrash(crashTime, thread, throwable);
                    Log.i("crash_dispatcher", "end dispose " + throwable);
                }
            }
        } catch (Throwable t) {
            // Errors from the listener or the reporter lookup are logged here; the finally block
            // still chains the crash.
            CrashLogger.logError(t);
        } finally {
            // Reached for every crash that passed the throttle, whether it was filtered, handled
            // or failed.
            notifyOtherHandlers(thread, throwable);
        }
    }

    /**
     * 将崩溃交给已注册的异常上报器处理
     */
    private void dispatchToReporters(Thread thread, Throwable throwable) {
        // Each reporter gets type JAVA, the stack trace as produced by StackTraces, and the
        // crashing thread. A reporter that throws is logged as a warning and the loop continues
        // with the next one.
        List<CrashReporter> reporters = CrashRegistry.getInstance().getReporters();
        CrashType crashType = CrashType.JAVA;
        for (CrashReporter reporter : reporters) {
            try {
                reporter.report(crashType, StackTraces.getStackTrace(throwable), thread);
            } catch (Throwable t) {
                CrashLogger.logWarning(t);
            }
        }
    }

    /**
     * 设置监听器
     */
    public void setListener(CrashListener crashListener) {
        this.listener = crashListener;
    }

    /**
     * Defaults to handling the crash: a missing filter or a filter that throws both return true.
     */
    private boolean shouldHandle(Thread thread, Throwable throwable) {
        CrashFilter filter = CrashRegistry.getInstance().getFilter();
        if (filter == null)
            return true;
        try {
            return filter.accept(throwable, thread);
        } catch (Throwable tx) {
            return true;
        }
    }

    // 将监听的事件发送给下一级
    private void notifyOtherHandlers(Thread thread, Throwable throwable) {
        // Extra handlers run first, each in its own try, so one failing does not stop the rest.
        // Whatever defaultHandler throws is swallowed.
        try {
            for (Thread.UncaughtExceptionHandler handler : extraHandlers) {
                try {
                    handler.uncaughtException(thread, throwable);
                } catch (Throwable tIn) {

                }
            }
            defaultHandler.uncaughtException(thread, throwable);
        } catch (Throwable tx) {

        }
    }
}

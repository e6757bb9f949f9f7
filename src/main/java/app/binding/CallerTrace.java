/*
 * Finds the source location of the code that called into this class by walking a stack trace and
 * formatting one frame as methodName(fileName:lineNumber). With no trace given, it reads the
 * current thread's stack and skips frames whose file name starts with this class's simple name or
 * with LogExt. It then caches the index of the first frame after them in cachedFrameIndex, so
 * later calls read that index directly. With a trace given, it scans upward from index 0 and
 * returns the last location recorded before the first frame from this class's file. When nothing
 * matches, the result is the class's simple name.
 */
package app.binding;

import kotlin.Pair;
import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <pre>
 *     desc   : 利用堆栈回溯查找调用方调用行号
 * </pre>
 */

public final class CallerTrace {

    /** 单例 (线程安全) */
    @NotNull
    public static final CallerTrace instance = new CallerTrace();

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        CallerTrace.enabled = enabled;
    }

    public static boolean enabled = true;

    /** 上次找到的调用方所在帧的下标 */
    public static int cachedFrameIndex = -1;

    /**
     * 获取调用方信息（使用当前类 name 进行堆栈溯源）
     *
     * @return 格式 <pre>
     *     methodName(fileName:lineNumber)
     * </pre>
     * 例如 onClick(MainActivity.java:39)
     */
    @JvmStatic
    @NotNull
    public static String findCallerLocation(@Nullable StackTraceElement[] stackTrace) {
        if (stackTrace == null) {
            Thread thread = Thread.currentThread();
            Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
            StackTraceElement[] elements = thread.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(elements, "elements");
            if (elements.length != 0) {
                int frameIndex = cachedFrameIndex;
                // A cached 0 is never used, but the search cannot produce it, because a self frame
                // must come before the caller frame.
                if (frameIndex > 0) {
                    StackTraceElement element = elements[frameIndex];
                    // If the cached frame has no file name, the method does not search again; it
                    // falls through to the class name.
                    if (element != null && element.getFileName() != null) {
                        return element.getMethodName() + '(' + element.getFileName() + ':' + element.getLineNumber() + ')';
                    }
                } else {
                    // 越过本类所在的帧之后，第一个不属于本类的帧即为调用方
                    boolean passedSelf = false;
                    // Example: frames [getStackTrace in Thread.java, findCallerLocation in
                    // CallerTrace.java, a method in LogExt.kt, onClick in MainActivity.java].
                    // Thread.java is skipped because no self frame has been seen yet, and the next
                    // two frames set passedSelf. Index 3 then returns
                    // onClick(MainActivity.java:39) and is cached.
                    for (int index = 0; index < elements.length; index++) {
                        StackTraceElement element = elements[index];
                        if (element != null && element.getFileName() != null) {
                            String fileName = element.getFileName();
                            Intrinsics.checkNotNullExpressionValue(fileName, "stackTrace.fileName");
                            String simpleName = instance.getClass().getSimpleName();
                            Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
                            // Frames count as this class when their file name matches its simple
                            // name, and so do the LogExt.kt frames that call it.
                            boolean isSelf = StringsKt.startsWith(fileName, simpleName, false) || StringsKt.startsWith(fileName, "LogExt", false);
                            if (passedSelf && !isSelf) {
                                cachedFrameIndex = index;
                                return element.getMethodName() + '(' + element.getFileName() + ':' + element.getLineNumber() + ')';
                            }
                            if (isSelf) {
                                passedSelf = true;
                            }
                        }
                    }
                }
            }
            // Reached when the stack is empty, when the cached frame lacks a file name, or when no
            // non-self frame follows a self frame.
            String simpleName = instance.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
            return simpleName;
        } else {
            // first holds the file of the last recorded frame and second its formatted location.
            // Starting with the class name makes that the result when index 0 is already from this
            // class or the array is empty.
            Pair lineInfo = new Pair("", instance.getClass().getSimpleName()); // Pair(文件名,调用点)

            int len = stackTrace.length;

            for (int index = 0; index < len; ++index) {
                StackTraceElement stacktraceElement = stackTrace[index];
                String fileName = stacktraceElement.getFileName();
                String simpleName = instance.getClass().getSimpleName();
                Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
                // A frame without source file information is never this class.
                if (fileName != null && StringsKt.startsWith(fileName, simpleName, false)) {
                    // 到达本类所在的帧，返回此前最近一个文件中的调用点
                    return (String) lineInfo.getSecond();
                }

                // A location is recorded only when the file changes, so within a run of frames
                // from one file the lowest index is kept. Example: [a in A.kt:5, b in A.kt:9, c in
                // CallerTrace.kt] returns a(A.kt:5).
                if (!Intrinsics.areEqual(lineInfo.getFirst(), stacktraceElement.getFileName())) {
                    lineInfo = new Pair(stacktraceElement.getFileName(),
                            stacktraceElement.getMethodName() + '(' + stacktraceElement.getFileName() + ':' + stacktraceElement.getLineNumber() + ')');
                }
            }

            // No frame came from this class's file, so the last recorded location is returned, or
            // the class name for an empty array.
            return (String) lineInfo.getSecond();
        }
    }

    @NotNull
    public static String findCallerLocation() {
        return findCallerLocation(null);
    }

    // findCallerLocation 默认参数支持
    public static String findCallerLocation(StackTraceElement[] stackTraceElements, int mask, Object unused) {
        if ((mask & 0x1) != 0) { // (stackTraceElements)
            stackTraceElements = null;
        }

        return CallerTrace.findCallerLocation(stackTraceElements);
    }
}

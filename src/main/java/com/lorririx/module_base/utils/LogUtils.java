/*
 * Logging helpers that put the recent call chain, taken from a fresh stack trace, in front of each
 * message. Each level method captures a trace, and getMethodNames stores up to three frames in the
 * shared static arrays. createLog then formats those frames ahead of the text. isDebuggable
 * returns false, so every level method returns before any of this work runs.
 */
package com.lorririx.module_base.utils;

import android.util.Log;

public class LogUtils {
    static String className0;
    static String methodName0;
    static int lineNumber0;
    static String className;
    static String methodName;
    static int lineNumber;
    /**
     * Overwritten on each logging call; createLog reads whatever the latest getMethodNames call
     * stored.
     */
    static String[] classNames;
    static String[] methodNames;
    static int[] lineNumbers;

    private static String createLog(String log) {
        // Writes one header per stored frame, as method(File.java:line) between runs of "=", for
        // example onCreate(MainActivity.java:42). The message follows the last header.
        StringBuffer buffer = new StringBuffer();
        buffer.append("================");
        for (int i = 0; i < classNames.length; i++) {
            buffer.append("================");
            buffer.append(methodNames[i]);
            buffer.append("(").append(classNames[i]).append(":").append(lineNumbers[i]).append(")")
                    .append("================").append(":\n");
        }
        buffer.append(log);
        return buffer.toString();
    }

    private static void getMethodNames(StackTraceElement[] sElements) {
        // Keeps at most three frames, starting with the level method that created the Throwable,
        // followed by its callers. A shorter trace keeps fewer.
        int min = Math.min(sElements.length, 3);
        classNames = new String[min];
        methodNames = new String[min];
        lineNumbers = new int[min];
        for (int i = 0; i < min; i++) {
            // getFileName gives the source file name, not the class name, and can be null when
            // that information is absent.
            classNames[i] = sElements[i].getFileName();
            methodNames[i] = sElements[i].getMethodName();
            lineNumbers[i] = sElements[i].getLineNumber();
        }
    }

    public static void e(String log) {
        if (!isDebuggable())
            return;
        StackTraceElement[] sElements = new Throwable().getStackTrace();
        getMethodNames(sElements);
        Log.e(className, createLog(log));
    }

    public static void i(String log) {
        if (!isDebuggable())
            return;
        StackTraceElement[] sElements = new Throwable().getStackTrace();
        getMethodNames(sElements);
        Log.i(className, createLog(log));
    }

    public static void d(String log) {
        if (!isDebuggable())
            return;
        StackTraceElement[] sElements = new Throwable().getStackTrace();
        getMethodNames(sElements);
        Log.d(className, createLog(log));
    }

    public static void v(String log) {
        if (!isDebuggable())
            return;
        StackTraceElement[] sElements = new Throwable().getStackTrace();
        getMethodNames(sElements);
        Log.v(className, createLog(log));
    }

    public static void w(String log) {
        if (!isDebuggable())
            return;
        StackTraceElement[] sElements = new Throwable().getStackTrace();
        getMethodNames(sElements);
        Log.w(className, createLog(log));
    }


    /**
     * 日志输出已关闭
     */
    public static boolean isDebuggable() {
        // The hard-coded false turns all five level methods into no-ops.
        return false;
    }
}

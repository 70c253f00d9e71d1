package com.lorririx.module_base.utils;

import android.util.Log;

/**
 * Tagged error log. It follows LogUtils' switch: nothing is written while LogUtils.isDebuggable()
 * is false.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String tag, String msg) {
        if (!LogUtils.isDebuggable())
            return;
        Log.e(tag, msg);
    }
}

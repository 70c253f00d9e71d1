/*
 * Wraps the app's one private SharedPreferences file for string and boolean values. The instance
 * is built on first use and shared after that.
 */
package com.lorririx.module_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file. Built from Utils.getContext(), so Utils.init must have run.
 */
public final class SPUtils {
    private static final String NAME = "sp_utils";
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        // synchronized ensures that two threads calling at the same time cannot each build an
        // instance.
        if (instance == null) {
            instance = new SPUtils(Utils.getContext());
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after this sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}

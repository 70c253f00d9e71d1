package com.lorririx.module_base.base;

import android.app.Application;

/**
 * Application base that keeps the running instance, so code without a Context can reach one.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}

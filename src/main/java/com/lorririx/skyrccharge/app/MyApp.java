/*
 * Sets up the application: it initializes Utils, installs the repository from Injection, applies
 * the language through LanguageUtil and sets CrashHandler as the default uncaught exception
 * handler. On a configuration change it reinitializes Utils and the language. If a repository with
 * a current machine exists, it also rebuilds that machine's repository data.
 */
package com.lorririx.skyrccharge.app;

import android.content.res.Configuration;

import com.lorririx.module_base.base.BaseApplication;
import com.lorririx.module_base.utils.LanguageUtil;
import com.lorririx.module_base.utils.LogUtil;
import com.lorririx.module_base.utils.Utils;
import com.lorririx.skyrccharge.data.Repository;
import com.lorririx.skyrccharge.utils.CrashHandler;

public class MyApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Utils.setRepository(Injection.provideDemoRepository());
        LanguageUtil.initLanguage(this);
        // Installed as the default handler, so it receives uncaught exceptions from every thread
        // that has no handler of its own.
        CrashHandler crashHandler = new CrashHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Utils.init(this);
        LanguageUtil.initLanguage(this);
        // The cast assumes Utils holds a Repository, otherwise it throws ClassCastException.
        // initDatas runs only when a machine is already set, so nothing is rebuilt before a device
        // is chosen.
        if (Utils.getRepository() != null) {
            Repository repository = (Repository) Utils.getRepository();
            if (repository.getMachine() != null) {
                LogUtil.error("MyApp.java", "onConfigurationChanged 41\t: ");
                repository.initDatas(repository.getMachine());
            }
        }
    }
}

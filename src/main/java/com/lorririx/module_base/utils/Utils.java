package com.lorririx.module_base.utils;

import android.app.Application;

import com.lorririx.module_base.base.BaseRepository;

/**
 * Static holder for the Application and repository; the private constructor throws, so it cannot
 * be instantiated.
 */
public final class Utils {
    private static Application context;
    private static BaseRepository repository;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Init utils.
     * <p>Init it in the class of Application.</p>
     *
     * @param context context
     */
    public static void init(final Application context) {
        // Call from the Application before any getContext() call, otherwise getContext() throws
        // NullPointerException.
        Utils.context = context;
    }

    /**
     * Return the context of Application object.
     *
     * @return the context of Application object
     */
    public static Application getContext() {
        if (context != null) return context;
        throw new NullPointerException("should be initialized in application");
    }

    public static BaseRepository getRepository() {
        // Null until setRepository has been called.
        return repository;
    }

    public static void setRepository(BaseRepository repository) {
        Utils.repository = repository;
    }
}

package com.lorririx.module_base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The language the user picked in the app, kept in SPUtils and applied to a Context's resources.
 * Until one is picked, the system's language and country are used.
 */
public final class LanguageUtil {
    private static final String LANGUAGE = "language";
    private static final String COUNTRY = "country";

    private LanguageUtil() {
    }

    /**
     * Applies the chosen language to the resources of this context (an Activity's or the
     * Application's own).
     */
    public static void initLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(getLanguage(), getLocation()));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String getLanguage() {
        return SPUtils.getInstance().getString(LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * The chosen country ("" for a language with no country).
     */
    public static String getLocation() {
        return SPUtils.getInstance().getString(COUNTRY, Locale.getDefault().getCountry());
    }

    /**
     * Stores the choice and applies it to the context.
     */
    public static void changeLanguage(Context context, String country, String language) {
        SPUtils.getInstance().put(LANGUAGE, language);
        SPUtils.getInstance().put(COUNTRY, country);
        initLanguage(context);
    }
}

package com.jalsalio.bestla.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.jalsalio.bestla.MyApplication;

import java.util.Locale;

/**
 * 多语言
 * The language is the stored "languageType": 0 Chinese (default), 1 English.
 */
public class LocaleHelper {

    /**
     * "en" or "zh"
     */
    public static String getLocaleLanguage(Context context) {
        return SpUtil.getInt(context, "languageType", 0) == 1 ? "en" : "zh";
    }

    public static String getLocaleLanguage() {
        return getLocaleLanguage(MyApplication.getContext());
    }

    /**
     * Applies the stored language to the context's resources and to the default locale.
     */
    public static Context setLocale(Context context) {
        Locale locale = "en".equals(getLocaleLanguage(context)) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}

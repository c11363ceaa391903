/*
 * Turns language codes into display names with the first letter capitalised.
 */
package com.android.xamoom.wbkarnten.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Names of languages, each in its own language.
 */
public class LanguageUtil {

    public LanguageUtil(Context context) {
    }

    public List<String> getLanguagesByCodes(List<String> codes) {
        List<String> names = new ArrayList<>();
        for (String code : codes) {
            Locale locale = new Locale(code);
            String name = locale.getDisplayLanguage(locale);
            // Example: "fr" gives "français" from the Locale, which becomes "Français";
            // upper-casing uses that same locale's rules.
            names.add(name.substring(0, 1).toUpperCase(locale) + name.substring(1));
        }
        return names;
    }
}

/*
 * Wraps one private preferences file named butcher. Every helper opens it from the given context
 * and either reads a key or writes it with a synchronous commit.
 */
package com.drarivia.butcher.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储: the app's settings and login state in one SharedPreferences file. A text value that
 * was never saved reads as "".
 */
public class ShareUtils {
    private static final String NAME = "butcher";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveXML(String key, String value, Context context) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static String readXML(String key, Context context) {
        String value = getPreferences(context).getString(key, "");
        return value == null ? "" : value;
    }

    /**
     * After removal, readXML reports "" for that key again.
     */
    public static void ClearXML(String key, Context context) {
        getPreferences(context).edit().remove(key).commit();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // defValue is returned when the key was never saved.
        return getPreferences(context).getBoolean(key, defValue);
    }
}

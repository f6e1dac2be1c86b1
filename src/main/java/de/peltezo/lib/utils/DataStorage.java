package de.peltezo.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Session values kept in the app's private preferences.
 */
public class DataStorage {

    private static final String PREFS = "de.peltezo.lib";

    public static void setValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void clearData(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

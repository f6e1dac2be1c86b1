package com.galrerel.headerbidding;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Storage in the app's private preferences.
 */
final class SharedPrefsStorage implements Storage {

    private static final String PREFS = "com.galrerel.headerbidding";

    private final SharedPreferences preferences;

    SharedPrefsStorage(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

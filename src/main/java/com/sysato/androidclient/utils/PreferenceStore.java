package com.sysato.androidclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences store its subclasses read flags from (written from its subclass
 * BackgroundTrackingPreferences).
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}

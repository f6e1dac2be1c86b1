/*
 * Settings is a lazily created singleton over one private SharedPreferences file named by
 * PREFS_NAME, which it reaches through the application context. Boolean and string reads fall back
 * to the caller's default, and writes are committed at once. wipeResource clears the whole file
 * and then leaves one timestamp entry in it.
 */
package com.sysato.blackberryclient;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.blackberryclient.logging.Log;
import com.sysato.blackberryclient.logging.LogFactory;

import java.util.Date;

public class Settings implements WipeableResource {

    private static Settings instance;



    public static final String USE_TEMPERATURE_UNIT_CELSIUS = "USE_TEMPERATURE_UNIT_CELSIUS";
    public static final String USE_SPEED_UNIT_KNOT = "USE_SPEED_UNIT_KNOT";
    public static final String USE_SPEED_UNIT_MPH = "USE_SPEED_UNIT_MPH";
    public static final String USE_AGOF = "USE_AGOF";
    public static final String USE_GOOGLE_ANALYTICS = "USE_GOOGLE_ANALYTICS";

    public static final String PREFS_NAME = "com.sysato.androidclient.Settings";
    
    protected static Log log = LogFactory.getLog("Settings", 1);

    private Settings() {
    }
    
    public static Settings getInstance() {
        
        if (instance == null) instance = new Settings();
        
        return instance;
    }
    
    
    public void setBoolean(String settingsKey, Boolean value) {
        // A null key is ignored and nothing is written.
        if (settingsKey == null) return;
        
        SharedPreferences.Editor prefs = getSharedPreferences().edit();
        // A null value deletes the key, so a later getBoolean returns the caller's default again.
        if (value != null) prefs.putBoolean(settingsKey, value);
        else prefs.remove(settingsKey);
        prefs.commit();
    }

    public Boolean getBoolean(String settingsKey, Boolean defaultValue) {

        SharedPreferences prefs = getSharedPreferences();
        
        // A missing key returns defaultValue exactly as given, so null can come back.
        if (!prefs.contains(settingsKey)) return defaultValue;
        else return prefs.getBoolean(settingsKey, defaultValue);
    }
    
    public String getString(String settingsKey, String  defaultValue) {

        SharedPreferences prefs = getSharedPreferences();
        
        return prefs.getString(settingsKey, defaultValue);
    }


    public SharedPreferences getSharedPreferences() {
        // The preferences are looked up on every call rather than cached in a field.
        return WetterApplicationContext.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void wipeResource() {
        SharedPreferences.Editor prefs = getSharedPreferences().edit();
        prefs.clear();
        // After clearing, a "created" entry with the current date text is written, so the file is
        // not empty after a wipe.
        prefs.putString("created", new Date().toString());
        prefs.commit();
    }

    @Override
    public String toString() {
        // Returns the localized settings screen title rather than a resource name.
        return Resources.getResourceString(R.string.SettingsScreen_Title);
    }
}

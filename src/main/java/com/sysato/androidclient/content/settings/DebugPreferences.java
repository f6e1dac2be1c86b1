/*
 * Stores debug switches as booleans in a private SharedPreferences file named DebugSettings, keyed
 * by each Flag's key string. The constructor wraps each Flag in a SimpleEnumToggle bound back to
 * this storage and collects the toggles in DebugFields, which getDebugField returns. The named
 * getters each read one flag through isSet.
 */
package com.sysato.androidclient.content.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DebugFlag;
import com.sysato.androidclient.utils.display.EnumStorage;
import com.sysato.androidclient.utils.display.SimpleEnumToggle;

import javax.inject.Singleton;

@Singleton
public class DebugPreferences implements EnumStorage {

    private final SharedPreferences sharedPreferences;
    private final DebugFields debugFields = new DebugFields();

    public DebugPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("DebugSettings", Context.MODE_PRIVATE);

        // One toggle per Flag constant, in declaration order, so a new constant shows up in
        // DebugFields without further wiring.
        for (Flag flag : Flag.values()) {
            debugFields.add(new SimpleEnumToggle(flag, this));
        }
    }

    public DebugFields getDebugField() {
        return debugFields;
    }

    /**
     * return whether logging in debug mode or not
     */
    public boolean getIsDebugLoggingEnabled() {
        return isSet(Flag.Log_Messages);
    }

    /**
     * return whether interceptor logging should occur or not
     */
    public boolean getIsInterceptorLogging() {
        return isSet(Flag.Network_Log);
    }

    /**
     * return in debug whether additional ad related interceptor logging should be applied or not.
     */
    public boolean getIsInterceptorLoggingAds() {
        return isSet(Flag.Network_Log_Ads);
    }

    public boolean getIsSlowNetwork() {
        return isSet(Flag.Slow_Network);
    }

    public boolean getDisableNetworkCache() {
        return isSet(Flag.Cache_Disabled);
    }

    @Override
    public boolean isSet(DebugFlag flag) {
        // A key that was never written reads as the flag's default, which is false for every Flag.
        return sharedPreferences.getBoolean(flag.getKey(), flag.getDefault());
    }

    public boolean isSimulateFaulty() {
        return isSet(Flag.Fail_Even_Minutes);
    }

    @Override
    public void set(DebugFlag flag) {
        // Only true is ever written. apply() updates the in-memory values at once and writes to
        // disk in the background, so a following isSet already sees the change.
        sharedPreferences.edit().putBoolean(flag.getKey(), true).apply();
    }

    @Override
    public void clear(DebugFlag flag) {
        // Clearing removes the key instead of storing false, so the flag falls back to its
        // default.
        sharedPreferences.edit().remove(flag.getKey()).apply();
    }

    public enum Flag implements DebugFlag {
        Log_Messages("Log_Messages"),
        Network_Log("Network_Log"),
        Network_Log_Ads("Network_Log_Ads"),
        Slow_Network("Slow_Network"),
        Cache_Disabled("Cache_Disabled"),
        Fail_Even_Minutes("Fail_Even_Minutes");

        /**
         * Stored values are looked up by this string, not the constant's name, so renaming a
         * constant while keeping its key string preserves earlier settings.
         */
        private final String key;

        Flag(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public boolean getDefault() {
            return false;
        }
    }
}

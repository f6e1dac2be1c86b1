package com.sysato.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the debug flags and provides all values with type safety and in one place.
 */
public class DebugPreferences {
    private final SharedPreferences sharedPreferences;

    public DebugPreferences(Context context) {
        // All flags live in the private "DebugSettings" file, stored under the Flag keys.
        this.sharedPreferences = context.getSharedPreferences("DebugSettings", Context.MODE_PRIVATE);
    }

    public boolean getDisableNetworkCache() {
        return isSet(Flag.Cache_Disabled);
    }

    /**
     * @return true, if the interceptor should be enabled (debug-only flag)
     */
    public boolean getIsInterceptorLogging() {
        return isSet(Flag.Network_Log);
    }

    /**
     * @return true, if the interceptor for ads should be enabled (debug-only flag)
     */
    public boolean getIsInterceptorLoggingAds() {
        return isSet(Flag.Network_Log_Ads);
    }

    /**
     * @return true, if the network has to be slowed (debug-only flag)
     */
    public boolean getIsSlowNetwork() {
        return isSet(Flag.Slow_Network);
    }

    /**
     * A missing key falls back to the flag default, which is false for every flag. An empty file
     * therefore leaves all debug behaviour off.
     */
    public boolean isSet(Flag flag) {
        return sharedPreferences.getBoolean(flag.getKey(), flag.getDefault());
    }

    /**
     * @return true, if network failures should be simulated (debug-only flag)
     */
    public boolean isSimulateFaulty() {
        return isSet(Flag.Fail_Even_Minutes);
    }

    /**
     * Each key equals its constant name. Changing a key string leaves values already stored under
     * the old key unread.
     */
    public enum Flag {
        Log_Messages("Log_Messages"),
        Network_Log("Network_Log"),
        Network_Log_Ads("Network_Log_Ads"),
        Slow_Network("Slow_Network"),
        Cache_Disabled("Cache_Disabled"),
        Fail_Even_Minutes("Fail_Even_Minutes");

        private final String key;

        Flag(String key) {
            this.key = key;
        }

        public boolean getDefault() {
            return false;
        }

        public String getKey() {
            return key;
        }
    }
}

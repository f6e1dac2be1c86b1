/*
 * Reads per-category background tracking switches from a preference store named
 * "BackgroundTrackingPreferences", with one boolean key per Type and a default chosen per type.
 */
package com.sysato.androidclient.config.tracking;

import android.content.Context;

import com.sysato.androidclient.utils.PreferenceStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BackgroundTrackingPreferences extends PreferenceStore {
    @Inject
    public BackgroundTrackingPreferences(Context context) {
        super(context, "BackgroundTrackingPreferences");
    }

    /**
     * For example, Pollen reads "KEY_TRACKING_ENABLED_Pollen" and gives false if nothing is
     * stored.
     */
    public boolean isEnabled(BackgroundTrackingPreferences.Type type) {
        return this.getBoolean(type.getPreferenceKey(), type.isEnabledByDefault());
    }

    public enum Type {
        Widget("Widget"),
        Push_Admin("PushAdmin"),
        Location("Location"),
        IxtaZa("IxtaZa"),
        Pollen("Pollen"),
        App("App"),
        Ski("Ski"),
        Radar("Radar"),
        Rwds("Rwds");

        /**
         * The key may differ from the constant's name. Push_Admin stores under "PushAdmin".
         */
        private final String key;

        Type(String key) {
            this.key = key;
        }

        boolean isEnabledByDefault() {
            // Rwds is the only type that counts as enabled when no value is stored.
            switch (this) {
                case Rwds:
                    return true;
                default:
                    return false;
            }
        }

        public String getPreferenceKey() {
            return "KEY_TRACKING_ENABLED_" + key;
        }
    }
}

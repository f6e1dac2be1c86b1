/*
 * Maps how a receiver was registered, together with the event that woke it, to the
 * WidgetUpdateSource recorded for a widget update. Each of the three event types has a plain and a
 * service variant. SERVICE picks the service variant, while MANIFEST picks the plain one.
 */
package com.sysato.androidclient.widgets.update;

import androidx.annotation.NonNull;

import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;

public enum Origin {
    MANIFEST,
    SERVICE;

    @NonNull
    public WidgetUpdateSource getSource(Type type) {
        // Example: Network with SERVICE gives NETWORK_UPDATE_SERVICE, and DeviceActive with
        // MANIFEST gives DEVICE_ACTIVE.
        switch (type) {
            case UserPresent:
                switch (this) {
                    case SERVICE:
                        return WidgetUpdateSource.USER_PRESENT_SERVICE;
                    case MANIFEST:
                    default:
                        return WidgetUpdateSource.USER_PRESENT;
                }

            case Network:
                switch (this) {
                    case SERVICE:
                        return WidgetUpdateSource.NETWORK_UPDATE_SERVICE;
                    case MANIFEST:
                    default:
                        return WidgetUpdateSource.NETWORK_UPDATE;
                }

            case DeviceActive:
                switch (this) {
                    case SERVICE:
                        return WidgetUpdateSource.DEVICE_ACTIVE_SERVICE;
                    case MANIFEST:
                    default:
                        return WidgetUpdateSource.DEVICE_ACTIVE;
                }
        }

        // All three current Type constants return above, so this is reached only if Type gains a
        // constant this switch lacks.
        throw new IllegalArgumentException("Unknown type");
    }

    public enum Type {
        UserPresent,
        Network,
        DeviceActive
    }
}

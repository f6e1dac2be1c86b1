/*
 * Picks the WidgetUpdateSource to record for an update by combining where it came from (MANIFEST
 * or SERVICE) with the event Type. SERVICE maps to the _SERVICE variant of each source, and
 * MANIFEST maps to the plain one.
 */
package com.sysato.widget.update;

import androidx.annotation.NonNull;

import com.sysato.data.database.updateentry.model.WidgetUpdateSource;

public enum Origin {
    MANIFEST, SERVICE;

    @NonNull
    public WidgetUpdateSource getSource(@NonNull Type type) {
        switch (type) {
            case UserPresent:
                switch (this) {
                    case SERVICE:
                        return WidgetUpdateSource.USER_PRESENT_SERVICE;
                    case MANIFEST:
                    default:
                        return WidgetUpdateSource.USER_PRESENT;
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

        // Both Type constants return inside the switch, so this line is reached only if a Type is
        // added and not handled above.
        return WidgetUpdateSource.USER_PRESENT;
    }

    public enum Type {
        UserPresent, DeviceActive
    }
}

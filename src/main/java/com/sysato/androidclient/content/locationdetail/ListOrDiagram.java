package com.sysato.androidclient.content.locationdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Possible display values (list or diagram)
 */
public enum ListOrDiagram {
    LIST, DIAGRAM;

    /**
     * Converts the String representation of a ListOrDiagram back to the enum value (case-insensitive).
     * Returns ListOrDiagram.LIST as default
     */
    @NonNull
    public static ListOrDiagram fromString(@Nullable String value) {
        // Matching is case-insensitive. Null or any unmatched value falls back to LIST.
        for (ListOrDiagram item : values()) {
            if (item.getStringForPreference().equalsIgnoreCase(value)) {
                return item;
            }
        }
        return LIST;
    }

    /**
     * fromString compares against this value, so changing it changes which stored strings parse
     * back.
     */
    public String getStringForPreference() {
        return name();
    }
}

/*
 * Event-tracking record with a required category and an optional action and label, all passed
 * unchanged to EventTrackingDataBase.
 */
package com.sysato.androidclient.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.tracking.db.EventTrackingDataBase;

public class GenericEventTrackingData extends EventTrackingDataBase {
    public GenericEventTrackingData(@NonNull String category,
                                    @Nullable String action,
                                    @Nullable String label) {
        super(category, action, label);
    }
}

/*
 * Base for event tracking records. It passes category, action and label to TrackingDataBase as one
 * property group, together with any extra group, and keeps the three strings for toast and log
 * text.
 */
package com.sysato.androidclient.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup;
import com.sysato.androidclient.tracking.analytics.eventproperties.SimpleEventProperties;
import com.sysato.tracking.anonymous.model.EventTrackingData;

public abstract class EventTrackingDataBase extends TrackingDataBase implements EventTrackingData {
    @NonNull
    private final String eventName;
    @NonNull
    private final String category;
    @Nullable
    private final String label;

    protected EventTrackingDataBase(@NonNull String category, @NonNull String action, @Nullable String label) {
        this(category, action, label, null);
    }

    protected EventTrackingDataBase(@NonNull String category, @NonNull String action, @Nullable String label, @Nullable EventPropertyGroup additionalData) {
        // The action becomes the stored event name, and the super constructor merges
        // additionalData over the base properties.
        super(new SimpleEventProperties(category, action, label), additionalData);

        this.eventName = action;
        this.category = category;
        this.label = label;
    }

    @Override
    public String getToastData() {
        // Worked example: category "Menu", action "Tap" and label null give "Menu | Tap", while
        // the label "Home" gives "Menu | Tap | Home".
        return category + " | " + eventName + (label != null ? " | " + label : "");
    }

    @NonNull
    public String getName() {
        return getEventName();
    }

    @Override
    @NonNull
    public String getEventName() {
        return eventName;
    }

    @NonNull
    public String getCategory() {
        return category;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Override
    @NonNull
    public String toString() {
        // The second part comes from TrackingDataBase.getAdditionalDataForLog, which returns a
        // fixed string.
        return getEventName() + " | " + getAdditionalDataForLog();
    }
}

/*
 * Base for screen view tracking records. It passes the screen name and an optional title to
 * TrackingDataBase as view properties and merges in any extra group, then keeps the name for
 * naming, toast and log text.
 */
package com.sysato.androidclient.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup;
import com.sysato.androidclient.tracking.analytics.eventproperties.ViewEventProperties;
import com.sysato.tracking.anonymous.model.ViewTrackingData;

/**
 * Base Class to extend any view tracking.
 */
public class ViewTrackingDataBase extends TrackingDataBase implements ViewTrackingData {

    @NonNull
    private final String screenName;

    /**
     * The title and the additional data are both null in this form.
     */
    public ViewTrackingDataBase(@NonNull String screenName) {
        this(screenName, null, null);
    }

    public ViewTrackingDataBase(@NonNull String screenName, @NonNull String screenTitle) {
        this(screenName, screenTitle, null);
    }

    public ViewTrackingDataBase(@NonNull String screenName, @Nullable String screenTitle, @Nullable EventPropertyGroup additionalData) {
        // additionalData is merged over the view properties, so a clashing key takes the
        // additional value.
        super(new ViewEventProperties(screenName, screenTitle), additionalData);
        this.screenName = screenName;
    }

    @NonNull
    public String getName() {
        return getScreenName();
    }

    @NonNull
    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public String getToastData() {
        // Worked example: screen "Home" gives "Home ||| RELEASE_SPEEDUP", because the log helper
        // returns a constant.
        return screenName + " ||| " + getAdditionalDataForLog();
    }

    @NonNull
    @Override
    public String toString() {
        // The "ScreenName" exclusion is ignored by the helper, and no separator is added, so
        // "Home" gives "View | name='Home'RELEASE_SPEEDUP|".
        return "View | name='" + screenName + "'" + getAdditionalDataForLog("ScreenName") + "|";
    }
}

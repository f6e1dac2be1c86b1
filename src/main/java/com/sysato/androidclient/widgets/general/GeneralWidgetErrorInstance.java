package com.sysato.androidclient.widgets.general;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.hsr.geohash.GeoHash;

import com.sysato.androidclient.widgets.error.ErrorCause;
import com.sysato.androidclient.widgets.error.ErrorWidgetInstance;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchDirection;
import com.sysato.data.database.appdatabase.common.WidgetAppearance;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;
import com.sysato.data.legacy.InfoItem;

/**
 * Error placeholder for the general widget types. On top of ErrorWidgetInstance it answers the
 * general widget interface with no-ops, nulls and fixed values.
 */
public class GeneralWidgetErrorInstance extends ErrorWidgetInstance implements GeneralWidgetInstance {

    public GeneralWidgetErrorInstance(WidgetIdentifier identifier, ErrorCause errorCause, Context context, WidgetPreferences widgetPreferences) {
        super(identifier, errorCause, context, widgetPreferences);
    }


    @NonNull
    @Override
    public PendingIntent getNextPendingIntent() {
        return null;
    }

    @NonNull
    @Override
    public PendingIntent getPrevPendingIntent() {
        return null;
    }

    @Override
    public void executeSwitch(WidgetSwitchDirection direction) {
        // do nothing
    }

    @Override
    public void onTemperatureUnitChanged() {
        // do nothing
    }

    @Override
    public void onWindUnitChanged() {
        // do nothing
    }

    @Nullable
    @Override
    public PendingIntent getPendingIntentFor(InfoItem item) {
        return null;
    }

    @Override
    public PendingIntent getOnClickPendingIntent() {
        return null;
    }

    @NonNull
    @Override
    public PendingIntent getOnSettingsClickIntent() {
        return null;
    }

    @Nullable
    @Override
    public PendingIntent getClockOnClickIntent() {
        return null;
    }

    @Override
    public void copyStylesFrom(GeneralWidgetInstance source) {
        // do nothing
    }

    @Override
    public WidgetAppearance getAppearance() {
        // Returns a fresh settings object on every call, so edits to it are lost.
        // persistAppearanceChanges does nothing either.
        return new WidgetSettings();
    }

    @Override
    public void persistAppearanceChanges() {
        // do nothing
    }

    @Override
    public void alarmClockLinkedChanged() {
        // do nothing
    }

    @Override
    public void onData(WidgetData data, WidgetUpdateSource source, boolean fromCache) {
        //do nothing
    }

    @Override
    public boolean isUseCurrentLocation() {
        // Reports no location at all: current location is not used and there is no geohash.
        return false;
    }

    @Nullable
    @Override
    public GeoHash getLocationHash() {
        return null;
    }

    @Override
    public String getFavoriteCityCode() {
        // Fixed marker string in place of a real city code. getWeatherLocation returns the same
        // marker.
        return "ERROR";
    }

    @Override
    public String getWeatherLocation() {
        return "ERROR";
    }
}

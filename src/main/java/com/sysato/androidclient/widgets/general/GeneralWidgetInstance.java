/*
 * Contract for a general widget instance, combining the base widget, unit awareness and
 * switchability. It adds hooks for receiving data, building click intents, and copying or
 * persisting appearance. It also exposes how the widget's location is chosen: a current-location
 * flag, an optional geohash, an optional favorite city code and a location string.
 */
package com.sysato.androidclient.widgets.general;

import android.app.PendingIntent;

import androidx.annotation.Nullable;

import ch.hsr.geohash.GeoHash;

import com.sysato.androidclient.widgets.base.UnitAwareWidget;
import com.sysato.androidclient.widgets.base.WidgetInstance;
import com.sysato.androidclient.widgets.switchable.SwitchableWidgetInstance;
import com.sysato.data.database.appdatabase.common.WidgetAppearance;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.legacy.InfoItem;

public interface GeneralWidgetInstance extends WidgetInstance, UnitAwareWidget, SwitchableWidgetInstance {
    void onData(WidgetData newData, WidgetUpdateSource source, boolean fromCache);

    /**
     * Each intent getter may return null, so callers must check the result before attaching it to
     * a view.
     */
    @Nullable
    PendingIntent getPendingIntentFor(InfoItem item);

    @Nullable
    PendingIntent getOnClickPendingIntent();

    @Nullable
    PendingIntent getOnSettingsClickIntent();

    @Nullable
    PendingIntent getClockOnClickIntent();

    void copyStylesFrom(GeneralWidgetInstance widgetSource);

    WidgetAppearance getAppearance();

    void persistAppearanceChanges();

    void alarmClockLinkedChanged();

    boolean isUseCurrentLocation();

    @Nullable
    GeoHash getLocationHash();

    @Nullable
    String getFavoriteCityCode();

    String getWeatherLocation();
}

/*
 * Enum naming what triggered a widget update, pairing each constant with a string resource for
 * display and a stable integer id for storage. A HashMap from id to constant, filled once at class
 * load, lets fromDbMapping turn a stored id back into a constant, reporting unknown ids and
 * returning NONE. getTitle shows either the constant's name or its localized label.
 */
package com.sysato.data.database.updateentry.model;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.data.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.HashMap;

public enum WidgetUpdateSource {

    /**
     * Ids are not contiguous: 8, 10 to 13, 15, 17, 22, 23 and 26 belong to no constant. A new
     * constant needs an id not already taken, because the map keeps only the last constant put for
     * any id.
     */
    NONE(R.string.widget_update_source_other, 0),
    APPEARANCE_CHANGED(R.string.widget_update_source_appearance, 1),
    MANUAL_UPDATE(R.string.widget_update_source_manual, 2),
    CLOCK_LINK_CHANGED(R.string.widget_update_source_clock, 3),
    WIND_UNIT_CHANGED(R.string.widget_update_source_wind, 4),
    TEMPERATURE_UNIT_CHANGED(R.string.widget_update_source_temp, 5),
    PREV_NEXT_CLICKED(R.string.widget_update_source_switch, 6),
    WIDGET_RESIZED(R.string.widget_update_source_resized, 7),
    ON_UPGRADE_RECEIVER(R.string.widget_update_source_app, 9),
    FAVORITE_CHANGED(R.string.widget_update_source_favorite, 14),
    PROVIDER_ON_UPDATE(R.string.widget_update_source_android, 16),
    UPDATE_WORKER(R.string.widget_update_source_auto, 18),
    LIVECAM_SELECTION_CHANGED(R.string.widget_update_source_livecam, 19),
    LOCATION_CHANGED(R.string.widget_update_source_location, 20),
    USER_PRESENT(R.string.widget_update_source_present, 21),
    DEVICE_ACTIVE(R.string.widget_update_source_active, 24),
    /**
     * Shares its label with USER_PRESENT, so both show the same localized title and differ only by
     * name and id.
     */
    USER_PRESENT_SERVICE(R.string.widget_update_source_present, 25),
    /**
     * Shares its label with DEVICE_ACTIVE in the same way.
     */
    DEVICE_ACTIVE_SERVICE(R.string.widget_update_source_active, 27),
    SHOW_CLOCK_CHANGED(R.string.widget_update_source_show_clock, 28);

    @SuppressLint("UseSparseArrays")
    private static final HashMap<Integer, WidgetUpdateSource> map = new HashMap<>();
    @StringRes
    private final int uiLabel;
    /**
     * This id is what the update source converter writes to the database, so it must keep meaning
     * the same constant once rows exist.
     */
    private final int dbMapping;

    static {
        for (WidgetUpdateSource value : values()) {
            map.put(value.dbMapping, value);
        }
    }

    WidgetUpdateSource(@StringRes final int uiLabel, final int id) {
        this.uiLabel = uiLabel;
        this.dbMapping = id;
    }

    /**
     * Map by id.
     */
    @NonNull
    public static WidgetUpdateSource fromDbMapping(final int id) {
        if (map.containsKey(id)) {
            final WidgetUpdateSource widgetUpdateSource = map.get(id);
            if (widgetUpdateSource != null) {
                return widgetUpdateSource;
            }
        }

        // Example: fromDbMapping(8) finds no entry, is reported, and yields NONE, so callers
        // always get a non-null result.
        WeatherExceptionHandler.trackException("unknown widget update source, id: " + id);
        return NONE;
    }

    public String getTitle(Context context, boolean extendedInfo) {
        try {
            // With extendedInfo true the constant name, such as UPDATE_WORKER, is returned without
            // touching resources; otherwise the localized label is looked up.
            return extendedInfo ? this.name() : context.getResources().getString(uiLabel);
        } catch (final Exception ex) {
            // Resource lookup may fail; fall back to an empty title
            return "";
        }
    }

    public int getDbMapping() {
        return dbMapping;
    }

}

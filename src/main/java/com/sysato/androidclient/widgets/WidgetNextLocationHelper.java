/*
 * Builds the ordered list of locations a widget can cycle through (the current location when
 * available, then stored favorites) and moves a widget's saved setting one step along that list.
 * switchLocation reads the setting, locates it with LocationCycler, writes the chosen entry back
 * and persists it; setupSwitchButtons uses the same list to decide whether the switch buttons and
 * the click broadcast appear.
 */
package com.sysato.androidclient.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.sysato.androidclient.businesslogic.WidgetSettingsBO;
import com.sysato.androidclient.location.LocationProvider;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.persistence.MyFavoriteDao;
import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.widgets.LocationCycler.LocationEntry;
import com.kupfwerk.android.debugging.DebugLog;

import de.greenrobot.dao.b.e;

import java.util.LinkedList;
import java.util.List;

/**
 * Helps cycling through the widget locations.
 * Provides locations for all the current favorites and the current location.
 */
public class WidgetNextLocationHelper {

    private final TrackingInterface trackingInterface;
    private final e<MyFavorite> favoritesQuery;
    private final WidgetSettingsBO widgetSettings;
    private final LocationProvider locationProvider;

    public WidgetNextLocationHelper(
            final TrackingInterface trackingInterface,
            final MyFavoriteDao myFavoriteDao,
            final WidgetSettingsBO widgetSettingsBO,
            final LocationProvider locationProvider) {

        this.trackingInterface = trackingInterface;
        this.locationProvider = locationProvider;
        this.widgetSettings = widgetSettingsBO;

        // Assembled once from chained calls on the DAO using the FilterFlag, PrimarySortKey and
        // SecondarySortKey properties, then read again through aCf().list() on every
        // getSwitchTargets call.
        this.favoritesQuery = myFavoriteDao.aBT()
                .a(MyFavoriteDao.Properties.FilterFlag.aS(0))
                .b(MyFavoriteDao.Properties.PrimarySortKey)
                .a(MyFavoriteDao.Properties.SecondarySortKey)
                .aCj();
    }

    public void switchLocation(final int widgetId, final SwitchDirection direction) {
        final WidgetSettings setting = widgetSettings.findSettingById(widgetId);

        // An unknown widget id is only logged; nothing is tracked or saved.
        if (setting == null) {
            DebugLog.e(this, "WidgetSettings for widget with id " + widgetId + " not found.");
        } else {
            trackingInterface.trackEvent("widget", "widget_switch_city");

            // The list is rebuilt on each switch, so it reflects location availability and
            // favorites at the moment of the click.
            final List<LocationEntry> entries = getSwitchTargets();
            final int currentIndex = LocationCycler.findIndex(entries, setting);
            final int nextIndex = LocationCycler.getTargetIndex(currentIndex, entries.size(), direction);
            // Rejects an index outside the list before get is called; with no targets the size is
            // 0, so every index fails and the setting stays unchanged.
            if (nextIndex < 0 || nextIndex >= entries.size()) {
                return;
            }

            final LocationEntry entry = entries.get(nextIndex);

            setting.setUseCurrentLocation(entry.isUseCurrentLocation());
            setting.setCityCode(entry.getCityCode());
            // The stored update time is reset to 0 together with the new location before the
            // setting is saved.
            setting.setLastUpdatedMS(0l);

            widgetSettings.updateSetting(setting);
        }
    }

    public int getWidgetIdExtra(final Intent intent) {
        // Returns -1 when the intent carries no widget id.
        return intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
    }

    public void setupSwitchButtons(
            final Context context,
            final RemoteViews views,
            final int containerLayoutId,
            final int leftButtonId,
            final int rightButtonId,
            final String updateBroadcastName,
            final int widgetId) {
        final List<LocationEntry> switchTargets = getSwitchTargets();
        // Buttons appear only when there are at least two targets to switch between; with one or
        // none both are hidden.
        if (switchTargets.size() > 1) {
            final Intent updateIntent = new Intent(updateBroadcastName);
            updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

            // Using the widget id as request code keeps a separate PendingIntent per widget;
            // intents that differ only in extras would otherwise match, and FLAG_UPDATE_CURRENT
            // would overwrite one widget's id with another's.
            final PendingIntent updatePendingIntent = PendingIntent.getBroadcast(context, widgetId, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(containerLayoutId, updatePendingIntent);
            setVisibility(views, leftButtonId, View.VISIBLE);
            setVisibility(views, rightButtonId, View.VISIBLE);
        } else {
            setVisibility(views, leftButtonId, View.INVISIBLE);
            setVisibility(views, rightButtonId, View.INVISIBLE);
        }
    }

    protected void setVisibility(final RemoteViews views, final int viewId, final int visibility) {
        // A non-positive id lets a layout without that button skip it.
        if (viewId > 0) {
            views.setViewVisibility(viewId, visibility);
        }
    }

    List<LocationEntry> getSwitchTargets() {
        final List<LocationEntry> entries = new LinkedList<LocationEntry>();

        // The current-location entry comes first and carries a null city code; favorites follow in
        // query order.
        if (locationProvider.isAvailable()) {
            entries.add(new LocationEntry().setUseCurrentLocation(true).setCityCode(null));
        }

        for (MyFavorite favorite : favoritesQuery.aCf().list()) {
            entries.add(new LocationEntry().setUseCurrentLocation(false).setCityCode(favorite.getCityCode()));
        }

        return entries;
    }

    public enum SwitchDirection {
        NEXT,
        PREVIOUS;
    }

}

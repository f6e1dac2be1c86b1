/*
 * Wraps the widget settings DAO from the app database with small operations for the widget code.
 * loadAll and insert catch IllegalStateException and log it, so loadAll returns an empty list and
 * insert returns normally when the database throws that exception. count, delete and update let
 * exceptions through. loadByWidgetId also removes duplicate rows for a widget id.
 * updateOnFavouriteChange moves every widget bound to one favorite onto another.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.data.database.appdatabase.widgetsettings.WidgetSettingsDao;
import com.sysato.data.database.appdatabase.widgetsettings.model.WidgetSettings;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class WidgetSettingsBO {
    private final WidgetSettingsDao dao;

    @Inject
    public WidgetSettingsBO(Context context) {
        // The DAO is fetched once here and reused by every method.
        this.dao = AppDatabase.getInstance(context).getWidgetSettingsDao();
    }

    public long count() {
        return dao.getCount();
    }

    void delete(WidgetSettings ws) {
        dao.delete(ws);
    }

    @NonNull
    public List<WidgetSettings> loadAll() {
        try {
            return dao.getWidgetSettings();
        } catch (IllegalStateException ise) {
            Timber.v(ise.getMessage(),ise);
        }

        // Reached only after a caught IllegalStateException, so callers get an empty list instead
        // of an exception.
        return Collections.emptyList();
    }

    public void insert(WidgetSettings widgetSettings) {
        try {
            dao.insert(widgetSettings);
        } catch (IllegalStateException ise) {
            Timber.v(ise.getMessage(),ise);
        }
    }

    @Nullable
    WidgetSettings loadByWidgetId(int widgetId) {

        try {
            List<WidgetSettings> set = dao.getWidgetSettingsFor(widgetId);
            if (!set.isEmpty()) {
                // The list's last element is kept as the latest. For rows A, B, C, C is returned
                // and A and B are deleted.
                WidgetSettings latestWs  = set.get(set.size()-1);
                // multiple WidgetSettings can exist for one WidgetID:
                // keep the latest one and delete all previous ones
                if (set.size() > 1) {
                    WeatherExceptionHandler.trackException("Multiple entries for widget ID, cleanup now");
                    for (WidgetSettings wiSe : set) {
                        // Reference comparison, so only the kept object itself is skipped.
                        if (wiSe != latestWs) {
                            delete(wiSe);
                        }
                    }
                }
                return latestWs;
            }
        } catch (Exception ex) {

            // Any exception, including one thrown by a delete during cleanup, is logged and
            // tracked, and null is returned even if the latest row had already been found.
            Timber.v(ex.getMessage(), ex);
            WeatherExceptionHandler.trackException("Issue loading widget by id. Exception: " + ex);
        }

        return null;
    }

    public void update(WidgetSettings widgetSettings) {
        dao.update(widgetSettings);
    }

    public void updateOnFavouriteChange(MyFavorite oldFavorite, MyFavorite newFavorite) {

        List<WidgetSettings> alleWidgetSettings = loadAll();
        for (WidgetSettings ws : alleWidgetSettings) {
            // Objects.equals also matches two nulls, so a widget without a favorite city code
            // matches an old favorite whose code is null.
            if (Objects.equals(ws.getFavoriteCityCode(), oldFavorite.getCityCode())) {
                ws.setFavoriteCityCode(newFavorite.getCityCode());
                // The widget's location name is replaced with the new favorite's name, and each
                // changed row is written with its own update call.
                ws.setWeatherLocation(newFavorite.getName());
                update(ws);
            }
        }
    }
}

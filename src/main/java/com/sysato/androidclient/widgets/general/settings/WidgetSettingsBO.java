/*
 * Wraps WidgetSettingsDao to read and change stored widget settings, and is shared as a singleton.
 * loadAll and insert catch an IllegalStateException from the DAO, log it at verbose level, and
 * return an empty list or skip the insert. loadByWidgetId also deletes duplicate rows for one
 * widget. updateOnFavouriteChange rewrites every row that points at the old favorite's city code.
 */
package com.sysato.androidclient.widgets.general.settings;

import androidx.annotation.Nullable;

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

    private final WidgetSettingsDao widgetSettingsDao;

    @Inject
    public WidgetSettingsBO(final WidgetSettingsDao widgetSettingsDao) {
        this.widgetSettingsDao = widgetSettingsDao;
    }

    public long count() {
        return widgetSettingsDao.getCount();
    }

    public void delete(final WidgetSettings deleted) {
        widgetSettingsDao.delete(deleted);
    }

    public List<WidgetSettings> loadAll() {
        try {
            return widgetSettingsDao.getWidgetSettings();
        } catch (final IllegalStateException ise) {
            Timber.v(ise);
        }
        return Collections.emptyList();
    }

    public void insert(final WidgetSettings widgetSettings) {
        try {
            widgetSettingsDao.insert(widgetSettings);
        } catch (final IllegalStateException ise) {
            Timber.v(ise);
        }
    }

    @Nullable
    public WidgetSettings loadByWidgetId(final int widgetId) {
        try {
            final List<WidgetSettings> list = widgetSettingsDao.getWidgetSettingsFor(widgetId);

            // An empty result falls through to the final return, which yields null.
            if(!list.isEmpty()) {

                // keep the last entry of the list
                final WidgetSettings widgetSettings = list.get(list.size() - 1);

                // remove all other entries for the same widget ID
                if(list.size() > 1) {
                    WeatherExceptionHandler.trackException("Multiple entries for widget ID, cleanup now");
                    // The comparison is by reference, so only the kept object is skipped. For
                    // example, with three rows the first two are deleted and the third is
                    // returned.
                    for (final WidgetSettings settings : list) {
                        if (settings != widgetSettings) {
                            delete(settings);
                        }
                    }
                }

                return widgetSettings;
            }
        } catch(final Exception e) {
            Timber.v(e);
            WeatherExceptionHandler.trackException("Issue loading widget by id. Exception: " + e);
        }
        return null;
    }

    /**
     * Unlike loadAll and insert, update and delete let DAO exceptions propagate to the caller.
     */
    public void update(final WidgetSettings widgetSettings) {
        widgetSettingsDao.update(widgetSettings);
    }

    public void updateOnFavouriteChange(final MyFavorite old, final MyFavorite favoriteNew) {
        // loadAll returns an empty list after an IllegalStateException, in which case nothing
        // below is updated.
        final List<WidgetSettings> widgetSettings = loadAll();
        for(final WidgetSettings widgetSetting : widgetSettings) {
            // Objects.equals treats two nulls as equal. If the old favorite has a null city code,
            // every row without a city code is rewritten.
            if(Objects.equals(widgetSetting .getFavoriteCityCode(), old.getCityCode())) {
                widgetSetting.setFavoriteCityCode(favoriteNew.getCityCode());
                widgetSetting.setWeatherLocation(favoriteNew.getName());
                update(widgetSetting);
            }
        }
    }
}

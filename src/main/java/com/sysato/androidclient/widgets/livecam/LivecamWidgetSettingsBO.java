/*
 * Wraps the DAOs for livecam widget settings rows and their selected-livecam rows, both taken from
 * AppDatabase. Deleting a settings row first removes its selections. loadByWidgetId heals
 * duplicates by deleting every row for a widget id except the last one returned. loadAll turns an
 * IllegalStateException into an empty list, and loadByWidgetId returns null when the widget id has
 * no row.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Context;

import androidx.annotation.Nullable;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.livecamwidgetselection.LivecamWidgetSelectionDao;
import com.sysato.data.database.appdatabase.livecamwidgetselection.model.LivecamWidgetSelection;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.LivecamWidgetSettingsDao;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettings;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettingsManyRelation;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Business object for app widgets. Provides basic access to database 
 */
@Singleton
public class LivecamWidgetSettingsBO {

    private final LivecamWidgetSettingsDao settingDao;

    private final LivecamWidgetSelectionDao selectionDao;

    @Inject
    public LivecamWidgetSettingsBO(Context context) {
        this.settingDao = AppDatabase.getInstance(context).getLivecamWidgetSettingsDao();
        this.selectionDao = AppDatabase.getInstance(context).getLivecamWidgetSelectionDao();
    }

    public long count() {
        return settingDao.getCount();
    }

    /**
     * The selections of this widget setting are deleted before the settings row itself.
     */
    public void delete(LivecamWidgetSettings widgetSettingsLivecam) {
        deleteLivecamsForWidgetSettings(widgetSettingsLivecam);
        settingDao.delete(widgetSettingsLivecam);
    }

    void deleteLivecam(LivecamWidgetSelection livecam) {
        selectionDao.delete(livecam);
    }

    void insertLivecam(LivecamWidgetSelection livecamWidgetSelection) {
        // Only rows without an id are inserted; a selection that already has an id is skipped, so
        // passing a stored row again adds nothing.
        if (livecamWidgetSelection.getId() == null) {
            selectionDao.insert(livecamWidgetSelection);
        }
    }

    void insertWidgetSettings(LivecamWidgetSettings widgetSettingsLivecam) {
        settingDao.insert(widgetSettingsLivecam);
    }

    List<LivecamWidgetSettings> loadAll() {
        try {
            // An IllegalStateException from the DAO yields an empty list, so callers can iterate
            // without a null or error check.
            return settingDao.getWidgetSettingsLivecams();
        } catch (IllegalStateException e) {
            return Collections.emptyList();
        }
    }

    @Nullable
    LivecamWidgetSettings loadByWidgetId(final int appWidgetId) {
        final List<LivecamWidgetSettings> settings = settingDao.getWidgetSettingsLivecamsFor(appWidgetId);
        if (!settings.isEmpty()) {
            // Keeps the final row in the DAO's order; e.g. rows A, B, C for widget 7 return C, and
            // A and B are deleted below.
            final LivecamWidgetSettings result = settings.get(settings.size() - 1); // take last entry

            // remove duplicate entries for the same widget id, keeping only the result
            if (settings.size() > 1) {
                WeatherExceptionHandler.trackException("Multiple entries for widget ID, cleanup now");
                for (LivecamWidgetSettings entry : settings) {
                    if (entry != result) {
                        // delete also removes each dropped row's selections before the row itself.
                        delete(entry);
                    }
                }
            }
            return result;
        } else {
            return null;
        }
    }

    public void update(LivecamWidgetSettings livecamWidgetSettings) {
        settingDao.update(livecamWidgetSettings);
    }

    private void deleteLivecamsForWidgetSettings(LivecamWidgetSettings widgetSettings) {
        // Loads every settings row with its selections and filters in memory by settings id. The
        // cost therefore grows with the total number of widget settings, not just this one.
        final List<LivecamWidgetSettingsManyRelation> settings = settingDao.getSelectedLivecams();
        for (LivecamWidgetSettingsManyRelation setting : settings) {
            final List<LivecamWidgetSelection> livecams = setting.selectedLivecams;
            // Settings without a selection list, and those of other widget settings, are skipped.
            if (livecams != null && setting.livecamWidgetSettings != null
                    && Objects.equals(setting.livecamWidgetSettings.getId(), widgetSettings.getId())) {
                for (LivecamWidgetSelection livecamWidgetSelection : livecams) {
                    deleteLivecam(livecamWidgetSelection);
                }
            }
        }
    }
}

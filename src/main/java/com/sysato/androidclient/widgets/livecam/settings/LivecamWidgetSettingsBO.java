/*
 * Reads and writes livecam widget settings rows and the livecam selections linked to them, using
 * two DAOs. loadByWidgetId returns the last stored settings row for a widget and removes any
 * earlier duplicates through delete. delete first removes the settings' linked selections and then
 * the settings row itself. A selection is only inserted when it has no id yet, and loadAll turns
 * an IllegalStateException from the DAO into an empty list.
 */
package com.sysato.androidclient.widgets.livecam.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

@Singleton
public class LivecamWidgetSettingsBO {

    private final LivecamWidgetSettingsDao settingsDao;

    @NonNull
    private final LivecamWidgetSelectionDao selectionDao;

    @Inject
    public LivecamWidgetSettingsBO(@NonNull LivecamWidgetSelectionDao livecamWidgetSelectionDao, LivecamWidgetSettingsDao livecamWidgetSettingsDao) {
        settingsDao = livecamWidgetSettingsDao;
        selectionDao = livecamWidgetSelectionDao;
    }

    public void insertLivecam(@NonNull LivecamWidgetSelection livecamWidgetSelection) {
        // Only a selection with a null id is inserted. One that already has an id is skipped
        // without notice, so this method never updates an existing row.
        if (livecamWidgetSelection.getId() == null) {
            selectionDao.insert(livecamWidgetSelection);
        }
    }

    public void deleteLivecam(LivecamWidgetSelection livecamWidgetSelection) {
        selectionDao.delete(livecamWidgetSelection);
    }

    /**
     * @return the last {@link LivecamWidgetSettings} for the given widget ID, or null if there is none.
     * If there are more than one, an exception is tracked, only the last one is returned and all others are deleted.
     */
    @Nullable
    public LivecamWidgetSettings loadByWidgetId(final int appWidgetId) {
        final List<LivecamWidgetSettings> settings = settingsDao.getWidgetSettingsLivecamsFor(appWidgetId);
        if (!settings.isEmpty()) {
            // The last element of the DAO's list is kept. For example, with three rows [a, b, c],
            // c is returned and a and b are deleted.
            final LivecamWidgetSettings lastSettings = settings.get(settings.size() - 1);
            if (settings.size() > 1) {
                WeatherExceptionHandler.trackException("Multiple entries for widget ID, cleanup now");

                // clean up
                for (LivecamWidgetSettings setting : settings) {
                    // This is a reference comparison against the kept row. Every other row is
                    // removed together with its linked selections through delete.
                    if (setting != lastSettings) {
                        delete(setting);
                    }
                }
            }
            return lastSettings;
        } else {
            return null;
        }
    }

    public void insertWidgetSettings(@NonNull LivecamWidgetSettings widgetSettingsLivecam) {
        settingsDao.insert(widgetSettingsLivecam);
    }

    public void update(@NonNull LivecamWidgetSettings widgetSettingsLivecam) {
        settingsDao.update(widgetSettingsLivecam);
    }

    public List<LivecamWidgetSettings> loadAll() {
        try {
            return settingsDao.getWidgetSettingsLivecams();
        } catch (IllegalStateException e) {
            return Collections.emptyList();
        }
    }

    public void delete(LivecamWidgetSettings widgetSettingsLivecam) {
        // Selections are removed before the settings row they belong to.
        deleteLivecamsForWidgetSettings(widgetSettingsLivecam);
        settingsDao.delete(widgetSettingsLivecam);
    }

    private void deleteLivecamsForWidgetSettings(LivecamWidgetSettings widgetSettings) {
        // Loads every settings-to-selections relation, not just the ones for this widget, and the
        // loop below filters them by id. The work grows with the total number of stored relations.
        List<LivecamWidgetSettingsManyRelation> livecamWidgetSettingsManyRelations = settingsDao.getSelectedLivecams();

        for (LivecamWidgetSettingsManyRelation livecamWidgetSettingsManyRelation : livecamWidgetSettingsManyRelations) {
            List<LivecamWidgetSelection> livecamWidgetSelections = livecamWidgetSettingsManyRelation.selectedLivecams;
            // Relations with a null selection list or null settings are skipped. Ids are compared
            // with Objects.equals, so two null ids count as a match.
            if (livecamWidgetSelections != null && livecamWidgetSettingsManyRelation.livecamWidgetSettings != null
                    && Objects.equals(livecamWidgetSettingsManyRelation.livecamWidgetSettings.getId(), widgetSettings.getId())) {
                for (LivecamWidgetSelection livecamWidgetSelection : livecamWidgetSelections) {
                    deleteLivecam(livecamWidgetSelection);
                }
            }
        }
    }

    public long count()
    {
        return settingsDao.getCount();
    }
}

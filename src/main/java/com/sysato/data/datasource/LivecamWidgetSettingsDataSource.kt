/*
 * Reads and writes livecam widget settings rows and the livecam selections linked to them, running
 * each DAO call through the base class's dbQuery or catchingDbQuery helpers on the injected IO
 * dispatcher. loadByWidgetId keeps only the newest settings row for a widget and deletes older
 * ones through delete. Deleting a settings row first removes its linked selections through the
 * settings-to-selections relation. The insert, update and count methods wrap single DAO calls.
 */
package com.sysato.data.datasource

import com.sysato.data.database.livecamwidgetselection.LivecamWidgetSelectionDao
import com.sysato.data.database.livecamwidgetselection.model.LivecamWidgetSelection
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao
import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettings
import com.sysato.shared.di.DispatcherIO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LivecamWidgetSettingsDataSource @Inject constructor(
    private val selectionDao: LivecamWidgetSelectionDao,
    private val settingsDao: LivecamWidgetSettingsDao,
    @DispatcherIO dispatcherIO: CoroutineDispatcher
) : BaseDBDataSource(dispatcherIO) {
    suspend fun loadAll() = catchingDbQuery(trackException = true) {
        settingsDao.getWidgetSettingsLivecams()
    }

    suspend fun loadByWidgetId(
        widgetId: Int
    ) = dbQuery {
        // A null or empty list gives null. Otherwise every entry except the last is deleted and
        // the last is returned: for three rows, indices 0 and 1 are deleted and index 2 is
        // returned, because the subList end is exclusive.
        settingsDao.getWidgetSettingsLivecamsFor(widgetId)?.let { list ->
            if (list.isEmpty()) {
                null
            } else {
                //Delete all early widget config data
                list.subList(0, list.lastIndex).forEach {
                    delete(it)
                }
                list.lastOrNull()
            }
        }
    }

    suspend fun delete(
        widgetSettings: LivecamWidgetSettings
    ) {
        dbQuery {
            // Deletes this widget setting's livecam selections before the settings row itself.
            deleteLivecamsForWidgetSettings(widgetSettings)
            settingsDao.delete(widgetSettings)
        }
    }

    suspend fun deleteLivecam(
        livecam: LivecamWidgetSelection
    ) {
        dbQuery {
            selectionDao.delete(livecam)
        }
    }

    suspend fun count() = catchingDbQuery {
        settingsDao.getCount()
    }

    suspend fun insertWidgetSettings(
        widgetSettingsLivecam: LivecamWidgetSettings
    ) {
        dbQuery {
            settingsDao.insert(widgetSettingsLivecam)
        }
    }

    suspend fun insertLivecam(
        livecamWidgetSelection: LivecamWidgetSelection
    ) {
        dbQuery {
            // Selections that already have an id are skipped, so only new rows are inserted.
            if (livecamWidgetSelection.id == null) {
                selectionDao.insert(livecamWidgetSelection)
            }
        }
    }

    suspend fun update(
        widgetSettingsLivecam: LivecamWidgetSettings
    ) {
        dbQuery {
            settingsDao.update(widgetSettingsLivecam)
        }
    }

    /**
     * Loads every settings-to-selections relation, keeps those whose settings id matches, and
     * deletes each selection one at a time through deleteLivecam.
     */
    private suspend fun deleteLivecamsForWidgetSettings(widgetSettings: LivecamWidgetSettings) {
        settingsDao.getSelectedLivecams().filter { relation ->
            relation.livecamWidgetSettings.id == widgetSettings.id
        }.flatMap { relation ->
            relation.selectedLivecams
        }.forEach {
            deleteLivecam(it)
        }
    }
}

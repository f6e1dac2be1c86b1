/*
 * Connects the livecam widget UI models to two DAOs: one for widget settings rows and one for the
 * livecam selections attached to them. It converts between the two sides with toDBModel and
 * toUiModel. Every operation runs inside the base class's dbQuery or catchingDbQuery, built on the
 * injected IO dispatcher, and the catching variant returns a Result. Both deleting a settings row
 * and deleting a single livecam first read the settings-to-selections relation from the settings
 * DAO.
 */
package com.sysato.data.datasource.livecamwidgetsettings

import com.sysato.data.database.livecamwidgetselection.LivecamWidgetSelectionDao
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao
import com.sysato.data.datasource.BaseDBDataSource
import com.sysato.data.mapper.toDBModel
import com.sysato.data.mapper.toUiModel
import com.sysato.data.uimodel.LivecamWidgetSelection
import com.sysato.data.uimodel.LivecamWidgetSettings
import com.sysato.data.uimodel.LivecamWidgetSettingsManyRelation
import kotlinx.coroutines.CoroutineDispatcher

class LivecamWidgetSettingsDataSourceImpl(
    private val selectionDao: LivecamWidgetSelectionDao,
    private val settingsDao: LivecamWidgetSettingsDao,
    dispatcherIO: CoroutineDispatcher
) : BaseDBDataSource(dispatcherIO), LivecamWidgetSettingsDataSource {

    override suspend fun insertLivecam(livecamWidgetSelection: LivecamWidgetSelection): Long =
        dbQuery(true) { selectionDao.insert(livecamWidgetSelection.toDBModel()) }

    override suspend fun insertWidgetSettings(widgetSettingsLivecam: LivecamWidgetSettings) {
        dbQuery { settingsDao.insert(widgetSettingsLivecam.toDBModel()) }
    }

    override suspend fun loadAll(): Result<List<LivecamWidgetSettings>> =
        catchingDbQuery(true) {
            settingsDao.getWidgetSettingsLivecams().map { it.toUiModel() }
        }

    /**
     * Returns null when the widget has no settings rows. With three rows, indices 0 and 1 go
     * through delete, which removes their selections first, and index 2 is returned. With one row,
     * subList(0, 0) is empty, so nothing is deleted.
     */
    override suspend fun loadByWidgetId(widgetId: Int): LivecamWidgetSettings? =
        dbQuery {
            val settings = settingsDao.getWidgetSettingsLivecamsFor(widgetId)
                .takeUnless { it.isNullOrEmpty() } ?: return@dbQuery null
            // Only the last entry is kept; all older entries for this widget are deleted
            settings.subList(0, settings.lastIndex)
                .forEach { delete(it.toUiModel()) }
            settings.lastOrNull()?.toUiModel()
        }

    override suspend fun count(): Result<Int> =
        catchingDbQuery { settingsDao.getCount() }

    override suspend fun delete(widgetSettings: LivecamWidgetSettings) {
        dbQuery {
            // Clears the livecam selections of this widget setting only, before the settings row
            // itself is removed.
            deleteLivecamsForWidgetSettings(widgetSettings)
            settingsDao.delete(widgetSettings.toDBModel())
        }
    }

    override suspend fun deleteLivecam(livecam: LivecamWidgetSelection): Int =
        dbQuery { selectionDao.delete(livecam.toDBModel()) }

    /**
     * Finds the relation by its settings' widgetId, not by its id, then finds the selection by
     * livecamId. Returns 0 if the relation query yields no value, no relation matches, the
     * selection list is null or no livecam matches. Otherwise it returns the DAO's delete count.
     */
    override suspend fun deleteLivecamByLivecamId(widgetSettingsId: Int, livecamId: String): Int =
        dbQuery {
            val relations = getSelectedLivecams().getOrNull() ?: return@dbQuery 0
            val relation =
                relations.firstOrNull { it.livecamWidgetSettings.widgetId == widgetSettingsId }
                    ?: return@dbQuery 0
            val selections = relation.selectedLivecams
            val selection = selections?.firstOrNull { it.livecamId == livecamId }
                ?: return@dbQuery 0

            selectionDao.delete(selection.toDBModel())
        }

    override suspend fun update(widgetSettingsLivecam: LivecamWidgetSettings) {
        dbQuery { settingsDao.update(widgetSettingsLivecam.toDBModel()) }
    }

    override suspend fun getSelectedLivecams(): Result<List<LivecamWidgetSettingsManyRelation>> =
        catchingDbQuery {
            settingsDao.getSelectedLivecams().map { it.toUiModel() }
        }

    private suspend fun deleteLivecamsForWidgetSettings(widgetSettings: LivecamWidgetSettings) {
        // Gathers the selections of this widget setting's relation, then deletes them one at a time.
        val settingsModelManyRelations = settingsDao.getSelectedLivecams()
        val listSelection: ArrayList<com.sysato.data.database.livecamwidgetselection.model.LivecamWidgetSelection> =
            arrayListOf()
        // Relations are matched on the settings id, and the selections of every match are
        // collected. With no match, nothing is deleted.
        settingsModelManyRelations.filter { it.livecamWidgetSettings.id == widgetSettings.id }.forEach {
            listSelection.addAll(it.selectedLivecams)
        }
        listSelection.forEach {
            // Each selection is mapped to a UI model and back through deleteLivecam, giving one
            // DAO delete per selection.
            deleteLivecam(it.toUiModel())
        }
    }
}

/*
 * Declares suspending storage operations for livecam widget settings and the livecam selections
 * attached to them. The operations cover loading by widget, listing, updating, deleting and
 * counting. Failure is reported in mixed ways: some methods wrap results in Result, others return
 * raw values.
 */
package com.sysato.data.datasource.livecamwidgetsettings

import com.sysato.data.uimodel.LivecamWidgetSelection
import com.sysato.data.uimodel.LivecamWidgetSettings
import com.sysato.data.uimodel.LivecamWidgetSettingsManyRelation

interface LivecamWidgetSettingsDataSource {
    /**
     * Reports its outcome through a nullable value rather than a Result, unlike loadAll,
     * getSelectedLivecams and count.
     */
    suspend fun loadByWidgetId(widgetId: Int): LivecamWidgetSettings?
    suspend fun loadAll(): Result<List<LivecamWidgetSettings>>
    suspend fun getSelectedLivecams(): Result<List<LivecamWidgetSettingsManyRelation>>
    suspend fun insertWidgetSettings(widgetSettingsLivecam: LivecamWidgetSettings)
    suspend fun update(widgetSettingsLivecam: LivecamWidgetSettings)
    suspend fun delete(widgetSettings: LivecamWidgetSettings)
    suspend fun insertLivecam(livecamWidgetSelection: LivecamWidgetSelection): Long
    suspend fun deleteLivecam(livecam: LivecamWidgetSelection): Int
    /**
     * Removes a selection identified by the settings id and livecam id pair, without needing a
     * full LivecamWidgetSelection object.
     */
    suspend fun deleteLivecamByLivecamId(
        widgetSettingsId: Int,
        livecamId: String,
    ): Int

    suspend fun count(): Result<Int>
}

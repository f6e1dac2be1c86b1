/*
 * Declares the suspending operations that store, load, count and delete widget settings, reading
 * them either all at once or by widget id.
 */
package com.sysato.data.datasource.widgetSettings

import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.widget.WidgetSettings

import kotlin.Result
import kotlin.Unit

interface WidgetSettingsDataSource {

    suspend fun getCount(): Result<Int>

    suspend fun loadAll(): Result<List<WidgetSettings>>

    suspend fun loadByWidgetId(widgetId: Int): Result<WidgetSettings>

    suspend fun insert(widgetSettings: WidgetSettings): Result<*>

    suspend fun update(widgetSettings: WidgetSettings): Result<*>

    /**
     * Unlike the other members, this returns no Result, so callers get neither a value nor a
     * failure from it.
     */
    suspend fun updateOnFavouriteChange(oldCityCode: String, favoriteNew: Favorite)

    suspend fun delete(widgetSettings: Array<WidgetSettings>): Result<*>
}

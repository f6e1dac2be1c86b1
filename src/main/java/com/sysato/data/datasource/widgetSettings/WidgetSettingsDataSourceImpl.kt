/*
 * Stores and reads widget settings through the DAO, converting between UI and database models with
 * toDBModel and toUiModel. Most methods run their DAO call inside catchingDbQuery from
 * BaseDBDataSource, which is given the IO dispatcher, and return its Result.
 * updateOnFavouriteChange calls the DAO directly, without that wrapper. loadByWidgetId also
 * removes duplicate rows for a widget before returning one.
 */
package com.sysato.data.datasource.widgetSettings

import com.sysato.data.database.widgetsettings.WidgetSettingsDao
import com.sysato.data.datasource.BaseDBDataSource
import com.sysato.data.mapper.widget.toDBModel
import com.sysato.data.mapper.widget.toUiModel
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.widget.WidgetSettings
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher

class WidgetSettingsDataSourceImpl(
    private val widgetSettingsDao: WidgetSettingsDao,
    dispatcherIO: CoroutineDispatcher,
) : BaseDBDataSource(dispatcherIO), WidgetSettingsDataSource {

  override suspend fun insert(widgetSettings: WidgetSettings): Result<Unit> =
      catchingDbQuery {
        widgetSettingsDao.insert(
          widgetSettings.toDBModel()
        )
      }

  override suspend fun delete(widgetSettings: Array<WidgetSettings>): Result<Unit> =
      catchingDbQuery {
        widgetSettingsDao.delete(
          widgetSettings.map {
            it.toDBModel()
          }.toTypedArray()
      )
    }

  override suspend fun update(widgetSettings: WidgetSettings): Result<Unit> =
      catchingDbQuery {
        widgetSettingsDao.update(
          widgetSettings.toDBModel()
        )
      }

  override suspend fun loadAll(): Result<List<WidgetSettings>> =
      catchingDbQuery {
        widgetSettingsDao.getWidgetSettings().map {
          it.toUiModel()
        }
      }

  override suspend fun getCount(): Result<Int> =
    catchingDbQuery {
      // A null count from the DAO is reported as 0.
      widgetSettingsDao.getCount() ?: 0
    }
  /**
   * Rewrites every stored row whose favoriteCityCode equals oldCityCode, setting the new
   * favorite's city code and name. If the new favorite has no city, both fields become null. Each
   * matching row is updated separately.
   */
  override suspend fun updateOnFavouriteChange(oldCityCode: String, favoriteNew: Favorite
                                      ): Unit =
      widgetSettingsDao.getWidgetSettings().filter {
        it.favoriteCityCode == oldCityCode
      }.forEach { widgetSettingDBModel ->
        widgetSettingDBModel.favoriteCityCode = favoriteNew.city?.code
        widgetSettingDBModel.weatherLocation = favoriteNew.city?.name
        widgetSettingsDao.update(widgetSettingDBModel)
      }
  override suspend fun loadByWidgetId(widgetId: Int): Result<WidgetSettings> =
      catchingDbQuery {
        val listWidgetSettings = widgetSettingsDao.getWidgetSettingsFor(widgetId)
        // Only the last entry is kept; any earlier duplicates for the same widget ID are deleted
        listWidgetSettings.subList(0,listWidgetSettings.lastIndex).ifEmpty { null }?.let {
          // delete takes UI models, so the rows are converted back before being passed to it.
          delete(
            (it.map { widgetSettingDBModel -> widgetSettingDBModel.toUiModel() }).toTypedArray())
          WeatherExceptionHandler.trackException("Multiple entries for widget ID, cleanup now")
        }
        listWidgetSettings.last().toUiModel()
      }

}

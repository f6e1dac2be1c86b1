/*
 * Wraps each widget settings DAO call in catchingDbQuery, inherited from BaseDBDataSource with the
 * IO dispatcher, so callers get its wrapped result rather than a raw DAO value. loadByWidgetId
 * also removes duplicate rows for a widget, keeping only the last one. The favourite-change update
 * is reachable from RxJava through a Single.
 */
package com.sysato.data.datasource

import com.sysato.data.database.favorite.model.Favorite
import com.sysato.data.database.widgetsettings.WidgetSettingsDao
import com.sysato.data.database.widgetsettings.model.WidgetSettings
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetSettingsDataSource @Inject constructor(
    private val widgetSettingsDao: WidgetSettingsDao,
    @DispatcherIO dispatcherIO: CoroutineDispatcher
) : BaseDBDataSource(dispatcherIO) {

    suspend fun delete(vararg widgetSettings: WidgetSettings) = catchingDbQuery {
        widgetSettingsDao.delete(*widgetSettings)
    }

    suspend fun getCount() = catchingDbQuery {
        widgetSettingsDao.getCount()
    }

    suspend fun insert(widgetSettings: WidgetSettings) = catchingDbQuery {
        widgetSettingsDao.insert(widgetSettings)
    }

    suspend fun loadAll() = catchingDbQuery {
        widgetSettingsDao.getWidgetSettings()
    }

    suspend fun loadByWidgetId(widgetId: Int) = catchingDbQuery {
        widgetSettingsDao.getWidgetSettingsFor(widgetId).let {
            if (it.size <= 1) {
                it.last()
            } else {
                // this should actually never happen, just make sure we have only one entry for this widget
                WeatherExceptionHandler.trackException("Multiple entries for widget ID, cleanup now")
                // Deletes every entry except the last one; with three rows, indices 0 and 1 are
                // removed and index 2 is kept and returned. The result of each delete is not
                // checked.
                it.subList(0, it.lastIndex).forEach { settings ->
                    delete(settings)
                }
                // forward to return the last one
                it.last()
            }
        }
    }

    suspend fun update(widgetSettings: WidgetSettings) = catchingDbQuery {
        widgetSettingsDao.update(widgetSettings)
    }

    /**
     * rxSingle runs the suspend update and emits Unit when it finishes, or signals an error if it
     * throws.
     */
    fun updateOnFavouriteChangeRx(favoriteOld: Favorite, favoriteNew: Favorite): Single<Unit> = rxSingle {
        updateOnFavouriteChange(favoriteOld, favoriteNew)
    }

    /**
     * Reads all settings and repoints each one bound to the old city code to the new favourite's
     * code and name.
     */
    private suspend fun updateOnFavouriteChange(favoriteOld: Favorite, favoriteNew: Favorite) {
        widgetSettingsDao.getWidgetSettings().filter {
            it.favoriteCityCode == favoriteOld.cityCode
        }.forEach { settings ->
            settings.apply {
                favoriteCityCode = favoriteNew.cityCode
                weatherLocation = favoriteNew.name
            }
            // getOrThrow stops the loop at the first failed update; rows already updated stay
            // changed.
            update(settings).getOrThrow()
        }
    }
}

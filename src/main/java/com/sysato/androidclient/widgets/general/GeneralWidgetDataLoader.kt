package com.sysato.androidclient.widgets.general

import androidx.annotation.WorkerThread
import com.sysato.androidclient.widgets.error.WidgetException
import com.sysato.data.datasource.LocationDataSource
import com.sysato.data.legacy.InfoItemData
import com.sysato.data.legacy.WidgetCurrentWeatherData
import com.sysato.data.legacy.WidgetRWDSResponse
import com.sysato.data.legacy.WidgetWeatherData
import com.sysato.data.service.widget.WidgetService
import com.sysato.data.uimodel.InfoItem
import com.sysato.data.uimodel.WidgetInfo
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.toTimeString
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@Singleton
class GeneralWidgetDataLoader @Inject constructor(
    private val widgetService: WidgetService,
    private val locationDataSource: LocationDataSource,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher
) {

    private var job: Job? = null
    /**
     * Holds the arguments of the most recent job, which decide whether a new call reuses it.
     */
    private var jobArgs: JobArgs? = null

    interface Callback {
        fun onLoaded(data: WidgetData)
    }

    /**
     * runBlocking blocks the calling thread until the load finishes, so this must not be called
     * from the main thread.
     */
    @WorkerThread
    fun loadWeatherDataBlocking(cityCode: String?, isUserLocation: Boolean): WidgetData = runBlocking {
        loadWeatherData(cityCode, isUserLocation)
    }

    // Starts a new load only if none is running or the arguments changed
    fun loadWeatherDataAsync(cityCode: String?, isUserLocation: Boolean, callback: Callback) {
        val args = JobArgs(cityCode, isUserLocation)
        // A call with the same arguments as a still-active job is dropped, so its callback never
        // fires. Different arguments cancel the running job and start a new one.
        if (job?.isActive != true || jobArgs != args) {
            job?.cancel()
            jobArgs = args

            // The callback runs on the IO dispatcher thread, not the main thread. Cancelling the
            // job skips the callback only if cancellation lands before loadWeatherData returns.
            job = GlobalScope.launch(dispatcherIO) {
                callback.onLoaded(loadWeatherData(cityCode, isUserLocation))
            }
        }
    }

    /**
     * Never throws for a missing city code, a missing location or a service failure. Each is
     * tracked and returned as WidgetData.forException.
     */
    suspend fun loadWeatherData(cityCode: String?, isUserLocation: Boolean): WidgetData {
        Timber.v("loadFromNewApi()")

        if (cityCode == null) {
            val ex = WidgetException.NoCityCodeException()
            WeatherExceptionHandler.trackException(ex)

            return WidgetData.forException(ex)
        }

        Timber.v("getFavoriteByCityCode($cityCode)")
        val favorite = locationDataSource.getFavoriteByCityCode(cityCode, isUserLocation)
        val latitude = favorite?.location?.coordinates?.latitude?.toFloat()
        val longitude = favorite?.location?.coordinates?.longitude?.toFloat()
        // Both coordinates are required. A favorite without coordinates counts as invalid
        // settings, just like a missing favorite.
        if (favorite == null || latitude == null || longitude == null) {
            val ex = WidgetException.InvalidWidgetSettingsException(
                "There exists no location with coordinates for cityCode: $cityCode and isUserLocation: $isUserLocation"
            )
            WeatherExceptionHandler.trackException(ex)

            return WidgetData.forException(ex)
        }
        Timber.v("getWidgetInfoByLatitudeLongitude(${favorite.location?.coordinates}) (${favorite.location?.city?.name})")
        return widgetService.getWidgetInfoByLatitudeLongitude(latitude, longitude).fold(
            onSuccess = { WidgetData.forSuccess(it.toWidgetRWDSResponse()) },
            onFailure = {
                WeatherExceptionHandler.trackException("_WidgetDataLoadingError: ${it.message}", it)
                WidgetData.forException(it)
            }
        )
    }

    private fun WidgetInfo.toWidgetRWDSResponse(): WidgetRWDSResponse {
        val widgetCurrentWeatherData = WidgetCurrentWeatherData().apply {
            weatherCode = weatherNowInfo?.weatherState
            weatherText = weatherNowInfo?.weatherText
            temperature = weatherNowInfo?.temperature?.toFloat()
            // Missing current weather defaults to day and no warning.
            night = weatherNowInfo?.isNight ?: false
            hasWarning = weatherNowInfo?.hasWarnings ?: false
            sunset = weatherNowInfo?.sunset?.toTimeString()
            sunrise = weatherNowInfo?.sunrise?.toTimeString()
        }

        val todayWeatherData = WidgetWeatherData().apply {
            weatherCode = todayForecast?.weatherState?.toInt()
            temperatureMin = todayForecast?.temperatureMin
            temperatureMax = todayForecast?.temperatureMax
        }

        val tomorrowWeatherData = WidgetWeatherData().apply {
            weatherCode = tomorrowForecast?.weatherState?.toInt()
            temperatureMin = tomorrowForecast?.temperatureMin
            temperatureMax = tomorrowForecast?.temperatureMax
        }

        return WidgetRWDSResponse().apply {
            current = widgetCurrentWeatherData
            today = todayWeatherData
            tomorrow = tomorrowWeatherData
            // Null info items become an empty list, never null.
            infoItems = this@toWidgetRWDSResponse.infoItems?.map { it.toLegacyInfoItem() } ?: emptyList()
        }
    }

    private fun InfoItem.toLegacyInfoItem(): com.sysato.data.legacy.InfoItem {
        val legacyInfoItem = com.sysato.data.legacy.InfoItem()
        legacyInfoItem.title = title
        legacyInfoItem.type = type.value
        val infoItemData = InfoItemData()
        infoItemData.iconUrl = iconUrl
        infoItemData.deeplink = deeplink
        legacyInfoItem.infoItemData = infoItemData
        return legacyInfoItem
    }

    /**
     * A data class so that the check before starting a job compares by value.
     */
    private data class JobArgs(
        val cityCode: String?,
        val isUserLocation: Boolean
    )
}

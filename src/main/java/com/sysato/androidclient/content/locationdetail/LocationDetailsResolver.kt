/*
 * Decides which detail page (48 hours, 7 days or 16 days) covers a timestamp for one favorite. It
 * loads the favorite's forecast and checks the hourly, weekly and outlook lists in that order.
 * startResolve attaches an observer, and both data and error callbacks launch evaluateResults on
 * the constructor owner's lifecycleScope. The first list that contains the timestamp reports its
 * type through Callback and sets evaluationFinished, which blocks the later checks and any further
 * evaluation.
 */
package com.sysato.androidclient.content.locationdetail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.sysato.androidclient.content.locationoverview.forecast.ForecastWeatherViewModel
import com.sysato.androidclient.dataservices.repository.AttachFlag
import com.sysato.androidclient.dataservices.repository.LifecycleFlag
import com.sysato.androidclient.dataservices.repository.SimpleViewModelObserver
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getName
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.forecast.ForecastWrapper
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.utils.LocationDetailTimestamp

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class LocationDetailsResolver(
    private val timestamp: LocationDetailTimestamp,
    private val favorite: Favorite,
    private val callback: Callback,
    private val lifecycleOwner: LifecycleOwner,
) {

    /**
     * This guards startResolve so that the forecast is requested at most once per resolver.
     */
    private var resolveStarted: Boolean = false

    private var evaluationFinished: Boolean = false
    private var forecastWeather: Forecast? = null

    private var isIncludedInHourlyForecast = false

    fun startResolve(lifecycleOwner: LifecycleOwner) {
        // With no timestamp set, nothing is fetched and the callback is never invoked.
        if (!timestamp.isSet) {
            return
        }

        if (resolveStarted) {
            WeatherExceptionHandler.trackException("startResolve should only be called once, check parent logic")
            return
        }

        resolveStarted = true

        val location = favorite.getName()
        val latitude = favorite.latitude
        val longitude = favorite.longitude

        // When the name or a coordinate is missing, nothing is fetched and the callback is never
        // invoked.
        if (location != null && latitude != null && longitude != null) {
            ForecastWeatherViewModel.create(
                location,
                latitude,
                longitude,
                favorite.isUserLocation,
            )
                .attachObserver(
                    forecastObserver,
                    AttachFlag.CONDITIONAL_FETCH,
                    LifecycleFlag.NO_ACTION_ON_RESUME,
                    lifecycleOwner,
                )
        }
    }

    internal fun evaluateResults() {
        // A second evaluation is reported and ignored, so the callback fires at most once.
        if (evaluationFinished) {
            WeatherExceptionHandler.trackException("evaluationFinished - check why multiple calls to evaluateResults()")
            return
        }

        if (timestamp.isSet) {
            getHourlyForecast()
            getWeeklyForecast()
            get16DaysForecast()
        }

        // A miss is reported only for timestamps less than a minute old; an older timestamp that
        // fits no list resolves silently to nothing.
        if (!evaluationFinished && !timestamp.isOlderThanOneMinute) {
            WeatherExceptionHandler.trackException("timestamp not found in both models, check calling code")
        }
    }

    private fun getHourlyForecast() {
        val hourlyForecastList = forecastWeather?.allHourlyForecasts ?: return

        // One hourly entry containing the timestamp is enough to pick the 48-hour page.
        val containsTimeStamp = hourlyForecastList.any { it.contains(timestamp) }

        if (!containsTimeStamp) {
            return
        }

        callback.onDetailTypeResolved(LocationDetailType.TYPE_48_HOURS)
        evaluationFinished = true
        // Setting this flag makes the weekly and 16-day checks skip, so a timestamp found both
        // hourly and weekly resolves to TYPE_48_HOURS.
        isIncludedInHourlyForecast = true
    }

    private fun getWeeklyForecast() {
        val forecastList = forecastWeather?.forecasts ?: return

        for (forecast in forecastList) {
            // The fifth component of each daily entry is what gets matched against the timestamp.
            val result = forecast.component5()

            // The loop stops at the first match, so the callback fires once even if several days
            // contain the timestamp.
            if (result != null && result.contains(timestamp) && !isIncludedInHourlyForecast) {
                callback.onDetailTypeResolved(LocationDetailType.TYPE_7_DAYS)
                evaluationFinished = true
                isIncludedInHourlyForecast = false
                return
            }
        }
    }

    private fun get16DaysForecast() {
        val forecastList = forecastWeather?.outlook ?: return

        for (forecast in forecastList) {
            val result = forecast.component5()

            // Runs after the weekly check and is skipped once an earlier check has resolved.
            if (result != null && result.contains(timestamp) && !isIncludedInHourlyForecast && !evaluationFinished) {
                callback.onDetailTypeResolved(LocationDetailType.TYPE_16_DAYS)
                evaluationFinished = true
                isIncludedInHourlyForecast = false
                return
            }
        }
    }

    private val forecastObserver =
        object : SimpleViewModelObserver<ForecastWrapper>() {
            override fun onData(data: ForecastWrapper) {
                forecastWeather = data.wrappedForecast
                // lifecycleScope is cancelled when the owner is destroyed, so evaluation then
                // never runs.
                lifecycleOwner.lifecycleScope.launch { evaluateResults() }
            }

            override fun onError(error: DataFetchingError) {
                // On error forecastWeather stays null, so every check returns early and no type is
                // resolved.
                lifecycleOwner.lifecycleScope.launch { evaluateResults() }
            }
        }

    interface Callback {
        /**
         * This resolver only ever passes non-null types.
         */
        fun onDetailTypeResolved(type: LocationDetailType?)
    }
}

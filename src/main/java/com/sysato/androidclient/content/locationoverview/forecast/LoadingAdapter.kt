/*
 * Merges the results of two remote view models, current weather and forecast, for one favorite
 * location, and tracks whether either is still loading. The constructor attaches both to the
 * lifecycle with auto fetch and refresh on resume, so results arrive in onResult. Each result is
 * stored per source; success results become the hourly list, forecast item or mix cast. Once no
 * stored result is LOADING, the refresh flag is cleared, an error hint may be shown and registered
 * DataSetObservers are notified. A reload request from the forecast view model refetches only the
 * sources whose stored result is an error.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.content.Context
import android.database.DataSetObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.content.locationoverview.Error404HintViewLayout
import com.sysato.androidclient.content.locationoverview.Error410HintViewLayout
import com.sysato.androidclient.content.locationoverview.hourly.HourlyForecastList
import com.sysato.androidclient.content.locationoverview.model.ForecastItem
import com.sysato.androidclient.content.locationoverview.model.HourlyForecast
import com.sysato.androidclient.dataservices.Result
import com.sysato.androidclient.dataservices.Status
import com.sysato.androidclient.dataservices.repository.AttachFlag
import com.sysato.androidclient.dataservices.repository.LifecycleFlag
import com.sysato.androidclient.dataservices.repository.OnResultViewModelObserver
import com.sysato.androidclient.dataservices.repository.RemoteViewModel
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel
import com.sysato.androidclient.views.HintViewCreator
import com.sysato.androidclient.webservices.ForecastLoading
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.cityCode
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.weather.MixCast
import com.sysato.data.util.DataFetchingError
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Both lateinit view models are assigned only when the favorite has both latitude and longitude;
 * onResult, fetchAllNetwork and fetchFaultyData read them, so they rely on that case.
 */
class LoadingAdapter constructor(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val favorite: Favorite,
    private val favoriteRepository: FavoriteRepository,
    private val locationApiService: LocationApiService,
    private val forecastManager: ForecastManager,
    private val isLoadingDone: (() -> Unit)? = null,
) : OnResultViewModelObserver,
    LifecycleObserver {
    private var hourlyForecastList: HourlyForecastList? = null
    var forecastItem: ForecastItem? = null
    /**
     * Holds the latest result for each source view model; a new result from the same source
     * overwrites the old one, so there are at most two entries.
     */
    private val results = HashMap<RemoteViewModel<*>, Result<*>>()
    private val observers = HashSet<DataSetObserver>()
    private var mixCast: MixCast? = null
    private lateinit var currentWeatherViewModel: CurrentWeatherViewModel
    private lateinit var forecastWeatherViewModel: ForecastWeatherViewModel

    init {
        lifecycleOwner.lifecycle.addObserver(this)
        val latitude = favorite.coordinates?.latitude
        val longitude = favorite.coordinates?.longitude
        if (latitude != null && longitude != null) {
            currentWeatherViewModel = CurrentWeatherViewModel.create(
                latitude = latitude,
                longitude = longitude,
                cityCode = favorite.cityCode
            )
            forecastWeatherViewModel = ForecastWeatherViewModel.create(
                latitude = latitude,
                longitude = longitude,
                cityCode = favorite.cityCode,
                isUserLocation = favorite.isUserLocation
            )
            // Passing this as the observer routes every state change of both view models into
            // onResult.
            currentWeatherViewModel.attachStateObserver(
                lifecycleOwner,
                AttachFlag.AUTO_FETCH,
                LifecycleFlag.REFRESH_ON_RESUME,
                this
            )
            forecastWeatherViewModel.attachStateObserver(
                lifecycleOwner,
                AttachFlag.AUTO_FETCH,
                LifecycleFlag.REFRESH_ON_RESUME,
                this
            )
        }
        if (favorite.city == null) {
            WeatherExceptionHandler.trackException("Received favorite with null city")
        }
        // The isInitialized check is needed because the lateinit field stays unassigned when
        // coordinates are missing, and reading it would throw.
        if (::forecastWeatherViewModel.isInitialized) {
            forecastWeatherViewModel.requestReloadForecastStateFlow
                .onEach { fetchFaultyData() }
                .launchIn(lifecycleOwner.lifecycleScope)
        }
    }

    fun getHourlyForecast(): List<HourlyForecast>? {
        return hourlyForecastList?.hours
    }

    /**
     * An empty result map counts as not loading. The call also runs the isLoadingDone callback as
     * a side effect whenever nothing is loading.
     */
    fun isLoading(): Boolean {
        return !allRequestsDone()
    }

    fun registerDataSetObserver(observer: DataSetObserver) {
        observers.add(observer)
    }

    fun unregisterDataSetObserver(observer: DataSetObserver) {
        observers.remove(observer)
    }

    /**
     * Return a list of ForecastLoading.
     *
     * @return List<ForecastLoading>
     */
    fun getForecastLoading(): List<ForecastLoading> {
        // Five placeholders with values falling from 1.0 to 0.2 in steps of 0.2.
        val count = 5
        val values: MutableList<ForecastLoading> = ArrayList(count)
        values.add(ForecastLoading(1.0f))
        values.add(ForecastLoading(0.8f))
        values.add(ForecastLoading(0.6f))
        values.add(ForecastLoading(0.4f))
        values.add(ForecastLoading(0.2f))
        return values
    }

    override fun onResult(source: RemoteViewModel<*>, result: Result<*>) {
        // The result is stored first so that allRequestsDone and getError below already see it.
        results[source] = result
        if (result.status == Status.LOADING) {
            forecastManager.setRefreshingEvent(
                isRefreshing = true,
                lifecycleOwner = lifecycleOwner
            )
        }
        if (result.status == Status.SUCCESS) {
            // Identity comparison picks the source. The data is read from the view model's
            // liveData rather than from the result argument; missing or non-Forecast data sets
            // both fields to null.
            if (source === forecastWeatherViewModel) {
                val resultForecast = forecastWeatherViewModel.liveData.value as? Result<*>
                val forecast: Forecast? = resultForecast?.data as? Forecast
                hourlyForecastList = forecast?.let { HourlyForecastList(context, it) }
                forecastItem = forecast?.let { ForecastItem.createFromRWDSObject(it) }
            }
            if (source === currentWeatherViewModel) {
                val resultMixCast = currentWeatherViewModel.liveData.value as? Result<*>
                mixCast = resultMixCast?.data as? MixCast
            }
        }

        // This runs after every result once nothing is loading. For example, if the forecast
        // already succeeded and current weather then succeeds, the refresh flag, hint and observer
        // steps all run again.
        if (allRequestsDone()) {
            forecastManager.setRefreshingEvent(
                isRefreshing = false,
                lifecycleOwner = lifecycleOwner
            )
            // The generic loading-error hint is the default. A 404 replaces it with a hint that
            // deletes the favorite, and a 410 replaces it with the location-gone hint.
            getError()?.let { error ->
                var callback: HintViewCreator =
                    ForecastLoadingErrorHintViewLayout.create(error, forecastWeatherViewModel)
                if (error == DataFetchingError.ERROR_404) {
                    callback = Error404HintViewLayout.create { deleteFavorite() }
                } else if (error == DataFetchingError.ERROR_410) {
                    callback = Error410HintViewLayout.create(
                        favorite = favorite,
                        favoriteRepository = favoriteRepository,
                        locationApiService = locationApiService,
                        lifecycleScope = lifecycleOwner.lifecycleScope,
                    )
                }
                forecastManager.showHintEvent(callback)
            }
            // Exceptions thrown by observers are tracked, not rethrown.
            try {
                for (observer in observers) {
                    observer.onChanged()
                }
            } catch (e: Exception) {
                WeatherExceptionHandler.trackException(e)
            }
        }
    }

    /**
     * Does nothing when the city or its code is null. The delete runs in the owner's lifecycle
     * scope, so it is tied to that owner's lifetime.
     */
    private fun deleteFavorite() {
        favorite.city?.code?.let { cityCode ->
            lifecycleOwner.lifecycleScope.launch {
                favoriteRepository.deleteByCityCode(cityCode)
            }
        }
    }

    /**
     * Example: {current: SUCCESS, forecast: LOADING} gives false; {current: ERROR, forecast:
     * SUCCESS} gives true and also invokes isLoadingDone.
     */
    private fun allRequestsDone(): Boolean {
        for (result in results.keys) {
            if (results[result]?.status == Status.LOADING) {
                return false
            }
        }
        isLoadingDone?.invoke()
        return true
    }

    /**
     * Example: current ERROR_404 and forecast ERROR_410 returns ERROR_410. If there are two
     * non-410 errors, the one returned depends on HashMap iteration order, which is not defined.
     */
    private fun getError(): DataFetchingError? {
        // 410 Location gone error always has precedence.
        for (result in results.keys) {
            val currentResult = results[result]
            if (currentResult?.status == Status.ERROR &&
                currentResult.error == DataFetchingError.ERROR_410
            ) {
                return currentResult.error
            }
        }

        for (result in results.keys) {
            val currentResult = results[result]
            if (currentResult?.status == Status.ERROR) {
                return currentResult.error
            }
        }
        return null
    }

    fun fetchAllNetwork() {
        currentWeatherViewModel.fetchNetwork()
        forecastWeatherViewModel.fetchNetwork()
    }

    /**
     * Stale error entries are removed before refetching so that getError stops reporting them
     * while new results arrive. Sources without an error keep their stored result and are not
     * fetched again.
     */
    private fun fetchFaultyData() {
        val currentWeatherHasError: Boolean =
            (results[currentWeatherViewModel]?.status == Status.ERROR)
        if (currentWeatherHasError) {
            results.remove(currentWeatherViewModel)
        }
        val forecastWeatherHasError: Boolean =
            (results[forecastWeatherViewModel]?.status == Status.ERROR)
        if (forecastWeatherHasError) {
            results.remove(forecastWeatherViewModel)
        }

        if (currentWeatherHasError) {
            currentWeatherViewModel.fetchData()
        }
        if (forecastWeatherHasError) {
            forecastWeatherViewModel.fetchData()
        }
    }

    fun getMixCast(): MixCast? = mixCast
}

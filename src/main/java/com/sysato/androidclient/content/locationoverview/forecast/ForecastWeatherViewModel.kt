package com.sysato.androidclient.content.locationoverview.forecast

import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.dataservices.repository.RemoteDataProvider
import com.sysato.androidclient.dataservices.repository.RemoteViewModel
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.api.corelegacy.RemoteDataCallback
import com.sysato.data.repository.favorite.WeatherRepository
import com.sysato.data.uimodel.forecast.Forecast
import com.sysato.data.uimodel.weather.forecast
import com.sysato.data.util.DataFetchingError
import com.sysato.location.manager.LocationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Instances come only from create; coordinates are mutable so a user-location model can follow
 * location updates.
 */
class ForecastWeatherViewModel private constructor(
    private var latitude: Double,
    private var longitude: Double,
    private var cityCode: String?,
    private val isUserLocation: Boolean,
) : RemoteViewModel<Forecast>(), KoinComponent {

    private val weatherRepository by inject<WeatherRepository>()
    private val locationManager by inject<LocationManager>()
    private val premiumRepository: PremiumRepository by inject()

    private val _requestReloadForecastEStateFlow = MutableStateFlow<Unit?>(null)
    val requestReloadForecastStateFlow: StateFlow<Unit?> = _requestReloadForecastEStateFlow.asStateFlow()

    override fun createRetrofitCall(): RemoteDataProvider<Forecast> {
        if (isUserLocation) {
            // Started on each call in viewModelScope, so the collector stops when the view model
            // is cleared.
            locationManager.locationSharedFlow.onEach { data ->
                if (!data.isRunning) {
                    // Only a finished lookup is applied; the manager's current location wins over
                    // the emitted one, and if both are null the previous coordinates stay.
                    val loc = locationManager.location ?: data.location
                    loc?.let {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                }
            }.launchIn(viewModelScope)
        }

        return RemoteDataProvider { _, callback: RemoteDataCallback<Forecast> ->
            viewModelScope.launch {
                // Premium status is read per request, so a change applies on the next load.
                val isPremium = premiumRepository.isPremium()
                // Coordinates are read at request time, so a reload uses the latest fix.
                weatherRepository.getMixCastByCoordinates(latitude, longitude, cityCode, isPremium = isPremium)
                    .onSuccess {
                        callback.success(it.forecast)
                    }
                    .exceptionOrNull()?.let {
                        callback.failure(DataFetchingError.createFrom(it))
                    }
            }
        }
    }

    fun requestReloadForecastEvent() {
        _requestReloadForecastEStateFlow.value = if (_requestReloadForecastEStateFlow.value == null) Unit else null
    }

    companion object {

        /**
         * @param latitude latitude of a location, which may be a user location
         * @param longitude longitude of a location, which may be a user location
         * @param cityCode optional city code of a location, which may be a user location
         *
         * @param isUserLocation used to indicate that the given Lat/Long are for the user location. The responsible
         * implementation adjust Lat/Long by the user location changes by listening to location updates
         */
        @JvmStatic
        fun create(
            latitude: Double,
            longitude: Double,
            cityCode: String?,
            isUserLocation: Boolean,
        ): ForecastWeatherViewModel {
            return ForecastWeatherViewModel(latitude, longitude, cityCode, isUserLocation)
        }
    }
}

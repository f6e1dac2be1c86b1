package com.sysato.androidclient.refactor.models

import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.dataservices.repository.RemoteDataProvider
import com.sysato.androidclient.dataservices.repository.RemoteViewModel
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.api.corelegacy.RemoteDataCallback
import com.sysato.data.repository.favorite.WeatherRepository
import com.sysato.data.uimodel.weather.MixCast
import com.sysato.data.util.DataFetchingError
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The current weather of one place, as a [RemoteViewModel]: each fetch loads the nowcast only (no
 * forecast or livecams) for the coordinates; the city code, when given, goes to the ad targeting.
 */
class CurrentWeatherViewModel private constructor(
    private val latitude: Double,
    private val longitude: Double,
    private val cityCode: String?,
) : RemoteViewModel<MixCast>(), KoinComponent {

    private val weatherRepository by inject<WeatherRepository>()
    private val premiumRepository: PremiumRepository by inject()

    override fun createRetrofitCall(): RemoteDataProvider<MixCast> =
        RemoteDataProvider { _, callback: RemoteDataCallback<MixCast> ->
            viewModelScope.launch {
                weatherRepository.getMixCastByCoordinates(
                    latitude,
                    longitude,
                    cityCode,
                    ncastOnly = true,
                    isPremium = premiumRepository.isPremium()
                )
                    .onSuccess { callback.success(it) }
                    .exceptionOrNull()?.let { callback.failure(DataFetchingError.createFrom(it)) }
            }
        }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(latitude: Double, longitude: Double, cityCode: String? = null): CurrentWeatherViewModel =
            CurrentWeatherViewModel(latitude, longitude, cityCode)
    }
}

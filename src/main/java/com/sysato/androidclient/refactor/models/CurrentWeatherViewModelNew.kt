/*
 * Fetches current weather on the injected dispatcher and lets concurrent callers with the same
 * coordinates await one shared request that is still running. Pending Deferred results sit in a
 * map keyed by coordinates and locked on the map itself. Each finished request removes its own
 * entry, so later calls start a fresh fetch.
 */
package com.sysato.androidclient.refactor.models

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.sysato.data.service.weather.WeatherService
import com.sysato.data.uimodel.CurrentWeather
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@StabilityInferred(parameters = 0)
class CurrentWeatherViewModelNew(
    private val weatherService: WeatherService,
    private val apiCallDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val currentWeatherRequests: MutableMap<String, Deferred<Result<CurrentWeather>>> = mutableMapOf()

    suspend fun getCurrentWeather(latitude: Double, longitude: Double): Result<CurrentWeather> =
        coroutineScope {
            // If there are 2 or more requests with the same lat and long, only the first one will be executed and the
            // other ones will reuse the result
            return@coroutineScope getCurrentWeatherUnique(
                latitude = latitude,
                longitude = longitude
            )
        }

    private suspend fun getCurrentWeatherUnique(
        latitude: Double,
        longitude: Double
    ): Result<CurrentWeather> =
        coroutineScope {
            // For example, 52.5 and 13.4 give "52.5,13.4", so only coordinates with identical text
            // share a request.
            val latLongKey = "$latitude,$longitude"
            val currentWeather = synchronized(currentWeatherRequests) {
                currentWeatherRequests[latLongKey] ?: run {
                    val removed = AtomicBoolean(false)
                    val newRequest = async(context = apiCallDispatcher){
                        weatherService.getCurrentWeatherByCoordinates(latitude, longitude).also { 
                            synchronized(currentWeatherRequests) {
                                currentWeatherRequests.remove(latLongKey)
                                removed.set(true)
                            }
                        }
                    }
                    // The removal takes the same reentrant lock, so it can already have run only
                    // if the fetch finished on this thread inside this block. Storing the request
                    // then would leave a finished entry that nothing removes.
                    if (!removed.get()) {
                        currentWeatherRequests[latLongKey] = newRequest
                    }
                    return@run newRequest
                }
            }

            // Every caller, first or later, waits on the same Deferred and gets its Result.
            return@coroutineScope currentWeather.await()
        }
}

/*
 * Loads weather for a coordinate pair and stores ad-targeting data derived from it. The combined
 * path runs the Ncast, Fcast and nearby-livecam requests at the same time and joins them into one
 * MixCast. Callers that ask for the same coordinates and mode while a request is still running
 * share one Deferred from a map guarded by a mutex. The entry is removed once the work completes.
 * The single Fcast and Ncast methods call the service directly with no sharing, and save UV-index
 * or ad-targeting data when a city code is given.
 */
package com.sysato.data.repository.favorite

import com.sysato.data.repository.ads.WeatherAdTargetingRepository
import com.sysato.data.repository.livecam.LivecamRepository
import com.sysato.data.service.weather.WeatherService
import com.sysato.data.uimodel.LivecamSearchType
import com.sysato.data.uimodel.weather.MixCast
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.data.util.NetworkRequestSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A repository to get weather condition
 */
class WeatherRepository(
    private val weatherService: WeatherService,
    private val livecamRepository: LivecamRepository,
    private val weatherAdTargetingRepository: WeatherAdTargetingRepository,
    private val appScope: CoroutineScope
) {

    /**
     * Guards every read and write of ncastFcastJob, both on lookup and in the completion cleanup.
     */
    private val mutex = Mutex()

    //cache for combined ncast and fcast requests
    //key format: "lat,lng,ncastOnly"
    private val ncastFcastJob = mutableMapOf<String, Deferred<Result<MixCast>>>()

    /**
     * Load Fcast and Ncast by coordinates
     * @param ncastOnly if true, only load Ncast weather, otherwise load Fcast and livecams as well
     * @param isPremium premium user's weather
     * @param cityCode optional city code used to save weather ad targeting data
     */
    suspend fun getMixCastByCoordinates(
        latitude: Double,
        longitude: Double,
        cityCode: String?,
        ncastOnly: Boolean = false,
        isPremium: Boolean = false
    ): Result<MixCast> {
        //create a cache key based on latitude, longitude and ncastOnly
        val key = "$latitude,$longitude,$ncastOnly"
        // getOrPut under the lock means concurrent callers with the same key, e.g.
        // "52.5,13.4,false", get one shared job instead of each starting its own requests.
        val job = mutex.withLock {
            ncastFcastJob.getOrPut(key) {
                // The work is started in appScope, not the caller's scope, so cancelling one
                // waiting caller does not cancel the job the other callers share.
                appScope.async {
                    // A failed service Result is rethrown by getOrThrow below. Inside
                    // coroutineScope that cancels the sibling requests, and runCatching turns the
                    // exception into a failed Result for every caller.
                    runCatching {
                        //load Fcast and Ncast concurrently
                        coroutineScope {
                            val deferredNcast = async {
                                weatherService.getNcastWeatherByCoordinates(latitude, longitude, isPremium = isPremium)
                            }
                            val deferredFcast = if (!ncastOnly) {
                                async { weatherService.getFcastWeatherByCoordinates(latitude, longitude) }
                            } else null
                            val deferredLivecams = if (!ncastOnly) {
                                async { livecamRepository.getLivecamsNearbyLatitudeLongitude(
                                    latitude = latitude,
                                    longitude = longitude,
                                    LivecamSearchType.COUNTRY
                                ) }
                            } else null

                            // If Ncast fails, nothing is saved for ad targeting and the whole
                            // MixCast fails.
                            val ncast = deferredNcast.await().getOrThrow()
                            val fcast = deferredFcast?.await()?.getOrThrow()

                            //extract and save weather ad targeting data
                            cityCode?.let { cityCode ->
                                weatherAdTargetingRepository.extractWeatherAdTargeting(ncast, cityCode)?.let { targeting ->
                                    weatherAdTargetingRepository.saveTodayWeatherAdData(targeting, isPremium = isPremium)
                                }

                                // Extract and save UV index
                                fcast?.forecast?.dailyForecasts?.firstOrNull()?.summary?.uvIndex?.max?.let { uvIndex ->
                                    weatherAdTargetingRepository.updateTodayUvIndex(cityCode, uvIndex.toInt())
                                }
                            }

                            // Livecams are awaited after targeting is saved, so a livecam failure
                            // fails the MixCast even though the targeting data was already
                            // written.
                            val livecams = deferredLivecams?.await()?.getOrThrow()

                            MixCast(ncast, fcast, livecams)
                        }
                    }
                }.also { newJob ->
                    // remove the finished job from the cache unless it was replaced meanwhile
                    newJob.invokeOnCompletion {
                        // The completion handler cannot suspend, so it launches a coroutine to
                        // take the mutex. The identity check keeps a newer job under the same key
                        // in place. Only running jobs are shared, so later calls fetch again.
                        appScope.launch {
                            mutex.withLock {
                                if (ncastFcastJob[key] == newJob) {
                                    ncastFcastJob.remove(key)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every caller sharing the key receives the same Result, success or failure.
        return job.await()
    }

    /**
     * Load Fcast by coordinates
     */
    suspend fun getFcastWeatherByCoordinates(
        latitude: Double,
        longitude: Double,
        cityCode: String?,
        includeOriginalResponse: Boolean = false,
    ): Result<Fcast> {
        // Each call goes straight to the service; calls are not shared through ncastFcastJob.
        val result = weatherService.getFcastWeatherByCoordinates(
            latitude, longitude, includeOriginalResponse
        )

        // Extract and save UV index for weather ad targeting
        result.getOrNull()?.forecast?.dailyForecasts?.firstOrNull()?.summary?.uvIndex?.max?.let { uvIndex ->
            if (cityCode != null) {
                // The day's maximum is converted with toInt, so a fractional value such as 6.8 is
                // stored as 6.
                weatherAdTargetingRepository.updateTodayUvIndex(cityCode, uvIndex.toInt())
            }
        }

        return result
    }

    /**
     * Load Ncast by coordinates
     */
    suspend fun getNcastWeatherByCoordinates(
        latitude: Double,
        longitude: Double,
        cityCode: String?,
        includeOriginalResponse: Boolean = false,
        isPremium: Boolean = false,
        networkRequestSource: NetworkRequestSource = NetworkRequestSource.MAIN,
    ): Result<Ncast> {
        val result = weatherService.getNcastWeatherByCoordinates(
            latitude, longitude, includeOriginalResponse, networkRequestSource, isPremium
        )

        // On failure, nothing is saved and the failed Result is returned unchanged.
        result.getOrNull()?.let { ncast ->
            if (cityCode != null) {
                weatherAdTargetingRepository.extractWeatherAdTargeting(ncast, cityCode)?.let { targeting ->
                    weatherAdTargetingRepository.saveTodayWeatherAdData(targeting, isPremium = isPremium)
                }
            }
        }

        return result
    }
}

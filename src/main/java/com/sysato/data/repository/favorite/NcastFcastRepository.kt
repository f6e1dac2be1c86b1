/*
 * Fetches a combined ncast, fcast and livecam result for a coordinate and lets concurrent callers
 * with the same coordinates and flag share one request. fetch builds a key and, under the mutex,
 * either reuses the Deferred stored in ncastFcastJob or starts a new one in the class's own scope
 * and stores it. Once that Deferred completes, its map entry is removed, so later calls start a
 * fresh request.
 */
package com.sysato.data.repository.favorite

import com.sysato.data.repository.livecam.LivecamRepository
import com.sysato.data.service.weather.WeatherService
import com.sysato.data.uimodel.LivecamSearchType
import com.sysato.data.uimodel.weather.MixCast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NcastFcastRepository(
    private val weatherService: WeatherService,
    private val livecamRepository: LivecamRepository,
) {
    private val mutex = Mutex()
    /**
     * The shared request runs here rather than in the caller's scope, so one caller's cancellation
     * does not cancel it for the others waiting on it.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private val ncastFcastJob = mutableMapOf<String, Deferred<Result<MixCast>>>()

    suspend fun fetch(
        latitude: Double,
        longitude: Double,
        ncastOnly: Boolean = false,
    ): Result<MixCast> =
        coroutineScope {
            // Coordinates 52.5 and 13.4 give the key "52.5,13.4,false". The ncastOnly flag is part
            // of it.
            val latLongKey = "$latitude,$longitude,$ncastOnly"
            // Callers asking for the same coordinates and ncastOnly flag share one running request
            val ncastFcastDeferred =
                mutex.withLock {
                    ncastFcastJob[latLongKey] ?: scope.async {
                        // The three calls run concurrently; with ncastOnly only ncast runs, and
                        // fcast and livecams stay null.
                        val ncast = async { weatherService.getNcastWeatherByCoordinates(latitude, longitude) }
                        val fcast = if (ncastOnly) null else async { weatherService.getFcastWeatherByCoordinates(latitude, longitude) }
                        val livecams = if (ncastOnly) null else async { livecamRepository.getLivecamsNearbyLatitudeLongitude(latitude, longitude, LivecamSearchType.COUNTRY) }
                        try {
                            // getOrThrow turns the first failed Result into an exception, which
                            // the catch below turns into a failed Result for the whole MixCast.
                            val ncastResult = ncast.await().getOrThrow()
                            val fcastResult = fcast?.await()?.getOrThrow()
                            val livecamsResult = livecams?.await()?.getOrThrow()
                            Result.success(
                                MixCast(
                                    ncast = ncastResult,
                                    fcast = fcastResult,
                                    livecams = livecamsResult,
                                )
                            )
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }.also { deferred ->
                        ncastFcastJob[latLongKey] = deferred
                    }
                }

            // The handler cannot suspend, so it launches a coroutine to take the mutex before
            // removing the entry.
            ncastFcastDeferred.invokeOnCompletion {
                scope.launch {
                    mutex.withLock {
                        ncastFcastJob.remove(latLongKey)
                    }
                }
            }

            // A failure comes back as Result.failure, not as a thrown exception.
            ncastFcastDeferred.await()
        }
}

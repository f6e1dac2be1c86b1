/*
 * Wraps LocationRepository so callers get locations either as a Result and a Flow or through a
 * LocationResult callback. The suspend getLocation and the Flow-returning requestLocationUpdates
 * pass failures from the repository through mapLocationError. The callback overloads launch on
 * Dispatchers.IO, call those two methods, and deliver success or failure on the IO worker, or on
 * Dispatchers.Main when callbackOnMainThread is set.
 */
package com.sysato.location.usecase

import android.location.Location
import com.sysato.location.config.LocationRequestConfigService
import com.sysato.location.repository.LocationRepository
import com.sysato.location.service.LocationResult
import com.sysato.location.service.mapLocationError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Usecase for getting the current location.
 */
@Singleton
class LocationUsecase @Inject constructor(
    private val repository: LocationRepository,
    private val configService: LocationRequestConfigService
) {
    /**
     * A repository failure ends up as Result.failure holding the mapped error, because a throw
     * inside recoverCatching becomes the new failure; a success passes through untouched.
     */
    suspend fun getLocation(persist: Boolean = false): Result<Location> =
        runCatching {
            repository.getLocation(persist)
        }.recoverCatching { t ->
            throw t.mapLocationError()
        }

    /**
     * fetchConfig runs once, when this method is called, not each time the flow is collected;
     * catch only sees upstream errors and rethrows them mapped, so collectors still receive an
     * exception.
     */
    fun requestLocationUpdates(persist: Boolean = false): Flow<Location> =
        repository.requestLocationUpdates(configService.fetchConfig(), persist)
            .catch { ex -> throw ex.mapLocationError() }

    /**
     * Get current location once
     */
    fun getLocation(
        locationResult: LocationResult,
        persist: Boolean = false,
        callbackOnMainThread: Boolean = false
    ) {
        // Each call starts its own scope and the launched job is not returned, so this one-shot
        // request runs to completion independently of the caller.
        CoroutineScope(Dispatchers.IO).launch {
            getLocation(persist).fold(
                onSuccess = { location ->
                    if (callbackOnMainThread) {
                        // Only the callback switches to Main, so the location lookup itself stays
                        // on the IO worker.
                        withContext(Dispatchers.Main) {
                            locationResult.onSuccess(location)
                        }
                    } else {
                        locationResult.onSuccess(location)
                    }
                },
                onFailure = { ex ->
                    if (callbackOnMainThread) {
                        withContext(Dispatchers.Main) {
                            locationResult.onFailure(ex)
                        }
                    } else {
                        locationResult.onFailure(ex)
                    }
                }
            )
        }
    }

    /**
     * Start receiving continuous location updates; cancelling the returned job stops them
     */
    fun requestLocationUpdates(
        locationResult: LocationResult?,
        persist: Boolean = false,
        callbackOnMainThread: Boolean = false
    ): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            Timber.d("WIDGET_LOCATION: LocationUsecase requestLocationUpdates")
            try {
                requestLocationUpdates(persist).collect { location ->
                    // Without a receiver there is nobody to deliver updates to, so stop this scope
                    if (locationResult == null) {
                        // cancel() cancels this launched coroutine, so collect throws
                        // CancellationException; that lands in the catch below, where the null
                        // receiver leads to another cancel and no callback.
                        cancel()
                    } else if (callbackOnMainThread) {
                        withContext(Dispatchers.Main) {
                            locationResult.onSuccess(location)
                        }
                    } else {
                        locationResult.onSuccess(location)
                    }
                }
            } catch (ex: Throwable) {
                if (locationResult == null) {
                    cancel()
                } else if (callbackOnMainThread) {
                    withContext(Dispatchers.Main) {
                        locationResult.onFailure(ex.mapLocationError())
                    }
                } else {
                    locationResult.onFailure(ex.mapLocationError())
                }
            }
        }
    }
}

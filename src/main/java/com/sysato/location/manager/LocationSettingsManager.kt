package com.sysato.location.manager

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.location.model.LocationSettingsState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Checks device location settings through Play services and relays permission results as a shared
 * flow.
 */
@Suppress("TooGenericExceptionCaught")
class LocationSettingsManager(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * No replay and no buffer, so emit suspends until collectors take the value. With no collector
     * it returns at once and the state is lost.
     */
    private val _locationSettingsSharedFlow = MutableSharedFlow<LocationSettingsState>()
    val locationSettingsSharedFlow: SharedFlow<LocationSettingsState> = _locationSettingsSharedFlow.asSharedFlow()

    fun updateState(
        source: LocationPermissionRequestSource,
        isGranted: Boolean,
    ) {
        // Emitting in a new coroutine keeps callers from suspending. Two quick calls therefore run
        // in separate coroutines, and their order is not guaranteed.
        coroutineScope.launch(ioDispatcher) {
            _locationSettingsSharedFlow.emit(
                LocationSettingsState(
                    source,
                    isGranted,
                ),
            )
        }
    }

    /**
     * Checks if the location settings are sufficient for a location request with
     * balanced power accuracy.
     * If the settings are not sufficient, then it will pass the status to onSettingsFailed(),
     * otherwise it will call onSettingsCorrect().
     *
     * @param onSettingsCorrect is a callback to inform the user if the location settings are sufficient
     * @param onError is a callback for failed location request
     * @param onSettingsFailed is a callback for failed location settings
     */
    fun checkLocationSettings(
        source: LocationPermissionRequestSource,
        onSettingsCorrect: () -> Unit = {},
        onError: () -> Unit = {},
        onSettingsFailed: (ApiException, Int) -> Unit = { _, _ -> },
    ) {
        Timber.tag("LOCATION")
            .d("checkLocationSettingsAndShowDialog")
        // This request only describes the settings to check; no location updates are started. The
        // interval is 1 hour and the minimum is 10 minutes.
        val locationRequest =
            LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, INTERVAL_MILLIS).setMinUpdateIntervalMillis(
                MIN_UPDATE_INTERVAL_MILLIS,
            ).build()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        Timber.tag("LOCATION").d("checkLocationSettings2 locationRequest: $locationRequest")
        val client: SettingsClient = LocationServices.getSettingsClient(context)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        // Without an executor, Play services runs this listener on the main thread, so the
        // callbacks may touch UI.
        task.addOnCompleteListener {
            runCatching {
                // Rethrows the task failure. runCatching captures any throwable, not only
                // ApiException.
                it.getResult(ApiException::class.java)
            }.onSuccess {
                Timber.tag("LOCATION")
                    .d("checkLocationSettings onSettingsCorrect")
                onSettingsCorrect()
            }.onFailure { e ->
                handleLocationApiException(e, source, onError, onSettingsFailed)
            }
        }
    }

    /**
     * Dispatches a failed location settings check to the matching callback.
     *
     * @param apiException [ApiException]
     * @param onError callback for not resolvable exception
     */
    private fun handleLocationApiException(
        apiException: Throwable,
        locationPermissionRequestSource: LocationPermissionRequestSource,
        onError: () -> Unit,
        onSettingsFailed: (ApiException, Int) -> Unit,
    ) {
        // A failure that is not an ApiException gives null here and ends in onError.
        when ((apiException as? ApiException)?.statusCode) {
            /**
             * Location settings are not satisfied, but could be fixed by showing the user a dialog.
             */

            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                Timber.tag("LOCATION").w("handleLocationApiException onSettingsFailed")
                // The cast holds because a status code exists only for an ApiException. The source
                // key is passed so the resolution result can be matched to its request.
                onSettingsFailed(apiException as ApiException, locationPermissionRequestSource.key)
            }
            /**
             * Location settings cannot be changed, any other status, or the failure is not an
             * [ApiException].
             */
            else -> {
                Timber.tag("LOCATION").w("handleLocationApiException onError ($apiException)")
                onError()
            }
        }
    }

    companion object {
        /**
         * 60 × 60 × 1000 = 3,600,000 ms, which is one hour.
         */
        private const val INTERVAL_MILLIS = 60L * 60 * 1000

        /**
         * 10 × 60 × 1000 = 600,000 ms, which is ten minutes.
         */
        private const val MIN_UPDATE_INTERVAL_MILLIS = 10L * 60 * 1000
    }
}

/*
 * Background job that, when WorkManager runs it, asks the location repository for a location and,
 * if coordinates come back, hands them with the consent string to the location sink. Scheduling
 * and cancelling share one unique work name, so at most one periodic job exists and rescheduling
 * replaces it. Failures during the lookup are only reported to the exception tracker, because the
 * work always ends as a success.
 */
package com.sysato.wcomlocate.core.fetch

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.sysato.androidclient.content.privacy.consentmanager.CompliantConsentUtils
import com.sysato.location.repository.LocationRepository
import com.sysato.location.repository.LocationSuccess
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.wcomlocate.core.LocationSink
import com.sysato.wcomlocate.core.LocationSource

import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class LocationWorkerNew(
    private val context: Context,
    workerParams: WorkerParameters,
    private val locationsDb: LocationSink,
    private val locationRepository: LocationRepository,
    private val consentUtils: CompliantConsentUtils
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        runCatching {
            // A non-success result or any missing field along the chain gives null, and then
            // nothing is stored.
            val coordinates = (locationRepository.getLocation(true) as? LocationSuccess)?.locationInfo?.location?.coordinates
            coordinates?.let { location ->
                consentUtils.getTcString(context) { tcString ->
                    locationsDb.onLocation(
                        coordinates = location,
                        source = LocationSource.OPEN_LOCATE_GCM,
                        tcString = tcString
                    )
                }
            }
        }.onFailure {
            WeatherExceptionHandler.trackException("LocationWorker failed to process location. ${it.message}")
        }

        // Success is returned even after a failure, so WorkManager does not retry; the next period
        // simply runs again.
        return Result.success()
    }

    companion object {

        private const val NAME = "LocationWorker"

        @JvmStatic
        fun scheduleJob(context: Context, requestInterval: Long) {
            // requestInterval is in minutes; WorkManager raises any period below its
            // fifteen-minute minimum to that minimum.
            val saveRequest = PeriodicWorkRequest
                .Builder(LocationWorkerNew::class.java, requestInterval, TimeUnit.MINUTES)

            // REPLACE cancels an existing job with this name, so a new interval takes effect at
            // once.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                saveRequest.build()
            )
        }
        @JvmStatic
        fun cancelJob(context: Context) {
            // Uses the same name as scheduleJob, so it stops the job scheduled there.
            WorkManager.getInstance(context).cancelUniqueWork(NAME)
        }

    }
}

package com.sysato.location.wcomlocate.core.fetch

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

/*
 * fetch the current location in the background. Will use the location fetcher to fetch the location
 */
internal class LocationWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val locationFetcher: LocationFetcher,
) : CoroutineWorker(context, workerParams) {

    /**
     * Always reports success, even when nothing was stored, so WorkManager never retries a run.
     * The next attempt waits for the next period.
     */
    override suspend fun doWork(): Result {
        locationFetcher.fetchLocation()
        return Result.success()
    }
    companion object {
        private const val NAME = "LocationWorker"

        // use android workmanager to schedule a periodic work request to fetch the location every requestInterval minutes
        @JvmStatic
        fun scheduleJob(context: Context, requestInterval: Long) {

            // WorkManager raises intervals below its 15-minute minimum to that minimum.
            val workRequest = PeriodicWorkRequest.Builder(
                LocationWorker::class.java,
                requestInterval,
                TimeUnit.MINUTES
            )

            // REPLACE cancels any work already under NAME, so each call restarts the period with
            // the latest interval.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest.build()
            )
        }

        @JvmStatic
        fun cancelJob(context: Context) {
            // This only stops the job scheduleJob created because both use NAME. If nothing is
            // scheduled, the call has no effect.
            WorkManager.getInstance(context).cancelUniqueWork(NAME)
        }
    }
}

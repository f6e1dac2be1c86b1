/*
 * Runs the pending lookup of LocationFetchHandler as a WorkManager job once the network is
 * available. Scheduler enqueues or cancels a single job under a fixed unique name. Factory builds
 * the worker with the handler instance it was given, so the job reads the location and callback
 * that this handler stored. A failed run is tracked and retried with exponential backoff.
 */
package com.sysato.location.legacy

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LocationFetchRetryJob(
    context: Context,
    parameters: WorkerParameters,
    private val locationSearchHandler: LocationFetchHandler
) : Worker(context, parameters) {

    /**
     * Any exception counts as a failed attempt: it is tracked, and Result.retry asks WorkManager
     * to run the job again after the backoff set by Scheduler.
     */
    override fun doWork(): Result {
        return try {
            locationSearchHandler.retryPreviousFetch()
            Result.success()
        } catch (e: Exception) {
            WeatherExceptionHandler.trackException(e)
            Result.retry()
        }
    }

    class Scheduler @Inject constructor(
        private val context: Context
    ) {
        /**
         * REPLACE keeps at most one queued job under WORK_NAME, so scheduling again drops the
         * earlier request. The job waits for a connected network, and retries back off
         * exponentially from 30 seconds, roughly 30, 60, then 120 seconds.
         */
        fun scheduleJob() {
            try {
                val workManagerConstraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val workRequest = OneTimeWorkRequest
                    .Builder(LocationFetchRetryJob::class.java)
                    .setConstraints(workManagerConstraints)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        30000L,
                        TimeUnit.MILLISECONDS
                    )
                    .build()

                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        WORK_NAME,
                        ExistingWorkPolicy.REPLACE,
                        workRequest
                    )
            } catch (e: Exception) {
                // Scheduling errors are tracked and swallowed, so a caller such as fetch never
                // fails because of them.
                WeatherExceptionHandler.trackException(e)
            }
        }

        fun cancelJob() {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }

    class Factory(
        private val locationSearchHandler: LocationFetchHandler
    ) : WorkerFactory() {
        /**
         * Returns a worker only for this class name, and null for any other name.
         */
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
            return if (workerClassName == LocationFetchRetryJob::class.java.name) {
                LocationFetchRetryJob(appContext, workerParameters, locationSearchHandler)
            } else {
                null
            }
        }
    }

    companion object {
        /**
         * Unique work name shared by scheduleJob and cancelJob, which ties cancellation to the
         * queued job.
         */
        private const val WORK_NAME = "LocationFetchRetryJob"
    }

}

/*
 * Runs a stored location fetch again in the background through WorkManager. The Scheduler enqueues
 * one network-constrained work request under a fixed unique name. When that request runs, doWork
 * asks the injected handler to repeat its stored fetch, and it asks WorkManager to retry with
 * exponential backoff if that throws.
 */
package com.sysato.androidclient.location

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.sysato.androidclient.App
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LocationFetchRetryJob(
    context: Context,
    parameters: WorkerParameters
) : Worker(context, parameters) {

    @Inject
    lateinit var locationSearchHandler: LocationFetchHandler

    init {
        App.injector.inject(this)
    }

    override fun doWork(): Result = try {
        locationSearchHandler.retryPreviousFetch()
        // The handler launches the fetch in a coroutine, so success here only means the fetch was
        // started; later network failures are rescheduled by the handler itself.
        Result.success()
    } catch (e: java.lang.Exception) {
        WeatherExceptionHandler.trackException(e)
        // The backoff starts at 30000 ms and doubles per attempt: 30 s, then 60 s, then 120 s.
        Result.retry()
    }


    class Scheduler @Inject constructor(
        private val context: Context
    ) {

        fun scheduleJob() {

            try {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                val oneTimeWorkRequest = OneTimeWorkRequest.Builder(LocationFetchRetryJob::class.java)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                    .build()

                // REPLACE drops any queued retry, so at most one is pending under WORK_NAME.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
            } catch (e: java.lang.Exception) {
                // Failures are tracked, not thrown, so the caller's fetch still returns normally.
                WeatherExceptionHandler.trackException(e)
            }
        }

        fun cancelJob() {
            WorkManager.getInstance(context)
                .cancelUniqueWork(WORK_NAME)
        }
    }

    companion object {
        private const val WORK_NAME = "LocationFetchRetryJob"
    }
}

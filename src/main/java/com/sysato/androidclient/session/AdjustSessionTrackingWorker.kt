/*
 * Reports a session through the injected tracking manager as a WorkManager job that repeats daily,
 * but only while the device has a network connection. scheduleJob enqueues the periodic request
 * under a fixed unique name. The nested Factory builds the worker with its manager dependency,
 * which WorkManager's default reflective construction, passing only context and parameters, cannot
 * supply. Each run turns a completed trackSession call into success, and any thrown failure into a
 * logged retry.
 */
package com.sysato.androidclient.session

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.tracking.adjust.AdjustSessionTrackingManager
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AdjustSessionTrackingWorker(
        context: Context,
        workerParams: WorkerParameters,
        private val adjustSessionTrackingManager: AdjustSessionTrackingManager,
) : CoroutineWorker(context, workerParams) {

    /**
     * Any exception from trackSession leads to a retry, and WorkManager applies its backoff before
     * the next attempt. The logged throwable is newly created, so it does not carry the original
     * cause.
     */
    override suspend fun doWork(): Result =
            runCatching { adjustSessionTrackingManager.trackSession() }.fold(
                    onSuccess = {
                        Result.success()
                    },
                    onFailure = {
                        WeatherExceptionHandler.trackException(Throwable("Retrying adjust session tracking"))
                        Result.retry()
                    }
            )

    class Factory @Inject constructor(
            private val adjustSessionTrackingManager: AdjustSessionTrackingManager,
    ) : WorkerFactory() {
        override fun createWorker(
                appContext: Context,
                workerClassName: String,
                workerParameters: WorkerParameters
        ): ListenableWorker? {
            // Matches on the fully qualified class name. Returning null for other worker classes
            // leaves their creation to WorkManager's default path.
            return if (workerClassName == AdjustSessionTrackingWorker::class.java.name) {
                AdjustSessionTrackingWorker(
                        appContext,
                        workerParameters,
                        adjustSessionTrackingManager
                )
            } else {
                null
            }
        }
    }

    companion object {
        private const val WORK_NAME = "AdjustSessionTrackingWork"

        @JvmStatic
        fun scheduleJob(context: Context) {
            // With CONNECTED, a due run waits until any network is available.
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

            val request = PeriodicWorkRequest.Builder(
                    AdjustSessionTrackingWorker::class.java,
                    ChronoUnit.DAYS.duration.toDays(), //1 day
                    TimeUnit.DAYS
            )
                    .setConstraints(constraints)
                    .build()

            // KEEP leaves an already enqueued job with this name untouched, so repeated calls to
            // scheduleJob do not restart its daily schedule.
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(
                            WORK_NAME,
                            ExistingPeriodicWorkPolicy.KEEP,
                            request
                    )
        }
    }
}

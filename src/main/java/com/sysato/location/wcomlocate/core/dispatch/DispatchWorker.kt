package com.sysato.location.wcomlocate.core.dispatch

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import java.util.concurrent.TimeUnit

class DispatchWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val locationDispatcher: LocationDispatcher
) : CoroutineWorker(context, workerParams) {

    /**
     * Always reports success, so WorkManager never retries a failed run. Failures are tracked and
     * the next attempt comes with the next period.
     */
    override suspend fun doWork(): Result {
        return try {
            locationDispatcher.dispatchLocations()
            Result.success()
        } catch (t: Throwable) {
            WeatherExceptionHandler.trackException(t)
            Result.success()
        }
    }

    companion object {
        /**
         * One unique name shared by scheduleJob and cancelJob, so cancelling stops whatever was
         * scheduled.
         */
        private const val NAME = "DispatchWorker"

        @JvmStatic
        fun cancelJob(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(NAME)
        }

        @JvmStatic
        fun scheduleJob(context: Context, dispatchInterval: Long) {
            val builder = PeriodicWorkRequest.Builder(
                DispatchWorker::class.java,
                dispatchInterval, TimeUnit.MILLISECONDS
            )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                NAME,
                ExistingPeriodicWorkPolicy.REPLACE,
                builder.build()
            )
        }
    }
}

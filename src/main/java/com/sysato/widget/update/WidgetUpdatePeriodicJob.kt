package com.sysato.widget.update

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
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.DayTimeUtils
import com.sysato.widget.WidgetInventory
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Worker that refreshes widgets on a periodic schedule under one unique work name. It needs the
 * inventory, so WorkManager builds it through [Factory].
 */
class WidgetUpdatePeriodicJob(
    context: Context,
    workerParams: WorkerParameters,
    private val inventory: WidgetInventory,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = try {
        inventory.onUpdate(WidgetUpdateSource.UPDATE_WORKER)
        Result.success()
    } catch (e: Exception) {
        WeatherExceptionHandler.trackException(e)
        Result.failure()
    }

    class Factory(private val inventory: WidgetInventory) : WorkerFactory() {

        // Returning null for other class names lets WorkManager fall back to its default creation
        // for them.
        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters,
        ): ListenableWorker? =
            when (workerClassName) {
                WidgetUpdatePeriodicJob::class.java.name ->
                    WidgetUpdatePeriodicJob(appContext, workerParameters, inventory)
                else -> null
            }
    }

    companion object {
        private const val WORK_NAME = "WidgetUpdatePeriodicJob"

        @JvmStatic
        fun cancelJob(context: Context) {
            // Cancel failures are only tracked; callers are never told about them.
            try {
                Timber.v("cancelJob() | TAG = %s", WORK_NAME)
                WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
            } catch (e: Exception) {
                WeatherExceptionHandler.trackException(e)
            }
        }

        /**
         * intervals is in milliseconds. WorkManager raises periods below its minimum up to that
         * minimum.
         */
        @JvmStatic
        fun scheduleJob(context: Context, intervals: Long) {
            try {
                Timber.v("scheduleJob() | intervals = %s | TAG = %s", DayTimeUtils.formatDurationForLog(intervals), WORK_NAME)

                // The worker runs only while a network connection is present.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                // Flex is half the period, so each run falls in the second half of its period. For
                // example, 3,600,000 ms (one hour) gives a 30-minute window at the end of each hour.
                val workRequest = PeriodicWorkRequest.Builder(
                    WidgetUpdatePeriodicJob::class.java,
                    intervals,
                    TimeUnit.MILLISECONDS,
                    intervals / 2,
                    TimeUnit.MILLISECONDS
                )
                    .setConstraints(constraints)
                    .build()

                // REPLACE cancels existing work with this name, so a new interval takes effect at
                // once instead of the old period continuing.
                WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, workRequest)
            } catch (e: Exception) {
                WeatherExceptionHandler.trackException(e)
            }
        }
    }
}

/*
 * Background work that asks the widget inventory to refresh widgets once the device has a network
 * connection. scheduleJob cancels any work carrying the tag, then enqueues one one-time request
 * constrained to a connected network. When the worker runs, init must inject the inventory before
 * doWorkInTryCatch uses it, because reading the lateinit field before it is set throws.
 */
package com.sysato.androidclient.widgets

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.sysato.androidclient.di.AppComponent
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.widgets.neu.WidgetInventory
import com.sysato.androidclient.widgets.update.WidgetUpdateSource
import com.sysato.androidclient.work.WeatherWorker
import javax.inject.Inject

class WidgetNetworkUpdateJob(
    context: Context, workerParameters: WorkerParameters
) : WeatherWorker(context, workerParameters) {

    @Inject
    lateinit var inventory: WidgetInventory

    override fun init(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun doWorkInTryCatch(): Result {
        // Marks this run as a network-triggered update. Success is returned as soon as onJobUpdate
        // returns.
        inventory.onJobUpdate(WidgetUpdateSource.UPDATE_WORKER_NETWORK)
        return Result.success()
    }

    companion object {
        private const val TAG = "WidgetUpdateNetworkJob"

        @JvmStatic
        fun scheduleJob(context: Context) {

            try {
                // Cancelling by tag first means a repeated call replaces the waiting request
                // rather than queuing another copy.
                WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val request =
                    OneTimeWorkRequest.Builder(WidgetNetworkUpdateJob::class.java)
                        .setConstraints(constraints)
                        .addTag(TAG)
                        .build()
                WorkManager.getInstance(context).enqueue(request)
            } catch (e: Exception) {
                // Scheduling errors, such as WorkManager not being initialized, are reported and
                // swallowed so callers are not interrupted.
                WeatherExceptionHandler.trackException(e)
            }
        }
    }

    /**
     * Returns the same tag that scheduleJob attaches to its requests.
     */
    override fun getTag(): String {
        return TAG
    }
}

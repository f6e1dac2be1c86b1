/*
 * Background worker that, once the device has a network connection, asks the injected
 * LocationFetchHandler to retry its previous location fetch. Callers start it through scheduleJob,
 * which replaces any pending request under TAG with a fresh one-time request. When the worker
 * runs, init pulls the two lateinit fields from AppComponent; reading either before that throws.
 */
package com.sysato.androidclient.location

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.sysato.androidclient.di.AppComponent
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.work.WeatherWorker
import com.sysato.log.Timber
import javax.inject.Inject

class LocationFetchNetworkJob(
    context: Context,
    parameters: WorkerParameters
) : WeatherWorker(context, parameters) {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var locationSearchHandler: LocationFetchHandler

    override val tag: String
        get() = TAG

    override fun init(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun doWorkInTryCatch(): Result {
        locationSearchHandler.retryPreviousFetch()
        // Success is reported once the retry call returns, so WorkManager will not rerun this
        // request by itself.
        return Result.success()
    }

    companion object {
        const val TAG = "RwdsNetworkSearchJob"

        fun scheduleJob(context: Context) {
            try {
                // Cancelling by tag first stops repeated calls from stacking up several pending
                // retries.
                WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
                Timber.v(false, "scheduleJob() | TAG = %s", TAG)
                // Any connected network type satisfies this constraint.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val request = OneTimeWorkRequest.Builder(LocationFetchNetworkJob::class.java)
                    .setConstraints(constraints)
                    .addTag(TAG)
                    .build()
                WorkManager.getInstance(context).enqueue(request)
            } catch (exception: Exception) {
                // Scheduling errors, such as WorkManager not being initialised, are tracked
                // instead of reaching the caller.
                WeatherExceptionHandler.trackException(exception)
            }
        }
    }
}

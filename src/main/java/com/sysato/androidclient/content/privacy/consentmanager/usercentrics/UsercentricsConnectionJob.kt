/*
 * Runs ConsentManager.updateServices() as a WorkManager job once a network connection is
 * available. scheduleJob cancels work carrying the same tag before enqueuing a new one-time
 * request, so an earlier pending run is replaced. The worker gets ConsentManager from Koin and
 * always reports success.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

import android.content.Context

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.sysato.androidclient.content.privacy.consentmanager.ConsentManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UsercentricsConnectionJob(
    context: Context,
    workerParameters: WorkerParameters
) : Worker(context, workerParameters), KoinComponent {

    private val consentManager: ConsentManager by inject()

    override fun doWork(): Result {
        consentManager.updateServices()
        return Result.success()
    }

    companion object {
        /**
         * Cancellation matches this exact tag, so changing it leaves work queued under the old
         * value untouched.
         */
        const val TAG = "UsercentricsConncetionJob"
        private val networkConstraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        @JvmStatic
        fun scheduleJob(context: Context) {
            try {
                WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
                val request = OneTimeWorkRequest.Builder(UsercentricsConnectionJob::class.java)
                    .setConstraints(networkConstraint)
                    .addTag(TAG)
                    .build()
                WorkManager.getInstance(context).enqueue(request)
            } catch (e: Exception) {
                // WorkManager failures are reported rather than thrown, so the caller continues
                // without a scheduled job.
                WeatherExceptionHandler.trackException(e)
            }
        }
    }
}

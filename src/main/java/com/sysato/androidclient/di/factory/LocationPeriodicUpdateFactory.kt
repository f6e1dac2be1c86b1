/*
 * Builds LocationUpdatePeriodicJob workers for WorkManager, handing each one the sticky
 * notification manager, image loader and push preferences held by this factory; requests for any
 * other worker class are declined.
 */
package com.sysato.androidclient.di.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.sysato.androidclient.notifications.sticky.LocationUpdatePeriodicJob
import com.sysato.androidclient.notifications.sticky.StickyNotificationManager
import com.sysato.notification.push.PushPreferences
import com.sysato.shared.imageloader.ImageLoader

class LocationPeriodicUpdateFactory(
    private val stickyNotificationManager: StickyNotificationManager,
    private val imageLoader: ImageLoader,
    private val pushPreferences: PushPreferences
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches the fully qualified class name that WorkManager records for the enqueued work
        // request.
        return if (workerClassName == LocationUpdatePeriodicJob::class.java.name) {
            LocationUpdatePeriodicJob(
                appContext,
                workerParameters,
                stickyNotificationManager,
                imageLoader,
                pushPreferences
            )
        } else {
            // Returning null lets WorkManager fall back to its default reflection-based creation
            // for other workers.
            null
        }
    }
}

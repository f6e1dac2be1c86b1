/*
 * Keeps a persistent status-bar notification filled with current location data, driven by
 * WorkManager. scheduleJob enqueues unique periodic work that needs a network connection, and
 * registers a screen-on receiver. cancelJob removes that work and the receiver, then enqueues a
 * one-time run flagged as cancelled, which doWork answers by removing the notification. Each
 * normal run asks StickyNotificationManager for the location and posts a rebuilt notification
 * through the NotificationManager that is set up at construction. getForegroundInfo supplies a
 * loading notification under the same ID, so each later post replaces it.
 */
package com.sysato.androidclient.notifications.sticky

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.exoplayer2.util.NotificationUtil
import com.sysato.androidclient.R
import com.sysato.androidclient.notifications.broadcast.UpdateLocationReceiver
import com.sysato.androidclient.utils.showToastErrorMessage
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.StickyNotificationInfo
import com.sysato.notification.push.PushPreferences
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.util.DayTimeUtils
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The constructor takes more than Context and WorkerParameters, so the default reflective
 * WorkerFactory cannot build this worker; a factory must supply the extra dependencies.
 */
@StabilityInferred(parameters = 0)
class LocationUpdatePeriodicJob(
    private val context: Context,
    workerParams: WorkerParameters,
    private val stickyNotificationManager: StickyNotificationManager,
    private val imageLoader: ImageLoader,
    private val pushPreferences: PushPreferences
) :
    CoroutineWorker(context, workerParams) {

    /**
     * Assigned in createStickyNotification, which init calls, so it is set before doWork,
     * updateNotification or clearStickyNotification read it.
     */
    private lateinit var mNotificationManager: NotificationManager

    init {
        // Runs at construction so the manager field and channel exist before any run or foreground
        // request.
        createStickyNotification(context)
    }

    /**
     * Copied from the "isAutoUpdate" input key at the start of each run, and false when the key is
     * absent.
     */
    private var isAutoUpdate = false

    override suspend fun doWork(): Result {
        isAutoUpdate = inputData.getBoolean("isAutoUpdate", false)
        // With MAX_RETRY_COUNT at 2, a stored count of 2 or more clears the notification instead
        // of loading; a count of 1 proceeds normally.
        val maxRetriesExceeded = pushPreferences.stickyNotificationRetryCount >= MAX_RETRY_COUNT
        // Either the cancel flag from cancelJob or the retry limit ends the run with success,
        // after only clearing the notification.
        return if (inputData.getBoolean(IS_JOB_CANCELLED, false).or(maxRetriesExceeded)) {
            clearStickyNotification(maxRetriesExceeded)
            Result.success()

        } else {
            // runCatching only catches exceptions thrown by getCurrentLocation. If getOrNull
            // yields null, nothing is posted, yet the run still reports success.
            runCatching { stickyNotificationManager.getCurrentLocation(context) }
                .fold(
                    onSuccess = { locationResult ->
                        locationResult.getOrNull()?.run {
                            // The error in the returned data goes through getThrowableMessage, so
                            // the notification sees only a generic localized message, never the
                            // raw cause.
                            updateNotification(
                                currentLocation = currentLocation,
                                stickyNotificationPayload = notificationPayload,
                                throwable = getThrowableMessage(throwable)
                            )
                        }
                        Result.success()
                    },
                    onFailure = {
                        updateNotification(
                            currentLocation = null,
                            stickyNotificationPayload = null,
                            throwable = getThrowableMessage(it)
                        )
                        Result.failure()
                    }
                )
        }
    }

    private fun updateNotification(
        currentLocation: Favorite?,
        stickyNotificationPayload: StickyNotificationInfo?,
        throwable: Throwable?
    ) {
        // Build or post failures are tracked and swallowed, so they never change the Result that
        // doWork returns.
        try {
            val notification = applicationContext.getNotification(
                currentLocation = currentLocation,
                stickyNotificationPayload = stickyNotificationPayload,
                isLoading = false,
                imageLoader = imageLoader,
                throwable = throwable
            )

            Timber.d("Notification builder returned")
            // Uses the same ID as getForegroundInfo, so this finished notification replaces the
            // loading one instead of adding a second.
            mNotificationManager.notify(NOTIFICATION_ID, notification)
            Timber.d("Notification posted to be shown in the status bar.")
        } catch (exception: Exception) {
            WeatherExceptionHandler.trackException(
                "Exception while Updating sticky notification",
                exception
            )
        }
    }

    /**
     * Builds the loading variant (isLoading true, no location or error) and recreates the channel
     * first, so the notification has a channel on API 26+.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        createStickyNotification(applicationContext)
        val notification = applicationContext.getNotification(
            currentLocation = null,
            stickyNotificationPayload = null,
            isLoading = true,
            imageLoader = imageLoader,
            throwable = null
        )
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }

    private fun createStickyNotification(context: Context) {
        // Reassigned on every call, so getForegroundInfo refreshes the manager through the
        // application context.
        mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one with an existing ID again does not add a
        // duplicate channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationUtil.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(
                "wetter_channel_1", context.getString(R.string.app_name), importance
            )
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }

    private suspend fun clearStickyNotification(
        maxRetriesExceeded: Boolean
    ) {
        // The notification is always removed here. The reset and toast below run only when the
        // retry limit caused the clear, not for a plain cancel.
        mNotificationManager.cancel(NOTIFICATION_ID)
        if (maxRetriesExceeded) {
            // Resetting to 0 and stamping the time means the next scheduled run loads normally
            // again.
            pushPreferences.stickyNotificationRetryCount = 0
            pushPreferences.retryCountTimestamp = System.currentTimeMillis()
            val errorMessage = context.getString(R.string.error_loading_data_message)
            context.showToastErrorMessage(errorMessage)
        }
    }

    private fun getThrowableMessage(throwable: Throwable?): Throwable? {
        // Null input gives null. Otherwise the original is tracked and the inner return leaves the
        // function with a new Throwable carrying only the localized load-error text.
        return throwable?.let {
            WeatherExceptionHandler.trackException("exception while retrieving location data : $throwable")
            return Throwable(context.getString(R.string.error_message_load_data))
        }
    }

    companion object {

        /**
         * The one-time cancel request uses this same unique name, so the REPLACE in cancelJob
         * replaces any work still queued under it.
         */
        private const val WORK_NAME = "LocationUpdatePeriodicJob"
        private const val IS_JOB_CANCELLED = "isJobCancelled"
        private const val JOB_TAG = "periodic_location_update_job"
        private const val MAX_RETRY_COUNT = 2
        private const val NOTIFICATION_ID = 990022
        /**
         * A single shared instance, so the register and unregister calls act on the same object.
         */
        private val updateLocationReceiver = UpdateLocationReceiver()

        fun cancelJob(context: Context) {

            // The cancel request is enqueued after this call, so this cancellation does not remove
            // it, and it still runs doWork with the cancel flag.
            WorkManager.getInstance(context).cancelAllWorkByTag(JOB_TAG)

            unregisterScreenStatusReceiver(context)
            val data: Data =
                Data.Builder().putBoolean(IS_JOB_CANCELLED, true)
                    .build()
            val request: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(LocationUpdatePeriodicJob::class.java)
                    .setInputData(data)
                    .addTag(JOB_TAG)
                    .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
            Timber.v("scheduleJob | job is cancelled")
        }

        fun scheduleJob(
            context: Context, updateInterval: Long, isAutoUpdate: Boolean, isTryAgain: Boolean = false
        ) {
            Timber.v(
                "scheduleJob | intervals = %s | TAG = %s",
                DayTimeUtils.formatDurationForLog(updateInterval),
                WORK_NAME
            )

            val data: Data = Data.Builder().putBoolean("isAutoUpdate", isAutoUpdate)
                .putBoolean("isTryAgain", isTryAgain).build()

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The interval is in milliseconds, for example 3600000 for hourly. WorkManager raises
            // any period below its fifteen-minute minimum.
            val request = PeriodicWorkRequest.Builder(
                LocationUpdatePeriodicJob::class.java,
                updateInterval,
                TimeUnit.MILLISECONDS
            )
                .setInputData(data)
                .addTag(JOB_TAG)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    300000L,
                    TimeUnit.MILLISECONDS
                )
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    WORK_NAME,
                    if (isAutoUpdate) ExistingPeriodicWorkPolicy.UPDATE else ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    request
                )

            registerScreenStatusReceiver(context)
        }

        private fun registerScreenStatusReceiver(context: Context) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_SCREEN_ON)
            // Screen-on broadcasts reach only receivers registered at runtime. The application
            // context keeps the registration alive beyond the caller's lifetime.
            context.applicationContext.registerReceiver(updateLocationReceiver, intentFilter)
        }

        private fun unregisterScreenStatusReceiver(context: Context) {
            // Unregistering a receiver that was never registered throws IllegalArgumentException.
            // Catching it lets cancelJob go on even if scheduleJob never ran.
            try {
                context.applicationContext.unregisterReceiver(updateLocationReceiver)
            } catch (exception: IllegalArgumentException) {
                WeatherExceptionHandler.trackException(exception)
            }
        }
    }
}

/*
 * Schedules and cancels the periodic location-update job behind a sticky notification, guarded by
 * isStickyNotificationEnabled. That check needs location, push and sticky preferences, API level N
 * or higher, and a clear in-memory started flag, so a second start does nothing until stop or
 * restart clears the flag.
 */
package com.sysato.androidclient.content.locationlist

import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import com.sysato.androidclient.notifications.sticky.LocationUpdatePeriodicJob
import com.sysato.location.preferences.LocationPreferences
import com.sysato.location.service.DeviceLocationService
import com.sysato.notification.push.PushPreferences

class StickyNotificationHelper(
    private val context: Context,
    private val pushPreferences: PushPreferences,
    private val deviceLocationService: DeviceLocationService,
    private val locationPreferences: LocationPreferences,
) {

    /**
     * Kept only in memory, so a new instance starts at false and can schedule the job again.
     */
    private var isStickyNotificationStarted = false

    private fun isLocationServiceEnabled(): Boolean =
        deviceLocationService.isLocationActive() &&
            locationPreferences.isUserLocationActive()

    fun startStickyNotification(isAutoUpdate: Boolean = false, isTryAgain: Boolean = false) {
        if (!isStickyNotificationEnabled()) return
        // The interval is 15 × 60,000 = 900,000 ms, and both flags are passed through to the job.
        LocationUpdatePeriodicJob.scheduleJob(
            context = context,
            updateInterval = 15 * DateUtils.MINUTE_IN_MILLIS,
            isAutoUpdate = isAutoUpdate,
            isTryAgain = isTryAgain
        )
        isStickyNotificationStarted = true
        pushPreferences.setStickyNotificationEnabled(true)
    }

    fun stopStickyNotification() {
        LocationUpdatePeriodicJob.cancelJob(context)
        isStickyNotificationStarted = false
    }

    fun restartStickyNotification() {
        // Cleared before the check, because a true flag would make the check fail and skip the
        // restart.
        isStickyNotificationStarted = false
        if (!isStickyNotificationEnabled()) return
        stopStickyNotification()
        startStickyNotification()
    }

    fun isStickyNotificationEnabled(): Boolean =
        isLocationServiceEnabled() &&
            pushPreferences.isPushEnabled() &&
            pushPreferences.isStickyNotificationEnabled() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            !isStickyNotificationStarted
}

package com.sysato.androidclient.migration

import com.sysato.androidclient.notifications.NotificationManager
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.preferences.LocationPreferences
import com.sysato.notification.push.PushPreferences
import com.sysato.shared.appupdate.AppUpdateConsumer
import timber.log.Timber

/**
 * After an update, brings the stored location and push settings in line with the permissions the
 * user holds now (permissions can be revoked while the app was not running, or a new Android
 * version may ask for one the old app did not need): features whose permission is missing are
 * switched off.
 */
class LocationAndPushMigrator(
    private val locationPreferences: LocationPreferences,
    private val pushPreferences: PushPreferences,
    private val locationPermissionChecker: LocationPermissionChecker,
    private val notificationManager: NotificationManager,
) : AppUpdateConsumer {

    override suspend fun onAppUpdate(origin: AppUpdateConsumer.UpdateOrigin) {
        Timber.d("onAppUpdate(%s)", origin)
        val hasLocation = locationPermissionChecker.hasGrantedLocationPermission()
        if (!hasLocation && locationPreferences.isUserLocationActive()) {
            locationPreferences.setUserLocationInactive()
        }
        // Warnings for the current place follow the device in the background.
        if (pushPreferences.isAutoLocationPushEnabled && !locationPermissionChecker.hasGrantedBackgroundLocationPermission()) {
            pushPreferences.setAutoLocationPush(false)
        }
        val hasNotifications = notificationManager.hasGrantedNotificationPermission()
        if (pushPreferences.isStickyNotificationEnabled && (!hasLocation || !hasNotifications)) {
            pushPreferences.setStickyNotificationEnabled(false)
        }
        if (pushPreferences.isPushEnabled && !hasNotifications) {
            pushPreferences.setPushEnabled(false)
        }
    }
}

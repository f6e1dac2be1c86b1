package com.sysato.androidclient.notifications

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Decides whether the app asks the user for the notification permission.
 */
class NotificationManager(
    private val context: Context,
    private val notificationStorage: NotificationStorage,
) {

    fun hasGrantedNotificationPermission(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        } else {
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

    /**
     * Never when the permission is granted or the user dismissed the dialog. Unless
     * [skipStringCheck], the dialog also needs a [dialogText] to show and a session from which it
     * may be shown (see [NotificationStorage.canShowNotificationDialog]).
     */
    fun shouldShowNotificationDialog(dialogText: String? = null, skipStringCheck: Boolean = false): Boolean {
        if (hasGrantedNotificationPermission() || notificationStorage.isDialogDismissed) return false
        if (skipStringCheck) return true
        return !dialogText.isNullOrBlank() && notificationStorage.canShowNotificationDialog
    }
}

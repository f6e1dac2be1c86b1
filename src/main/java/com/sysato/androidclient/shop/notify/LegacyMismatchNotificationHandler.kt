/*
 * Builds the legacy-mismatch notification through ShopNotificationService and posts it under a
 * fixed id. A repeated call therefore replaces the earlier notification instead of adding a second
 * one.
 */
package com.sysato.androidclient.shop.notify

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.sysato.androidclient.R

import timber.log.Timber

object LegacyMismatchNotificationHandler {

    @JvmStatic
    fun notifyUser(context: Context) {
        Timber.v("notifyUser()")
        ShopNotificationService.buildNotificationForLegacyMismatch(context).let { notification ->
            NotificationManagerCompat.from(context)
                .notify(R.id.notification_legacy_mismatch, notification)
        }
    }
}

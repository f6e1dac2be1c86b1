/*
 * Builds the purchase-expired notification through ShopNotificationService and posts it under a
 * fixed id. A repeated call therefore updates the existing notification instead of stacking
 * another.
 */
package com.sysato.androidclient.shop.notify

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import com.sysato.androidclient.R

import timber.log.Timber

object PurchaseNotificationHandler {

    @JvmStatic
    fun notifyUser(context: Context) {
        Timber.v("notifyUser()")
        ShopNotificationService.buildNotificationForPurchaseExpired(context).let { notification ->
            NotificationManagerCompat.from(context)
                .notify(R.id.notification_purchase_expired, notification)
        }
    }
}

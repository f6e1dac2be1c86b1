/*
 * Wraps the Play Services advertising-ID lookup in a static helper that converts the SDK result
 * into the app's own AdvertisingIdInfo type.
 */
package com.sysato.androidclient.ads

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

object AdvertisingIdClient {

    @JvmStatic
    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    fun getAdvertisingIdInfo(context: Context): AdvertisingIdInfo? {
        val adInfo = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
        // A null id from the SDK becomes an empty string, so the returned id is never null; the
        // SDK call's exceptions propagate to the caller.
        return AdvertisingIdInfo(id = adInfo.id ?: "", isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled)
    }
}

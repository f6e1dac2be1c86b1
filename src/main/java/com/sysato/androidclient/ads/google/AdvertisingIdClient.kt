/*
 * Wraps the Play services advertising-id lookup in a static helper and converts its result into
 * the app's own AdvertisingIdInfo, which pairs the id with the limit-ad-tracking flag. Play
 * services exceptions and IOException pass straight through to the caller.
 */
package com.sysato.androidclient.ads.google

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.sysato.androidclient.ads.AdvertisingIdInfo
import java.io.IOException

object AdvertisingIdClient {
    /**
     * Maps the GMS advertising id info to [AdvertisingIdInfo], a missing id becomes an empty string.
     */
    @JvmStatic
    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    fun getAdvertisingIdInfo(context: Context): AdvertisingIdInfo? {
        // The Play services lookup blocks while it talks to Play services, so callers should run
        // this off the main thread.
        val advertisingIdInfo: com.google.android.gms.ads.identifier.AdvertisingIdClient.Info =
            com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
        // Always builds a non-null result here; the limit flag is copied unchanged.
        return AdvertisingIdInfo(
            advertisingIdInfo.id.orEmpty(),
            advertisingIdInfo.isLimitAdTrackingEnabled
        )
    }
}

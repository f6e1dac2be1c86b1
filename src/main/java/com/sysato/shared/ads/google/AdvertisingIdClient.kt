/*
 * Fetches the advertising id from Google Play services and copies it into the shared
 * AdvertisingIdInfo type. The Play services exceptions declared on the method reach the caller
 * unchanged.
 */
package com.sysato.shared.ads.google

import android.content.Context
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.sysato.shared.ads.AdvertisingIdInfo
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * Adapter class to access the google play service for ad specific id-related data.
 */
object AdvertisingIdClient {

    @JvmStatic
    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    fun getAdvertisingIdInfo(context: Context): AdvertisingIdInfo? {
        com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).apply {
            // This return leaves the whole function from inside the inline apply. A null id
            // becomes an empty string because AdvertisingIdInfo.id is non-null.
            return AdvertisingIdInfo(id ?: "", isLimitAdTrackingEnabled)
        }
    }
}

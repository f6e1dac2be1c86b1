package com.sysato.androidclient.location

import com.google.android.gms.location.LocationRequest as GmsLocationRequest
import com.sysato.shared.location.LocationRequest

fun LocationRequest.toGmsLocationRequest(): GmsLocationRequest =
    GmsLocationRequest()
        .setPriority(priority).apply {
            // Null intervals are skipped, leaving the Play Services defaults in place.
            this@toGmsLocationRequest.interval?.let { setInterval(it) }
            this@toGmsLocationRequest.fastestInterval?.let { setFastestInterval(it) }
        }

/**
 * The request the older location stack fills and hands on (LocationService sets priority and
 * intervals; LocationSettingsRequestImpl reads the priority and converts it). Until set, the
 * priority is the Play Services default (balanced power) and both intervals are unset.
 */
class LocationRequestImpl : LocationRequest {
    override var priority: Int = GmsLocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
    override var interval: Long? = null
    override var fastestInterval: Long? = null
}

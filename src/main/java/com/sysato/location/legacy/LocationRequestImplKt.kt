/*
 * Converts the shared LocationRequest into a Play services request, always copying priority and
 * copying each interval only when it is set.
 */
@file:JvmName("LocationRequestImplKt")

package com.sysato.location.legacy

import com.google.android.gms.location.LocationRequest

fun com.sysato.shared.location.LocationRequest.toGmsLocationRequest(): LocationRequest {
    return LocationRequest()
        .setPriority(priority)
        .apply {
            // A null interval leaves the Play services default unchanged.
            this@toGmsLocationRequest.interval?.let { setInterval(it.toLong()) }
            this@toGmsLocationRequest.fastestInterval?.let { setFastestInterval(it.toLong()) }
        }
}

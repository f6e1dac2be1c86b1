package com.sysato.androidclient.location

import com.google.android.gms.location.LocationRequest as GmsLocationRequest
import com.sysato.shared.location.LocationRequest

fun LocationRequest.toGmsLocationRequest(): GmsLocationRequest =
    GmsLocationRequest()
        .setPriority(priority).apply {
            // Null intervals are skipped, leaving the Play Services defaults in place.
            interval?.let { setInterval(it) }
            fastestInterval?.let { setFastestInterval(it) }
        }

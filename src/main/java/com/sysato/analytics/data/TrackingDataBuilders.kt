/*
 * Builds TrackingData objects that return either a given Bundle or a new Bundle filled by a
 * lambda.
 */
package com.sysato.analytics.data

import android.os.Bundle

fun trackingData(bundle: Bundle) = object : TrackingData {
    override fun toBundle(): Bundle = bundle
}

fun trackingData(build: Bundle.() -> Unit) = trackingData(Bundle().apply(build))

package com.sysato.tracking.util

import android.os.Bundle
import com.sysato.analytics.data.TrackingData
import com.sysato.analytics.data.trackingData
import com.sysato.tracking.analytics.eventproperties.FirebaseUtils

/**
 * Analytics values longer than 100 characters are cut, from the end or, with [fromEnd], from the
 * start.
 */
fun String.reduceToValidFirebaseLength(fromEnd: Boolean = false): String =
    FirebaseUtils.reduceToValidLength(this, fromEnd)

@JvmName("reduceValueToValidFirebaseLength")
fun reduceToValidFirebaseLength(value: String?, fromEnd: Boolean = false): String? =
    FirebaseUtils.reduceToValidLength(value, fromEnd)

/**
 * The key/value pairs of both, the other's winning on equal keys; null when both are null.
 */
fun TrackingData?.mergeNullable(other: TrackingData?): TrackingData? = mergeNullable(this, other)

@JvmName("mergeAllNullable")
fun mergeNullable(vararg data: TrackingData?): TrackingData? {
    val present = data.filterNotNull()
    if (present.isEmpty()) return null
    return trackingData(Bundle().apply { present.forEach { putAll(it.toBundle()) } })
}

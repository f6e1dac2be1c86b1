/*
 * Serializable cached string stamped with its store time; isValid checks whether that entry is
 * still fresh, given a current time supplied by the caller.
 */
package com.usercentrics.sdk.services.deviceStorage.models

import android.text.format.DateUtils
import kotlinx.serialization.Serializable

@Serializable
internal data class CacheEntry(
    val content: String,
    val timestampInMillis: Long
) {
    companion object {
        // Cache max duration is 48h
        const val CACHE_MAX_DURATION_MILLIS = 2 * DateUtils.DAY_IN_MILLIS
    }

    fun isValid(now: Long): Boolean {
        // The comparison is strict, so an entry exactly 172,800,000 ms old is already stale.
        return now - timestampInMillis < CACHE_MAX_DURATION_MILLIS
    }
}

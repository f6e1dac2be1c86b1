/*
 * Wraps an event name and its tag map as tracking data whose bundle stores every tag value as a
 * string.
 */
package com.sysato.androidclient.tracking.mappers

import android.os.Bundle

import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData

internal class GenericOptimizelyEventTrackingData(
    private val event: String,
    private val tags: Map<String, @JvmSuppressWildcards Any>
) : EventTrackingData {
    /**
     * Each value goes in through toString, so numbers and booleans arrive in the bundle as text.
     */
    override fun toBundle(): Bundle = Bundle().apply {
        tags.forEach { (key, value) ->
            putString(key, value.toString())
        }
    }

    override fun getEventName(): String = event

    override fun getToastData(): String =
        """
        """.trimIndent()
}

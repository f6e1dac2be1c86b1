package com.pelvatix.sdk.android

import android.content.Context
import com.pelvatix.sdk.android.datatypes.LastKnownPositionEvent

/**
 * Stand-in for the SDK's location store (its database and backend are not in the build): keeps
 * the position events it is given in memory, for this process only. Nothing is sent.
 */
internal class LocationStore private constructor() {

    fun add(event: LastKnownPositionEvent) {
        synchronized(events) { events.add(event) }
    }

    companion object {
        private val events = mutableListOf<LastKnownPositionEvent>()

        fun create(context: Context) = LocationStore()
    }
}

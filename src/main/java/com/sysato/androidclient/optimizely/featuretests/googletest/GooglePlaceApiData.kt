/*
 * Holds a single event property in a Bundle that is built once. The key is the given event name,
 * or GoogleTest when that is null, and the variant name is the value.
 */
package com.sysato.androidclient.optimizely.featuretests.googletest

import android.os.Bundle

import com.sysato.tracking.analytics.eventproperties.EventPropertyGroup

class GooglePlaceApiData(eventName: String? = null, variantName: String) : EventPropertyGroup {
    companion object {
        const val GOOGLE_API_EVENT_NAME = "GoogleTest"
    }

    private val bundle =
        Bundle().apply {
            putString(eventName ?: GOOGLE_API_EVENT_NAME, variantName)
        }

    override fun toBundle(): Bundle {
        // Returns the same Bundle instance on every call.
        return bundle
    }
}

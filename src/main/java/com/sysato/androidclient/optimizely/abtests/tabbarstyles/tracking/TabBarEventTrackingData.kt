/*
 * Base for tab-bar events whose tags are the location last stored on the instance; setLocation
 * replaces the whole map.
 */
package com.sysato.androidclient.optimizely.abtests.tabbarstyles.tracking

import com.sysato.androidclient.optimizely.tracking.EventTrackingData

abstract class TabBarEventTrackingData(
    var location: Map<String, String> = emptyMap()
) : EventTrackingData {

    // Missing parts of the location are kept as null values
    @Suppress("UNCHECKED_CAST")
    fun setLocation(city: String?, region: String?, country: String?) {
        // The cast changes only the static type, so null entries still reach callers of getTags.
        location = hashMapOf(
            "city" to city,
            "region" to region,
            "country" to country
        ) as Map<String, String>
    }

    /**
     * Returns the stored map itself, which is empty until setLocation is called.
     */
    override fun getTags(): Map<String, String> = location
}

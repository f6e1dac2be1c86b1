/*
 * Exposes the Adjust advertising ID held in tracking preferences as the "adjustID" user property,
 * read again on each call.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import com.sysato.tracking.tracking.TrackingPreferences
import com.sysato.tracking.userproperties.GtmUserProperty

class AdjustId(
    private val trackingPreferences: TrackingPreferences
) : GtmUserProperty {
    override fun getValue(): String = trackingPreferences.adjustAttributeAdId
    override fun getKey() = "adjustID"
}

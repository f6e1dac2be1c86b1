/*
 * Reports the current location consent state as text under "GeoCommercialPrivacy", fetching the
 * consent object through the context on every read.
 */
package com.sysato.androidclient.tracking.analytics.userproperties

import android.content.Context
import com.sysato.location.wcomlocate.consent.WcomLocateConsent
import com.sysato.tracking.userproperties.GtmUserProperty

class GeoCommercialPrivacy(private val context: Context) : GtmUserProperty {
    override fun getValue(): String = WcomLocateConsent.asBase(context).getConsent().toString()

    override fun getKey() = "GeoCommercialPrivacy"
}

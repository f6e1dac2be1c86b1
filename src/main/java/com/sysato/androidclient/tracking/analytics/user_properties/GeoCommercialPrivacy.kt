package com.sysato.androidclient.tracking.analytics.user_properties

import android.content.Context
import com.sysato.androidclient.content.privacy.consentmanager.consents.special.WcomLocateConsent

class GeoCommercialPrivacy(private val context: Context) : GtmUserProperty {

    override val key: String
        get() = "GeoCommercialPrivacy"

    /**
     * Read on every access, so it reflects the current consent state.
     */
    override val value: String
        get() = WcomLocateConsent.asBase(context).consent.toString()

}

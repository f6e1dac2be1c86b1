/*
 * Reports the locate consent as a GtmUserProperty keyed GeoCommercialPrivacy, reading the consent
 * again on each getValue call and turning it into a string.
 */
package com.sysato.androidclient.tracking.analytics.user_properties

import android.content.Context
import com.sysato.androidclient.content.privacy.consentmanager.consents.special.WcomLocateConsent

class GeoCommercialPrivacy(private val context: Context) : GtmUserProperty {

    override fun getKey(): String = "GeoCommercialPrivacy"

    override fun getValue(): String = WcomLocateConsent.asBase(context).getConsent().toString()

}

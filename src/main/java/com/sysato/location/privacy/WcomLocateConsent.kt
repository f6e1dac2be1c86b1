package com.sysato.location.privacy

import android.content.Context
import com.sysato.privacy.consent.IxtaZaConsentHandler
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.util.purpose1Consent
import com.sysato.privacy.util.specialFeatureConsent

/**
 * Consent for the geo-data collection: TCF purpose 1 (store information on the device) and special
 * feature 1 (precise geolocation).
 */
class WcomLocateConsent(context: Context) : IxtaZaConsentHandler(context, CONSENT_ID) {

    override fun getConsent(tcfData: TcfData): Boolean = tcfData.purpose1Consent && tcfData.specialFeatureConsent

    private companion object {
        const val CONSENT_ID = "OPEN_LOCATE_CONSENT"
    }
}

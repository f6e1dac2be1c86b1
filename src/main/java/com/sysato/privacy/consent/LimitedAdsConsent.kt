/*
 * Derives a single limited-ads consent from TCF data. It grants the consent only when four TCF
 * purposes are consented and the Google Ads vendor is accepted. The result is computed from the
 * data passed in; it is stored only through the inherited setAccepted.
 */
package com.sysato.privacy.consent

import android.content.Context
import com.sysato.privacy.consent.purpose.PurposeConsent
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.util.purpose10Consent
import com.sysato.privacy.util.purpose2Consent
import com.sysato.privacy.util.purpose7Consent
import com.sysato.privacy.util.purpose9Consent

class LimitedAdsConsent(context: Context) : PurposeConsent(context, CONSENT_ID) {
    override val defaultValue = false
    override fun getConsent(tcfData: TcfData): Boolean {
        // purposes 2, 7, 9 and 10 all need consent, as well as the Google Ads vendor
        return if (tcfData.purpose2Consent &&
            tcfData.purpose7Consent &&
            tcfData.purpose9Consent &&
            tcfData.purpose10Consent)
        {
            // The vendor may be missing, or its accepted value may be null. In either case, the
            // comparison with true yields false.
            tcfData.vendors.find { it.id == GOOGLE_ADS_VENDOR_ID }?.accepted == true
        } else false
    }

    companion object {
        private const val CONSENT_ID = "LIMITED_ADS_CONSENT"

        /**
         * vendor id 755 is Google Ads
         */
        private const val GOOGLE_ADS_VENDOR_ID = 755
    }
}

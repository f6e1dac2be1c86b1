/*
 * Grants limited-ads consent, keyed LIMITED_ADS_CONSENT, only when TCF purposes 2, 7, 9 and 10 are
 * all consented and Google Ads vendor 755 is accepted. The default value is false.
 */
package com.sysato.ads.privacy

import android.content.Context
import com.sysato.privacy.consent.purpose.PurposeConsent
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.util.getPurpose10Consent
import com.sysato.privacy.util.getPurpose2Consent
import com.sysato.privacy.util.getPurpose7Consent
import com.sysato.privacy.util.getPurpose9Consent

internal class LimitedAdsConsent(context: Context) : PurposeConsent(context, CONSENT_ID) {

    override val defaultValue: Boolean = false

    override fun handleConsent() = Unit

    override fun getConsent(tcfData: TcfData): Boolean {
        // The checks short-circuit, so the vendor lookup runs only after all four purposes pass. A
        // missing vendor 755 or a null accepted flag yields false.
        return tcfData.getPurpose2Consent()
                && tcfData.getPurpose7Consent()
                && tcfData.getPurpose9Consent()
                && tcfData.getPurpose10Consent()
                && tcfData.vendors.find { it.id == GOOGLE_ADS_VENDOR_ID }?.accepted == true
    }

    companion object {
        private const val CONSENT_ID = "LIMITED_ADS_CONSENT"
        private const val GOOGLE_ADS_VENDOR_ID = 755
    }
}

/*
 * Derives one limited-ads consent value from TCF data by combining five purpose flags, and
 * registers it with the PurposeConsent base under the id LIMITED_CONSENT.
 */
package com.sysato.privacy.consent.purpose

import android.content.Context
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.util.purpose1Consent
import com.sysato.privacy.util.purpose2Consent
import com.sysato.privacy.util.purpose2Legit
import com.sysato.privacy.util.purpose7Consent
import com.sysato.privacy.util.purpose7Legit
import com.sysato.privacy.util.purpose9Consent
import com.sysato.privacy.util.purpose9Legit
import com.sysato.privacy.util.purpose10Consent
import com.sysato.privacy.util.purpose10Legit

/**
 * Consent for "show limited ads":
 *  Purpose 1 needs consent; purposes 2, 7, 9 and 10 need consent or legitimate interest.
 * */
class CustomTargetLimitedConsent(context: Context) : PurposeConsent(context, CONSENT_ID) {

    /**
     * Overrides the base default with a plain stored false rather than a getter.
     */
    override val defaultValue: Boolean = false

    companion object {
        private const val CONSENT_ID = "LIMITED_CONSENT"
    }

    /**
     * Worked example: purpose 1 consented, purpose 7 with only legitimate interest and the others
     * consented gives true; without purpose 1 consent the result is false whatever the rest say.
     */
    override fun getConsent(tcfData: TcfData): Boolean {
        return tcfData.purpose1Consent
                && (tcfData.purpose2Consent || tcfData.purpose2Legit)
                && (tcfData.purpose7Consent || tcfData.purpose7Legit)
                && (tcfData.purpose9Consent || tcfData.purpose9Legit)
                && (tcfData.purpose10Consent || tcfData.purpose10Legit)
    }
}

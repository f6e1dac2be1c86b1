package com.sysato.privacy.consent.purpose

import android.content.Context
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.util.getPurpose1Consent
import com.sysato.privacy.util.getPurpose2Consent
import com.sysato.privacy.util.getPurpose2Legit
import com.sysato.privacy.util.getPurpose7Consent
import com.sysato.privacy.util.getPurpose7Legit
import com.sysato.privacy.util.getPurpose9Consent
import com.sysato.privacy.util.getPurpose9Legit
import com.sysato.privacy.util.getPurpose10Consent
import com.sysato.privacy.util.getPurpose10Legit

/**
 * Consent for "show limited ads":
 *  Purpose 1 needs consent; purposes 2, 7, 9 and 10 need consent or legitimate interest.
 * */
class CustomTargetLimitedConsent(context: Context) : PurposeConsent(context, CONSENT_ID) {

    override val defaultValue: Boolean = false

    companion object {
        /**
         * A name rather than a purpose number, unlike the single-purpose consents.
         */
        private const val CONSENT_ID = "LIMITED_CONSENT"
    }

    override fun getConsent(tcfData: TcfData): Boolean {
        // Every purpose check must pass, and && stops at the first false. Purpose 1 needs explicit
        // consent; purposes 2, 7, 9 and 10 accept either consent or legitimate interest.
        return tcfData.getPurpose1Consent()
                && (tcfData.getPurpose2Consent() || tcfData.getPurpose2Legit())
                && (tcfData.getPurpose7Consent() || tcfData.getPurpose7Legit())
                && (tcfData.getPurpose9Consent() || tcfData.getPurpose9Legit())
                && (tcfData.getPurpose10Consent() || tcfData.getPurpose10Legit())
    }
}

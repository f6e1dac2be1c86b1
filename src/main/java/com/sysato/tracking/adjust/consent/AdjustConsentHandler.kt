package com.sysato.tracking.adjust.consent

import com.adjust.sdk.Adjust
import com.sysato.privacy.ConsentHandler

/**
 * Attribution runs only with the user's consent.
 */
class AdjustConsentHandler(private val adjustConsent: AdjustConsent) : ConsentHandler {
    override fun handle() {
        Adjust.setEnabled(adjustConsent.accepted)
    }
}

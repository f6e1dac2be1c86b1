package com.sysato.privacy.consent.pushwoosh

import android.content.Context
import com.sysato.privacy.consent.ServiceConsent

/**
 * Consent for the Pushwoosh service.
 * Implemented as a Service consent.
 * */
class PushwooshConsent(context: Context) : ServiceConsent(context, KEY_USERCENTRICS_SERVICE_PUSHWOOSH) {
    companion object {
        /**
         * Public, so other code can refer to this service key.
         */
        const val KEY_USERCENTRICS_SERVICE_PUSHWOOSH = "viN4VRBx1"
    }
}

package com.sysato.tracking.consents

import android.content.Context
import com.sysato.privacy.consent.ServiceConsent

/**
 * The user's consent to Firebase analytics.
 */
class FirebaseConsent(context: Context) : ServiceConsent(context, KEY_USERCENTRICS_SERVICE) {
    private companion object {
        const val KEY_USERCENTRICS_SERVICE = "uNl9XGnZC"
    }
}

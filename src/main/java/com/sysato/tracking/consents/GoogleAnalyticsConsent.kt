package com.sysato.tracking.consents

import android.content.Context
import com.sysato.privacy.consent.ServiceConsent

/**
 * The user's consent to Google Analytics.
 */
class GoogleAnalyticsConsent(context: Context) : ServiceConsent(context, KEY_USERCENTRICS_SERVICE) {
    private companion object {
        const val KEY_USERCENTRICS_SERVICE = "HkocEodjb7"
    }
}

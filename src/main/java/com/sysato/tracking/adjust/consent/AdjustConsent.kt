package com.sysato.tracking.adjust.consent

import android.content.Context
import com.sysato.privacy.consent.ServiceConsent

/**
 * The user's consent to Adjust attribution.
 */
class AdjustConsent(context: Context) : ServiceConsent(context, KEY_USERCENTRICS_SERVICE) {
    private companion object {
        const val KEY_USERCENTRICS_SERVICE = "Jy6PlrM3"
    }
}

/*
 * Represents consent for Crashlytics crash reporting as a ServiceConsent with a fixed service id;
 * CrashlyticsConsentHandler turns collection on or off from its accepted state.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context
import com.sysato.privacy.consent.ServiceConsent

/**
 * Enables sending of crash reports to Crashlytics backend
 */
class CrashlyticsConsent(context: Context) : ServiceConsent(
    context = context,
    serviceId = KEY_USERCENTRICS_SERVICE_CRASHLYTICS
) {

    override val defaultValue = true

    /**
     * Keeps the constant passed to ServiceConsent as serviceId.
     */
    companion object {
        // Crashlytics
        private const val KEY_USERCENTRICS_SERVICE_CRASHLYTICS = "8K4QDDTlf"
    }
}

package com.sysato.androidclient.content.privacy.consentmanager.consenthandler

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysato.androidclient.content.privacy.consentmanager.consents.CrashlyticsConsent
import com.sysato.privacy.ConsentHandler

/**
 * Handler to handle a [CrashlyticsConsent].
 * When accepted, the Crashlytics data collection is enabled, otherwise it is disabled.
 */
class CrashlyticsConsentHandler(private val consent: CrashlyticsConsent) : ConsentHandler {
    override fun handle() {
        // Passes the accepted state both ways, so a later rejection switches off collection that
        // an earlier acceptance had switched on.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(consent.accepted)
    }
}

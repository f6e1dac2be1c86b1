/*
 * Mirrors the Firebase consent handler, so a change to either consent recomputes the same shared
 * analytics flag.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context
import com.sysato.androidclient.tracking.TrackingEnabler
import com.sysato.privacy.consent.ServiceConsent

class GoogleAnalyticsConsent(
    private val context: Context,
    private val trackingEnabler: TrackingEnabler
) : ServiceConsent(context) {
    override val consentID: String = "HkocEodjb7"

    override fun handleConsent() {
        // Example: this consent true and Firebase false gives false, so analytics stays off.
        trackingEnabler.updateAnalyticsEnabled(FirebaseConsent(context, trackingEnabler).consent && consent)
    }
}

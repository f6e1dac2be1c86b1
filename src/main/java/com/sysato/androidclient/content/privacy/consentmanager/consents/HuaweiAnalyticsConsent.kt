/*
 * Identifies Huawei Analytics to the consent handling by a fixed ID and debug name; a consent
 * change runs no code in this handler.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context
import com.sysato.androidclient.tracking.TrackingInterface

class HuaweiAnalyticsConsent(
    context: Context,
    private val trackingInterface: TrackingInterface
) : ConsentHandler(context) {
    override val consentID: String = "g79nDyCqb"
    override val consentDebugName: String = "Huawei Analytics"

    // Consent changes trigger no action for this handler
    override fun handleConsent() {
    }
}

/*
 * Declares a service consent bound to a fixed service key, with a default value of true and a
 * consent handler that takes no action.
 */
package com.sysato.tracking.consents

import android.content.Context
import com.sysato.privacy.consent.ServiceConsent

internal class CMPAnonymousTrackingConsent(context: Context) :
    ServiceConsent(context, KEY_USERCENTRICS_SERVICE) {

    override val defaultValue: Boolean = true

    fun handleConsent() {
        // Do nothing
    }

    companion object {
        private const val KEY_USERCENTRICS_SERVICE = "GL8niRQOQRa_dV"
    }
}

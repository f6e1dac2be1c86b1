/*
 * Forwards a consent decision to Airbridge as a mediation SDK: true starts tracking, false stops
 * it, and any failure is logged and reported as false.
 */
package com.usercentrics.sdk.mediation.sdk

import co.ab180.airbridge.Airbridge
import com.usercentrics.sdk.log.UsercentricsLogger
import com.usercentrics.sdk.mediation.MediationSDK
import com.usercentrics.sdk.models.common.UsercentricsVariant

internal class AirBridgeMediationSDK(
    override val name: String,
    override val logger: UsercentricsLogger
): MediationSDK(name, logger) {
    override fun apply(consent: Boolean, variant: UsercentricsVariant): Boolean {
        return try {
            // Throws when Airbridge is not on the classpath, so the catch returns false before any
            // tracking call.
            Class.forName("co.ab180.airbridge.Airbridge")
            if (consent) {
                Airbridge.startTracking()
            } else {
                Airbridge.stopTracking()
            }
            true
        } catch (throwable: Throwable) {
            logException(throwable)
            false
        }
    }
}

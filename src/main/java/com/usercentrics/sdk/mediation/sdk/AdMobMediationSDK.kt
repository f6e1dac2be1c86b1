/*
 * Mediation adapter that records the Usercentrics consent decision for AdMob, and does nothing
 * when the AdMob classes cannot be loaded.
 */
package com.usercentrics.sdk.mediation.sdk

import com.google.android.gms.ads.AdRequest
import com.usercentrics.sdk.log.UsercentricsLogger
import com.usercentrics.sdk.mediation.MediationSDK

class AdMobMediationSDK(
    override val name: String,
    override val logger: UsercentricsLogger,
) : MediationSDK(name, logger) {
    override fun apply(consent: Boolean, isCcpa: Boolean): Boolean {
        // Only act when the AdMob SDK is on the classpath
        if (!runCatching { AdRequest::class.java }.isSuccess) return false
        // Stores the consent flag; isCcpa is not read here.
        admobConsentStatus = consent

        // Returns false on both paths, whether or not the consent was stored.
        return false
    }
}

/*
 * Links the consent with this id to Optimizely: each call of handleConsent forwards the current
 * getConsent() value to OptimizelyCoreImpl, and the default value is false.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

/** Manages the Optimizely consent. This just passes the consent on as is. */
class OptimizelyConsent(
        context: Context,
        private val optimizelyCore: OptimizelyCoreImpl
) : ConsentHandler(context) {

    override val defaultValue: Boolean = false

    override val consentID: String = "BJSN54susZX"

    override val consentDebugName: String = "Optimizely"

    override fun handleConsent() {
        // Denial is passed as well as grant, so Optimizely also learns when consent is revoked.
        optimizelyCore.setUserConsentGiven(getConsent())
    }
}

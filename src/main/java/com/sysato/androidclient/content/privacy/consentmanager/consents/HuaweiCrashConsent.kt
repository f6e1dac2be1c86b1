/*
 * Stores a crash-reporting consent flag that defaults to true and, on each setConsent or
 * handleConsent call, passes the currently stored value to CrashConsentHandlerImpl.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context

import com.sysato.androidclient.tracking.CrashConsentHandlerImpl

internal class HuaweiCrashConsent(context: Context) : ConsentHandler(context) {

    override val consentID: String = "GImnJemr1"
    override val consentDebugName: String = "Huawei Crashreporting"
    override val defaultValue: Boolean = true

    override fun handleConsent() {
        CrashConsentHandlerImpl.setConsent(consent = getConsent())
    }
}

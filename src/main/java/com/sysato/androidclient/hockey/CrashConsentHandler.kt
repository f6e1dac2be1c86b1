package com.sysato.androidclient.hockey

/**
 * Implementations receive the user's choice for crash reporting, true granting consent and false
 * refusing it.
 */
interface CrashConsentHandler {

    /**
     * Sets consent for crash reporting.
     */
    fun setConsent(consent: Boolean)
}

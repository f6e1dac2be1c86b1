package com.sysato.androidclient.push.consent

/**
 * Use this callback to inform app about consent state.
 */
interface PushConsentCallback {

    /**
     * Push consent has been accepted by the user.
     */
    fun acceptConsent()
}

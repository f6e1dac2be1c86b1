package com.sysato.androidclient.push.pushwoosh

import com.sysato.privacy.ConsentHandler

/**
 * Handler of the Pushwoosh consent: accepted registers for push, withdrawn unregisters.
 */
class PushwooshConsentHandler(private val pushwooshManager: PushwooshManager) : ConsentHandler {
    override fun handle() {
        pushwooshManager.setPushConsent()
    }
}

/*
 * Starts ConsentManager with the consent set and handler list taken from the two list managers.
 */
package com.sysato.androidclient.content.privacy

import com.sysato.privacy.manager.ConsentManager

import timber.log.Timber

class ConsentInitializer(
    private val consentManager: ConsentManager,
    private val consentListManager: ConsentListManager,
    private val consentHandlerListManager: ConsentHandlerListManager
) {
    suspend fun initialize() {
        Timber.tag("CMP_NEW").i("ConsentManager initialization started")
        consentManager.initialize(
            consentListManager.consentSet,
            consentHandlerListManager.consentHandlers
        )
    }

    /**
     * Calls initialize only when ConsentManager reports it is not yet initialized; initialize
     * itself has no guard and runs again on every call.
     */
    suspend fun reinitializeIfNot() {
        if (!consentManager.isConsentInitialized()) {
            initialize()
        }
    }
}

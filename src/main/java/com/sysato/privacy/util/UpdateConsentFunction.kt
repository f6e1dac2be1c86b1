/*
 * Pushes each map entry's Boolean into its consent key via setAccepted. It logs the handler count
 * first, then each key's class name and value.
 */
package com.sysato.privacy.util

import com.sysato.privacy.consent.Consent

import timber.log.Timber

@Deprecated(message = "Remove when ConsentManager's `hasConsent` is used throughout the app")
internal fun Map<Consent, Boolean>.updateConsents() {
    Timber.tag("CMP_NEW").v("Updating consents for ${keys.size} handlers ========>")
    forEach {
        Timber.tag("CMP_NEW")
            .v("Updating consent for ${it.key::class.java.simpleName} to ${it.value}")
        it.key.setAccepted(it.value)
    }
}

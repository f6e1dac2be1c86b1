/*
 * Anonymous tracking consent, with consent granted by default when no choice has been made. When
 * the consent changes, the handler only logs the new value.
 */
package com.sysato.anonymous.consent

import android.content.Context
import com.sysato.privacy.consent.ServiceConsent
import timber.log.Timber

class AnonymousTrackingConsent(context: Context) : ServiceConsent(context) {
    override val consentID: String = "t6De5k-AJ"
    override val defaultValue: Boolean = true

    override fun handleConsent() {
        Timber.d("Anonymous tracking consent updated to ${consent}")
    }
}

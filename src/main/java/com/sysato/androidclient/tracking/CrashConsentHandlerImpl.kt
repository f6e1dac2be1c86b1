/*
 * Satisfies CrashConsentHandler by ignoring every consent value it receives.
 */
package com.sysato.androidclient.tracking

import com.sysato.androidclient.hockey.CrashConsentHandler

object CrashConsentHandlerImpl : CrashConsentHandler {
    override fun setConsent(consent: Boolean) {
        // No-op
    }
}

package com.sysato.privacy.consent

import android.content.Context
import com.sysato.privacy.uistate.TcfData

/**
 * A consent of the location SDK. It is read from the TCF data and only holds when the app's own
 * IAB vendor consent holds too (see getConsentMap).
 */
abstract class IxtaZaConsentHandler(context: Context, consentId: String) : Consent(context, consentId) {
    abstract fun getConsent(tcfData: TcfData): Boolean
}

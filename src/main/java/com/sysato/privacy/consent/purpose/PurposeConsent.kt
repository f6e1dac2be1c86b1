package com.sysato.privacy.consent.purpose

import android.content.Context
import com.sysato.privacy.consent.Consent
import com.sysato.privacy.uistate.TcfData

/**
 * A consent read from the TCF purposes the user accepted.
 */
abstract class PurposeConsent(context: Context, consentId: String) : Consent(context, consentId) {
    abstract fun getConsent(tcfData: TcfData): Boolean
}

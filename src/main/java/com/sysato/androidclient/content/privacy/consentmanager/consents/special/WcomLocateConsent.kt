/*
 * Stores the location consent under a fixed ID and, whenever the flag is set through setConsent,
 * asks the Wcomlocate instance to start or stop its tasks.
 */
package com.sysato.androidclient.content.privacy.consentmanager.consents.special

import android.content.Context

import com.sysato.androidclient.content.privacy.consentmanager.consents.ConsentBase
import com.sysato.androidclient.content.privacy.consentmanager.consents.ConsentHandler
import com.sysato.location.wcomlocate.core.Wcomlocate

class WcomLocateConsent(context: Context, private val wcomlocate: Wcomlocate) : ConsentHandler(context) {
    companion object {
        const val PURPOSE_ID = 1
        const val SPECIAL_FEATURE_ID = 1

        private const val CONSENT_ID = "OPEN_LOCATE_CONSENT"

        /**
         * Gives a read-only view of the same "consent_pref_key_OPEN_LOCATE_CONSENT" entry for code
         * that has no Wcomlocate instance; an unset entry reads as the base default, false.
         */
        fun asBase(context: Context): ConsentBase {
            return object : ConsentBase(context) {
                override val consentID: String = CONSENT_ID
            }
        }
    }

    override val consentID: String
        get() = CONSENT_ID
    override val consentDebugName: String
        get() = "WcomLocateConsent"
    override fun handleConsent() {
        wcomlocate.startOrStopTasks()
    }
}

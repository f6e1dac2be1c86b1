/*
 * Links a consent to Wcomlocate: handling the consent makes Wcomlocate start or stop its tasks,
 * and the companion exposes the same consent ID and purpose and special-feature numbers.
 */
package com.sysato.location.wcomlocate.consent

import android.content.Context
import com.sysato.location.wcomlocate.core.Wcomlocate
import com.sysato.shared.privacy.consentmanager.consents.ConsentBase
import com.sysato.shared.privacy.consentmanager.consents.ConsentHandler

class WcomLocateConsent(context: Context, private val wcomlocate: Wcomlocate) :
  ConsentHandler(context) {

  override fun handleConsent() {
    wcomlocate.startOrStopTasks()
  }

  companion object {
    private const val CONSENT_ID = "OPEN_LOCATE_CONSENT"
    const val PURPOSE_ID = 1
    const val SPECIAL_FEATURE_ID = 1

    /**
     * Gives a ConsentBase with the same consent ID but no Wcomlocate, so the consent can be used
     * without one.
     */
    fun asBase(context: Context): ConsentBase {
      return object : ConsentBase(context) {
        override fun getConsentID() = CONSENT_ID
      }
    }
  }

  override fun getConsentDebugName() = "WcomLocateConsent"
  override fun getConsentID() = CONSENT_ID
}

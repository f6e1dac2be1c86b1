/*
 * Reads a non-TCF service consent from consent data by matching its id against this consent's id.
 */
package com.sysato.privacy.consent

import android.content.Context
import com.sysato.privacy.uistate.ConsentData

/**
 * Base class for all non-TCF-relevant consents.
 */
abstract class ServiceConsent(context: Context, serviceId: String) : Consent(context, serviceId) {
    /**
     * No matching id, or a null accepted value, yields false.
     */
    fun getConsent(consentData: ConsentData): Boolean = consentData.consents
        .find { it.id == consentId }
        ?.accepted ?: false
}

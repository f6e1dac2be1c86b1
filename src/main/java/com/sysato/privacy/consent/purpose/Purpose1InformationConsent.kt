/*
 * Reports purpose 1 consent from TCF data under the id "1". Legitimate interest is not considered
 * here, so only an explicit consent flag yields true.
 */
package com.sysato.privacy.consent.purpose

import android.content.Context
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.util.purpose1Consent

/**
 * Purpose 1 - Store or Access Information on a Device
 * */
class Purpose1InformationConsent(context: Context) : PurposeConsent(context, CONSENT_ID) {
    override val defaultValue: Boolean
        get() = false

    companion object {
        private const val CONSENT_ID = "1"
    }

    override fun getConsent(tcfData: TcfData): Boolean {
        return tcfData.purpose1Consent
    }
}

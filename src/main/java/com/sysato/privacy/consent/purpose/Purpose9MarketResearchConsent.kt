/*
 * Reports purpose 9 consent from TCF data under the id "9". Only the consent flag is read, unlike
 * the limited-ads rule, which also accepts legitimate interest.
 */
package com.sysato.privacy.consent.purpose

import android.content.Context
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.util.purpose9Consent

/**
 * Purpose 9 - Apply market research to generate audience insights
 * */
class Purpose9MarketResearchConsent(context: Context): PurposeConsent(context, CONSENT_ID){
    override val defaultValue: Boolean
        get() = false

    companion object {
        private const val CONSENT_ID = "9"
    }

    override fun getConsent(tcfData: TcfData): Boolean {
        return tcfData.purpose9Consent
    }
}

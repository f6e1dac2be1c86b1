package com.sysato.androidclient.content.privacy.consentmanager.consents

import android.content.Context
import com.sysato.privacy.consent.MarketingConsent

/**
 * Represents the consent of the group "Marketing".
 */
class MarketingGroupConsent(context: Context) : MarketingConsent(
    context = context,
    consentId = "Marketing"
)

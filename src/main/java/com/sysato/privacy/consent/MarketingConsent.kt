package com.sysato.privacy.consent

import android.content.Context
import com.sysato.privacy.uistate.ConsentData

/**
 * Base class for all non-TCF-relevant consents in any way related to marketing.
 */
abstract class MarketingConsent(context: Context, consentId: String) : Consent(context, consentId) {
    fun getConsent(consentData: ConsentData): Boolean {
        // Takes the first category whose label is exactly "Marketing"; the match is
        // case-sensitive.
        consentData.categories
            .find { it.label == KEY_USERCENTRICS_CATEGORY_MARKETING }
            ?.let { marketingCategory ->
                val marketingProviderList = consentData.providers
                    .filter { it.categorySlug == marketingCategory.categorySlug }
                // Providers with no matching consent entry are dropped rather than counted as
                // refused.
                val marketingConsentList = marketingProviderList
                    .mapNotNull { provider -> consentData.consents.find { it.id == provider.id } }
                // Checked explicitly because all() on an empty list would return true.
                return if (marketingConsentList.isNotEmpty()) {
                    // all marketing consents need to be accepted
                    marketingConsentList.all { it.accepted == true }
                } else false
            }
        // if no marketing category can be found, there won't be any marketing consents
        return false
    }

    companion object {
        private const val KEY_USERCENTRICS_CATEGORY_MARKETING = "Marketing"
    }
}

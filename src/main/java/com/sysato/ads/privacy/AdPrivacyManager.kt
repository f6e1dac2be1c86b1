/*
 * Reports whether the limited-ads consent was accepted, logging each result under the
 * AdPrivacyManager tag before returning it.
 */
package com.sysato.ads.privacy

import com.sysato.privacy.consent.LimitedAdsConsent

import timber.log.Timber

class AdPrivacyManager(
    private val limitedAdsConsent: LimitedAdsConsent,
) {
    fun isAdConsented() = limitedAdsConsent.accepted.also {
        Timber.tag("AdPrivacyManager").d("isAdConsented: $it")
    }
}

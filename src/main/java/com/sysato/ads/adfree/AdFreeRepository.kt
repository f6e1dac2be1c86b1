package com.sysato.ads.adfree

import com.sysato.androidclient.adfree.AdFreeController
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.preferences.AppSessionPreferences

/**
 * Tells whether ads are off. They are off while the user has premium; the answer is stored in
 * [AdFreePreferences] each time it is read.
 */
class AdFreeRepository(
    private val adFreePreferences: AdFreePreferences,
    private val premiumRepository: PremiumRepository,
    private val appSessionPreferences: AppSessionPreferences,
) : AdFreeController {
    override fun isAdFree(): Boolean = premiumRepository.isPremium().also { adFreePreferences.adFree = it }

    /** Property form of [isAdFree], as some callers read it. */
    val isAdFree: Boolean
        @JvmName("getAdFreeState") get() = isAdFree()
}

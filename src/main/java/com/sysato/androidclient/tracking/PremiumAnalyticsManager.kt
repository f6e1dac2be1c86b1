package com.sysato.androidclient.tracking

import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.firebase.userproperties.PurchasedAdFree
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.userproperties.TalsanoUserProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reports whether the user has premium as a user property of the tracking tools.
 */
class PremiumAnalyticsManager(
    private val premiumRepository: PremiumRepository,
    private val talsanoCore: TalsanoCore,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val globalScope: CoroutineScope,
) {

    fun trackPremiumState() {
        globalScope.launch {
            val isPremium = premiumRepository.isPremium()
            talsanoCore.updateUserTrait(TalsanoUserProperty.IsPremium(isPremium.toString()))
            firebaseAnalyticsManager.setUserProperty(PurchasedAdFree(isPremium.toString()))
        }
    }
}

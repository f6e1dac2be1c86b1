package com.sysato.androidclient.features

import android.content.Context
import com.sysato.androidclient.features.implementations.adfree.FeatureAdFree
import com.sysato.androidclient.features.implementations.weathericons.FeatureIconSets
import com.sysato.androidclient.features.interfaces.Feature
import com.sysato.billing.repository.premium.PremiumRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The features premium unlocks (ad-free, weather icon sets). Each is enabled while the user is
 * premium and disabled otherwise; the state is checked at start and whenever billing connects.
 */
class ProductFeatures(
    context: Context,
    private val premiumRepository: PremiumRepository,
    globalScope: CoroutineScope,
) {
    val adFree: FeatureAdFree = Feature.Factory.createAdFree(context)
    val icons: FeatureIconSets = Feature.Factory.createIconsSets(context)

    init {
        globalScope.launch {
            premiumRepository.fetchPremium(false)
            updateFeatures()
        }
        globalScope.launch {
            premiumRepository.billingConnectedStateFlow.collect { connected ->
                if (connected) updateFeatures()
            }
        }
    }

    private fun updateFeatures() {
        val premium = premiumRepository.isPremium()
        listOf(adFree, icons).forEach { feature ->
            if (premium) feature.maybeEnable() else feature.maybeDisable()
        }
    }
}

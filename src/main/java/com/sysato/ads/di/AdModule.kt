/*
 * Koin module that wires the ad layer: it pulls in three sub-modules and registers four
 * singletons, each created on first request from dependencies resolved by type. AdRequestBuilder
 * receives the same AppSessionAdRequestHandler instance registered here, so session state is
 * shared.
 */
package com.sysato.ads.di

import android.content.Context
import android.content.SharedPreferences
import com.sysato.ads.AdRequestBuilder
import com.sysato.ads.AppSessionAdRequestHandler
import com.sysato.ads.adfree.AdFreePreferences
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.tracking.AnalyticsPreferences
import org.koin.dsl.module

val adModule = module {

        // Loading adModule also loads the definitions of these included modules.
        includes(adManagerModule)
        includes(bidderModule)
        includes(privacyModule)

        // Takes no arguments; its single instance is the one injected into AdRequestBuilder below.
        single { AppSessionAdRequestHandler() }

        single {
                // SharedPreferences and Context must come from another loaded module, or
                // resolution fails when this is first requested.
                AdFreePreferences(
                        preferences = get<SharedPreferences>(),
                        context = get<Context>(),
                )
        }

        single {
                AdFreeRepository(
                        adFreePreferences = get<AdFreePreferences>(),
                        premiumRepository = get<PremiumRepository>(),
                        appSessionPreferences = get<AppSessionPreferences>()
                )
        }

        // Any of these seven dependencies that has no definition makes get throw at first request.
        single {
                AdRequestBuilder(
                        context = get<Context>(),
                        advertisementId = get<AdvertisementId>(),
                        appSessionPreferences = get<AppSessionPreferences>(),
                        analyticsPreferences = get<AnalyticsPreferences>(),
                        featureToggleService = get<FeatureToggleService>(),
                        appSessionAdRequestHandler = get<AppSessionAdRequestHandler>(),
                        adConfigService = get<AdConfigService>()
                )
        }
}

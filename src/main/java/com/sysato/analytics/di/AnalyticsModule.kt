/*
 * Combines the four analytics Koin modules and adds one shared AnonymousSessionManager.
 */
package com.sysato.analytics.di

import android.content.SharedPreferences

import com.sysato.analytics.manager.AnonymousSessionManager
import com.sysato.privacy.manager.ConsentManager
import com.sysato.shared.app.OnboardingFlowManager

import org.koin.dsl.module

val analyticsModule = module {
    includes(
        anonymousTrackingModule,
        analyticsPreferenceModule,
        consentModule,
        trackingModule,
    )
    // The SharedPreferences, ConsentManager and OnboardingFlowManager come from other modules in
    // the graph; if one is missing, creating the manager fails.
    single { AnonymousSessionManager(get<SharedPreferences>(), get<ConsentManager>(), get<OnboardingFlowManager>()) }
}

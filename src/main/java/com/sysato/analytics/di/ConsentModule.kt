/*
 * Registers Koin singletons for three consent stores, each built from the Android Context, and
 * three handlers that wrap them. Each definition is created once per Koin container, on first
 * request.
 */
package com.sysato.analytics.di

import android.content.Context
import com.sysato.privacy.consent.LimitedAdsConsent
import com.sysato.tracking.adjust.consent.AdjustConsent
import com.sysato.tracking.adjust.consent.AdjustConsentHandler
import com.sysato.tracking.consents.FirebaseConsent
import com.sysato.tracking.consents.FirebaseConsentHandler
import com.sysato.tracking.consents.TalsanoConsent
import com.sysato.tracking.consents.TalsanoConsentHandler
import com.sysato.tracking.firebase.AnalyticsTracking
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.tracking.TrackingPreferences
import org.koin.dsl.module

val consentModule =
    module {
        single { FirebaseConsent(get<Context>()) }
        single { AdjustConsent(get<Context>()) }
        single { TalsanoConsent(get<Context>()) }
        // LimitedAdsConsent, TrackingPreferences and AnalyticsTracking are not declared here, so
        // another loaded module must provide them, or Koin throws when this handler is first
        // resolved.
        single {
            FirebaseConsentHandler(
                get<FirebaseConsent>(),
                get<LimitedAdsConsent>(),
                get<TrackingPreferences>(),
                get<AnalyticsTracking>(),
            )
        }
        single { AdjustConsentHandler(get<AdjustConsent>()) }
        // TalsanoCore likewise has to come from outside this module.
        single { TalsanoConsentHandler(get<TalsanoConsent>(), get<TalsanoCore>()) }
    }

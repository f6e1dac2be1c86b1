/*
 * Registers the three consent classes as Koin singletons, each built from the Context that Koin
 * resolves.
 */
package com.sysato.ads.di

import android.content.Context
import com.sysato.ads.privacy.AmazonAdsConsent
import com.sysato.ads.privacy.RelevantDigitalPrebidConsent
import com.sysato.ads.privacy.XandrPrebidConsent
import org.koin.core.module.Module
import org.koin.dsl.module

val privacyModule: Module = module {
    // Koin's single keeps one shared instance per container, created when first requested.
    single { AmazonAdsConsent(get<Context>()) }
    single { XandrPrebidConsent(get<Context>()) }
    single { RelevantDigitalPrebidConsent(get<Context>()) }
}

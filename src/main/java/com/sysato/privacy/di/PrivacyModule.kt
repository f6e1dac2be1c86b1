package com.sysato.privacy.di

import android.content.Context
import android.content.SharedPreferences
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.data.service.remoteconfig.pur.PURRemoteConfigService
import com.sysato.privacy.manager.ConsentManager
import com.sysato.privacy.manager.ConsentResurfaceManager
import com.sysato.privacy.manager.PURManager
import com.sysato.privacy.manager.PURStateManager
import com.sysato.privacy.preferences.ConsentPersistence
import com.sysato.privacy.preferences.ConsentResurfacePreferences
import com.sysato.privacy.repository.ConsentRepository
import com.sysato.privacy.repository.ConsentRepositoryImpl
import com.sysato.privacy.service.ConsentService
import com.sysato.privacy.service.UsercentricsConsentService
import com.sysato.privacy.tcstring.ConsentTcStringManager
import com.sysato.privacy.tcstring.IabTcfTcStringDecoder
import com.sysato.privacy.tcstring.TcStringDecoder
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import com.sysato.shared.util.locale.AppLocaleManager
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Privacy configuration module.
 *
 * Provides Koin dependencies for:
 * - UsercentricsConsentService - bound as ConsentService
 * - ConsentRepository - Manages consent state
 * - IabTcfTcStringDecoder - bound as TcStringDecoder
 * - ConsentResurfaceManager - Orchestrates consent resurfacing decisions
 * - PURManager - Manages Pay-or-Consent decisions
 * - PURStateManager - Manages PUR screen visibility state
 */
val privacyModule =
    module {
        // consentModule's definitions load whenever privacyModule does, so only privacyModule
        // needs registering.
        includes(consentModule)

        // Usercentrics service - Singleton
        single { UsercentricsConsentService(get<Context>()) } bind ConsentService::class

        // Consent repository - Singleton (manages consent state)
        single<ConsentRepository> {
            // This repository and PURManager get the same single PURStateManager instance, so
            // visibility state set through one is seen by the other.
            ConsentRepositoryImpl(
                context = get<Context>(),
                consentService = get<ConsentService>(),
                consentResurfaceManager = get<ConsentResurfaceManager>(),
                appLocaleManager = get<AppLocaleManager>(),
                consentPersistence = get<ConsentPersistence>(),
                premiumRepository = get<PremiumRepository>(),
                purStateManager = get<PURStateManager>(),
                ioDispatcher = getDispatcherIO(),
            )
        }

        // Consent resurface manager - Singleton (orchestrates resurfacing decisions)
        single {
            // TcStringDecoder resolves only because the decoder definition below adds that type
            // with bind. Definition order inside the module does not matter, since singles are
            // created lazily on first get.
            ConsentResurfaceManager(
                appSettingsConfigService = get<AppSettingsConfigService>(),
                appSessionPreferences = get<AppSessionPreferences>(),
                resurfacePreferences = get<ConsentResurfacePreferences>(),
                consentTcStringManager = get<ConsentTcStringManager>(),
                tcStringDecoder = get<TcStringDecoder>(),
            )
        }

        // TC string decoder - Singleton
        single { IabTcfTcStringDecoder() } bind TcStringDecoder::class

        // Consent resurface preferences - Singleton
        single { ConsentResurfacePreferences(get<Context>()) }

        // Consent persistence - Singleton
        single { ConsentPersistence(get<Context>()) }

        // TC string manager - Singleton
        single { ConsentTcStringManager(get<SharedPreferences>()) }

        // Consent manager - Singleton
        single {
            // The first request for ConsentManager also builds ConsentRepository and PURManager,
            // and through them most of this module's graph.
            ConsentManager(
                context = get<Context>(),
                consentRepository = get<ConsentRepository>(),
                purManager = get<PURManager>(),
            )
        }

        // PUR State Manager - Tracks PUR screen visibility
        single { PURStateManager() }

        // Pay-or-Consent manager - Singleton (manages PUR decisions)
        single {
            // PURManager depends on ConsentRepository, while ConsentRepository takes
            // PURStateManager rather than PURManager. Keeping shared state in PURStateManager
            // avoids a dependency cycle, which would only fail when first resolved, not when the
            // module loads.
            PURManager(
                purStateManager = get<PURStateManager>(),
                premiumRepository = get<PremiumRepository>(),
                purRemoteConfigService = get<PURRemoteConfigService>(),
                consentRepository = get<ConsentRepository>(),
                globalScope = getGlobalScope(),
                ioDispatcher = getDispatcherIO(),
            )
        }
    }

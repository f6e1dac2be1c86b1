/*
 * Koin module that wires the billing stack as singletons and pulls in the billing preference and
 * repository modules. One shared update listener goes to the connection provider, which then backs
 * the service exposed as BillingService.
 */
package com.sysato.billing.di

import android.content.Context
import com.sysato.billing.preferences.PremiumPersistence
import com.sysato.billing.repository.GooglePurchaseVerification
import com.sysato.billing.service.BillingService
import com.sysato.billing.service.GoogleBillingConnectionProvider
import com.sysato.billing.service.GoogleBillingLifecycleObserver
import com.sysato.billing.service.GoogleBillingService
import com.sysato.billing.service.GoogleBillingUpdateListener
import com.sysato.billing.source.LocalProductSource
import com.sysato.shared.di.getDispatcherIO
import org.koin.dsl.module

val billingModule = module {
    includes(billingPreferenceModule, billingRepositoryModule)

    // Because this is a single, the connection provider below receives this same listener
    // instance.
    single<GoogleBillingUpdateListener> { GoogleBillingUpdateListener() }

    single<GoogleBillingConnectionProvider> {
        GoogleBillingConnectionProvider(
            context = get<Context>(),
            updateListener = get()
        )
    }

    single<PremiumPersistence> { PremiumPersistence(get()) }
    single<BillingService> {
        // Bound under the BillingService interface, so callers get this implementation; the
        // product source is built inline here and cannot be resolved from Koin.
        GoogleBillingService(
            connectionProvider = get(),
            productSource = LocalProductSource(),
            queryDispatcher = getDispatcherIO()
        )
    }

    single { GooglePurchaseVerification(get()) }

    single { GoogleBillingLifecycleObserver(get()) }
}

/*
 * Koin module registering the billing repositories as singletons, so each is built once per Koin
 * container and shared. Constructor arguments come from get(), resolved by type from other
 * modules, plus the shared IO dispatcher; the purchase repository also receives the global
 * coroutine scope.
 */
package com.sysato.billing.di

import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.BillingRepositoryImpl
import com.sysato.billing.repository.PurchaseRepository
import com.sysato.billing.repository.PurchaseRepositoryImpl
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.billing.error.BillingErrorRepository
import com.sysato.billing.error.BillingErrorRepositoryImpl
import com.sysato.shared.di.getDispatcherIO
import com.sysato.shared.di.getGlobalScope
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val billingRepositoryModule: Module = module {
    single<BillingRepository> {
        BillingRepositoryImpl(
            get(),
            get(),
            get(),
            get(),
            getDispatcherIO(),
        )
    }
    // Registered only under its own class, while the other three are resolvable through an
    // interface type.
    single {
        PremiumRepository(
            get(),
            get(),
            get(),
            get(),
            get(),
            getDispatcherIO(),
        )
    }
    singleOf(::BillingErrorRepositoryImpl) bind BillingErrorRepository::class
    single {
        PurchaseRepositoryImpl(
            get(),
            get(),
            get(),
            getDispatcherIO(),
            getGlobalScope(),
        )
    } bind PurchaseRepository::class
}

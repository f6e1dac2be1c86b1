/*
 * Dagger bindings that supply the Impl classes wherever the repository interfaces are injected;
 * @Singleton on each binding means one shared instance per component.
 */
package com.sysato.billing.di.database

import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.BillingRepositoryImpl
import com.sysato.billing.repository.PurchaseRepository
import com.sysato.billing.repository.PurchaseRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface BillingRepositoryModule {

  @Binds
  @Singleton
  fun bindBillingRepository(billingRepository: BillingRepositoryImpl): BillingRepository

  @Binds
  @Singleton
  fun bindPurchasesRepository(
    purchasesRepository: PurchaseRepositoryImpl,
  ): PurchaseRepository
}

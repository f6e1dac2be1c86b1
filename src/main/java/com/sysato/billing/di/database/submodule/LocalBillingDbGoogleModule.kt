/*
 * Provides the Google billing Room database as a singleton and takes both DAOs from that same
 * instance. It needs a Context bound in the component.
 */
package com.sysato.billing.di.database.submodule

import android.content.Context

import androidx.room.Room

import com.sysato.billing.database.google.LocalBillingDbGoogle
import com.sysato.billing.database.google.purchase.PurchaseDaoGoogle
import com.sysato.billing.database.google.skudetails.SkuDetailsDaoGoogle

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LocalBillingDbGoogleModule {

  /**
   * On a schema version change with no migration, tables are dropped and recreated instead of
   * failing, so all stored rows are lost.
   */
  @Provides
  @Singleton
  fun provideLocalBillingDbGoogle(
    context: Context,
  ): LocalBillingDbGoogle = Room.databaseBuilder(
    context,
    LocalBillingDbGoogle::class.java, "purchase_db"
  ).fallbackToDestructiveMigration().build()

  @Provides
  @Singleton
  fun provideSkuDetailsDao(localBillingDbGoogle: LocalBillingDbGoogle): SkuDetailsDaoGoogle =
    localBillingDbGoogle.skuDetailsDao()

  @Provides
  @Singleton
  fun providePurchaseDao(localBillingDbGoogle: LocalBillingDbGoogle): PurchaseDaoGoogle =
    localBillingDbGoogle.purchaseDao()
}

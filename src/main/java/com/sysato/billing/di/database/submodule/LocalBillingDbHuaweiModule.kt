/*
 * Provides the Huawei billing Room database as a singleton and takes its DAOs from that instance.
 * Its file name differs from the Google database, so the two stores use separate files.
 */
package com.sysato.billing.di.database.submodule

import android.content.Context

import androidx.room.Room

import com.sysato.billing.database.huawei.LocalBillingDbHuawei
import com.sysato.billing.database.huawei.purchase.PurchaseDaoHuawei
import com.sysato.billing.database.huawei.skudetails.SkuDetailsDaoHuawei

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LocalBillingDbHuaweiModule {

  /**
   * When a version change has no migration, tables are wiped and recreated instead of the build
   * failing, and stored rows are lost.
   */
  @Provides
  @Singleton
  fun provideLocalBillingDbHuawei(
    context: Context,
  ): LocalBillingDbHuawei = Room.databaseBuilder(
    context,
    LocalBillingDbHuawei::class.java, "purchase_db_huawei"
  ).fallbackToDestructiveMigration().build()

  @Provides
  @Singleton
  fun provideSkuDetailsDao(localBillingDbHuawei: LocalBillingDbHuawei): SkuDetailsDaoHuawei =
    localBillingDbHuawei.skuDetailsDao()

  @Provides
  @Singleton
  fun providePurchaseDao(localBillingDbHuawei: LocalBillingDbHuawei): PurchaseDaoHuawei =
    localBillingDbHuawei.purchaseDao()
}

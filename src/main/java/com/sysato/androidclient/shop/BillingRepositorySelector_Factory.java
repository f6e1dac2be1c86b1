/*
 * Builds BillingRepositorySelector objects from two providers, one for the Huawei billing
 * repository and one for the Google one. get() asks both providers on each call and hands the
 * values to newInstance, Huawei first, which is the order the selector's constructor takes.
 * create() only wraps the providers and resolves nothing. The scope metadata names Singleton, so
 * this factory keeps no instance; sharing a single one is left to whoever owns the factory.
 */
package com.sysato.androidclient.shop;

import com.sysato.androidclient.shop.billingrepo.BillingRepositoryGoogle;
import com.sysato.androidclient.shop.billingrepo.BillingRepositoryHuawei;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingRepositorySelector_Factory implements Factory<BillingRepositorySelector> {
  private final Provider<BillingRepositoryHuawei> huaweiBillingRepositoryProvider;

  private final Provider<BillingRepositoryGoogle> googleBillingRepositoryProvider;

  public BillingRepositorySelector_Factory(
      Provider<BillingRepositoryHuawei> huaweiBillingRepositoryProvider,
      Provider<BillingRepositoryGoogle> googleBillingRepositoryProvider) {
    this.huaweiBillingRepositoryProvider = huaweiBillingRepositoryProvider;
    this.googleBillingRepositoryProvider = googleBillingRepositoryProvider;
  }

  @Override
  public BillingRepositorySelector get() {
    // Both providers are consulted on each call, and the result is not stored here.
    return newInstance(huaweiBillingRepositoryProvider.get(), googleBillingRepositoryProvider.get());
  }

  public static BillingRepositorySelector_Factory create(
      Provider<BillingRepositoryHuawei> huaweiBillingRepositoryProvider,
      Provider<BillingRepositoryGoogle> googleBillingRepositoryProvider) {
    return new BillingRepositorySelector_Factory(huaweiBillingRepositoryProvider, googleBillingRepositoryProvider);
  }

  // Builds directly from ready repositories, without going through any provider.
  public static BillingRepositorySelector newInstance(BillingRepositoryHuawei huaweiBillingRepository,
      BillingRepositoryGoogle googleBillingRepository) {
    return new BillingRepositorySelector(huaweiBillingRepository, googleBillingRepository);
  }
}

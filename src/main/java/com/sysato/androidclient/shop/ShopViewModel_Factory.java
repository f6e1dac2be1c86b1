/*
 * Builds ShopViewModel instances from four providers: billing, purchase and premium repositories
 * plus a ShopTracker. get() resolves all four providers at call time and passes them to
 * newInstance, which calls the ShopViewModel constructor with the arguments in that order.
 */
package com.sysato.androidclient.shop;

import com.sysato.billing.repository.BillingRepository;
import com.sysato.billing.repository.PurchaseRepository;
import com.sysato.billing.repository.premium.PremiumRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  // Providers are kept unresolved and the factory caches nothing. Each get() therefore fetches its
  // dependencies anew and constructs a new ShopViewModel.
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<ShopTracker> shopTrackerProvider;

  public ShopViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<ShopTracker> shopTrackerProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.shopTrackerProvider = shopTrackerProvider;
  }

  @Override
  public ShopViewModel get() {
    // Arguments are evaluated left to right. A provider that throws stops creation before the
    // providers after it are called.
    return newInstance(billingRepositoryProvider.get(), purchaseRepositoryProvider.get(), premiumRepositoryProvider.get(), shopTrackerProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<BillingRepository> billingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<ShopTracker> shopTrackerProvider) {
    return new ShopViewModel_Factory(billingRepositoryProvider, purchaseRepositoryProvider, premiumRepositoryProvider, shopTrackerProvider);
  }

  // Lets a caller that already holds the four dependencies build a view model directly, bypassing
  // the providers.
  public static ShopViewModel newInstance(BillingRepository billingRepository,
      PurchaseRepository purchaseRepository, PremiumRepository premiumRepository,
      ShopTracker shopTracker) {
    return new ShopViewModel(billingRepository, purchaseRepository, premiumRepository, shopTracker);
  }
}

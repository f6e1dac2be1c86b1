/*
 * Builds ShopScreenViewModel instances from seven dependencies: locale manager, URL builder,
 * billing, purchase and premium repositories, meta URL config service and shop tracker. The
 * constructor and create only store the providers; nothing is resolved until get() runs. get()
 * asks every provider for a value and passes them to newInstance, which calls the view model
 * constructor, so each get() call yields a new view model. newInstance can also be called directly
 * with values that are already resolved.
 */
package com.sysato.androidclient.shop.pur;

import com.sysato.androidclient.shop.ShopTracker;
import com.sysato.billing.repository.BillingRepository;
import com.sysato.billing.repository.PurchaseRepository;
import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService;
import com.sysato.shared.url.WetterUrlBuilder;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope marker names no scope, in contrast to the Singleton marker on the ServiceModule
 * factories, and this class keeps no reference to any view model it has built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopScreenViewModel_Factory implements Factory<ShopScreenViewModel> {
  /**
   * Each provider field is resolved only inside get(), so a provider that fails throws there
   * rather than at construction.
   */
  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<WetterUrlBuilder> wetterUrlBuilderProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<MetaUrlConfigService> metaUrlConfigServiceProvider;

  private final Provider<ShopTracker> shopTrackerProvider;

  public ShopScreenViewModel_Factory(Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WetterUrlBuilder> wetterUrlBuilderProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<MetaUrlConfigService> metaUrlConfigServiceProvider,
      Provider<ShopTracker> shopTrackerProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.wetterUrlBuilderProvider = wetterUrlBuilderProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.metaUrlConfigServiceProvider = metaUrlConfigServiceProvider;
    this.shopTrackerProvider = shopTrackerProvider;
  }

  @Override
  public ShopScreenViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order listed,
    // from locale manager through shop tracker; each get() resolves all seven afresh.
    return newInstance(appLocaleManagerProvider.get(), wetterUrlBuilderProvider.get(), billingRepositoryProvider.get(), purchaseRepositoryProvider.get(), premiumRepositoryProvider.get(), metaUrlConfigServiceProvider.get(), shopTrackerProvider.get());
  }

  /**
   * Same as the constructor; it exists so callers can build the factory through a static method.
   */
  public static ShopScreenViewModel_Factory create(
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WetterUrlBuilder> wetterUrlBuilderProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<MetaUrlConfigService> metaUrlConfigServiceProvider,
      Provider<ShopTracker> shopTrackerProvider) {
    return new ShopScreenViewModel_Factory(appLocaleManagerProvider, wetterUrlBuilderProvider, billingRepositoryProvider, purchaseRepositoryProvider, premiumRepositoryProvider, metaUrlConfigServiceProvider, shopTrackerProvider);
  }

  /**
   * The argument order must match the ShopScreenViewModel constructor exactly, because several
   * parameters would be swapped silently if two types ever coincided.
   */
  public static ShopScreenViewModel newInstance(AppLocaleManager appLocaleManager,
      WetterUrlBuilder wetterUrlBuilder, BillingRepository billingRepository,
      PurchaseRepository purchaseRepository, PremiumRepository premiumRepository,
      MetaUrlConfigService metaUrlConfigService, ShopTracker shopTracker) {
    return new ShopScreenViewModel(appLocaleManager, wetterUrlBuilder, billingRepository, purchaseRepository, premiumRepository, metaUrlConfigService, shopTracker);
  }
}

/*
 * Fills the injectable fields of a ShopFragment from eight javax.inject Providers. The
 * constructor, or create, only stores the providers. injectMembers later calls get() on each one
 * in a fixed order and hands the result to a public static setter that writes one field on the
 * fragment. The setters can also be called on their own to set a single field without going
 * through a provider. The injector keeps no state besides the providers, so one instance can
 * inject any number of fragments.
 */
package com.sysato.androidclient.shop;

import com.sysato.ads.adfree.AdFreeRepository;
import com.sysato.androidclient.utils.MailUtils;
import com.sysato.base.viewmodel.ViewModelFactory;
import com.sysato.billing.error.BillingErrorRepository;
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService;
import com.sysato.shared.url.WetterUrlBuilder;
import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  /**
   * Providers are stored unresolved, so get() runs again on every injectMembers call. Whether each
   * fragment gets a new or a shared object depends on how the provider is bound.
   */
  private final Provider<BillingErrorRepository> billingErrorRepositoryProvider;

  private final Provider<ShopTracker> shopTrackerProvider;

  private final Provider<AdFreeRepository> adFreeRepositoryProvider;

  private final Provider<MetaUrlConfigService> metaUrlConfigServiceProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<WetterUrlBuilder> wetterUrlBuilderProvider;

  private final Provider<MailUtils> mailUtilsProvider;

  /**
   * A factory is injected rather than a ShopViewModel itself, so no view model is built during
   * injection.
   */
  private final Provider<ViewModelFactory<ShopViewModel>> viewModelFactoryProvider;

  /**
   * No provider is called here. All eight must be non-null before injectMembers runs, because each
   * is dereferenced there.
   */
  public ShopFragment_MembersInjector(
      Provider<BillingErrorRepository> billingErrorRepositoryProvider,
      Provider<ShopTracker> shopTrackerProvider,
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<MetaUrlConfigService> metaUrlConfigServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WetterUrlBuilder> wetterUrlBuilderProvider,
      Provider<MailUtils> mailUtilsProvider,
      Provider<ViewModelFactory<ShopViewModel>> viewModelFactoryProvider) {
    this.billingErrorRepositoryProvider = billingErrorRepositoryProvider;
    this.shopTrackerProvider = shopTrackerProvider;
    this.adFreeRepositoryProvider = adFreeRepositoryProvider;
    this.metaUrlConfigServiceProvider = metaUrlConfigServiceProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.wetterUrlBuilderProvider = wetterUrlBuilderProvider;
    this.mailUtilsProvider = mailUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static equivalent of the constructor. It returns the injector typed only as Dagger's
   * MembersInjector interface.
   */
  public static MembersInjector<ShopFragment> create(
      Provider<BillingErrorRepository> billingErrorRepositoryProvider,
      Provider<ShopTracker> shopTrackerProvider, 
      Provider<AdFreeRepository> adFreeRepositoryProvider,
      Provider<MetaUrlConfigService> metaUrlConfigServiceProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<WetterUrlBuilder> wetterUrlBuilderProvider, Provider<MailUtils> mailUtilsProvider,
      Provider<ViewModelFactory<ShopViewModel>> viewModelFactoryProvider) {
    return new ShopFragment_MembersInjector(billingErrorRepositoryProvider, shopTrackerProvider,
        adFreeRepositoryProvider, metaUrlConfigServiceProvider, appLocaleManagerProvider,
        wetterUrlBuilderProvider, mailUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // Each get() runs just before its own field write, in the order listed. If a provider throws,
    // the fields before it are already set and the fields after it stay unset.
    injectBillingErrorRepository(instance, billingErrorRepositoryProvider.get());
    injectShopTracker(instance, shopTrackerProvider.get());
    injectAdFreeRepository(instance, adFreeRepositoryProvider.get());
    injectMetaUrlConfigService(instance, metaUrlConfigServiceProvider.get());
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
    injectWetterUrlBuilder(instance, wetterUrlBuilderProvider.get());
    injectMailUtils(instance, mailUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The assignment is direct
   * rather than reflective, so the field must stay visible from this package.
   */
  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopFragment.billingErrorRepository")
  public static void injectBillingErrorRepository(ShopFragment instance,
      BillingErrorRepository billingErrorRepository) {
    instance.billingErrorRepository = billingErrorRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopFragment.shopTracker")
  public static void injectShopTracker(ShopFragment instance, ShopTracker shopTracker) {
    instance.shopTracker = shopTracker;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopFragment.adFreeRepository")
  public static void injectAdFreeRepository(ShopFragment instance,
      AdFreeRepository adFreeRepository) {
    instance.adFreeRepository = adFreeRepository;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopFragment.metaUrlConfigService")
  public static void injectMetaUrlConfigService(ShopFragment instance,
      MetaUrlConfigService metaUrlConfigService) {
    instance.metaUrlConfigService = metaUrlConfigService;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopFragment.appLocaleManager")
  public static void injectAppLocaleManager(ShopFragment instance, AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopFragment.wetterUrlBuilder")
  public static void injectWetterUrlBuilder(ShopFragment instance, WetterUrlBuilder wetterUrlBuilder) {
    instance.wetterUrlBuilder = wetterUrlBuilder;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopFragment.mailUtils")
  public static void injectMailUtils(ShopFragment instance, MailUtils mailUtils) {
    instance.mailUtils = mailUtils;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopFragment.viewModelFactory")
  public static void injectViewModelFactory(ShopFragment instance,
      ViewModelFactory<ShopViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

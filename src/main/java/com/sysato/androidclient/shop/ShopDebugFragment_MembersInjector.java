/*
 * Dagger MembersInjector that fills a ShopDebugFragment's injected fields from seven providers.
 * injectMembers first sets the two fields of its page-fragment base through
 * PageFragment_MembersInjector, then the fragment's own five fields, asking each provider once per
 * call. The static inject methods assign single fields directly, so those fields must stay
 * non-private and reachable from this package. The same methods can also set one dependency
 * without touching the rest.
 */
package com.sysato.androidclient.shop;

import android.content.Context;

import com.sysato.androidclient.adfree.AdFreePreferences;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.content.PageFragment_MembersInjector;
import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.shop.billingrepo.BillingRepoDebug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopDebugFragment_MembersInjector implements MembersInjector<ShopDebugFragment> {
  // Providers are kept instead of values, so every injection asks them again; whether that gives a
  // shared instance depends on how the component scopes each binding.
  private final Provider<AdController> adControllerProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BillingRepoDebug> repoDebugProvider;

  private final Provider<VoucherStorage> voucherStorageProvider;

  private final Provider<ProductPremium> productPremiumProvider;

  private final Provider<AdFreePreferences> adFreePreferencesProvider;

  // Arguments come in a fixed order, the two base-class providers first and then the fragment's
  // fields in declaration order; create passes them through in the same order.
  public ShopDebugFragment_MembersInjector(Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider, Provider<Context> contextProvider,
      Provider<BillingRepoDebug> repoDebugProvider,
      Provider<VoucherStorage> voucherStorageProvider,
      Provider<ProductPremium> productPremiumProvider,
      Provider<AdFreePreferences> adFreePreferencesProvider) {
    this.adControllerProvider = adControllerProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.contextProvider = contextProvider;
    this.repoDebugProvider = repoDebugProvider;
    this.voucherStorageProvider = voucherStorageProvider;
    this.productPremiumProvider = productPremiumProvider;
    this.adFreePreferencesProvider = adFreePreferencesProvider;
  }

  // Static factory equivalent to the constructor.
  public static MembersInjector<ShopDebugFragment> create(
      Provider<AdController> adControllerProvider,
      Provider<LocationCache> locationCacheProvider, Provider<Context> contextProvider,
      Provider<BillingRepoDebug> repoDebugProvider,
      Provider<VoucherStorage> voucherStorageProvider,
      Provider<ProductPremium> productPremiumProvider,
      Provider<AdFreePreferences> adFreePreferencesProvider) {
    return new ShopDebugFragment_MembersInjector(adControllerProvider, locationCacheProvider, contextProvider, repoDebugProvider, voucherStorageProvider, productPremiumProvider, adFreePreferencesProvider);
  }

  @Override
  public void injectMembers(ShopDebugFragment instance) {
    // Base fields are set before the fragment's own; if a provider throws, every field after it
    // stays unset.
    PageFragment_MembersInjector.injectAdController(instance, adControllerProvider.get());
    PageFragment_MembersInjector.injectLocationCache(instance, locationCacheProvider.get());
    injectContext(instance, contextProvider.get());
    injectRepoDebug(instance, repoDebugProvider.get());
    injectVoucherStorage(instance, voucherStorageProvider.get());
    injectProductPremium(instance, productPremiumProvider.get());
    injectAdFreePreferences(instance, adFreePreferencesProvider.get());
  }

  // Each static injector only assigns, so a null from a provider is stored as is.
  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopDebugFragment.context")
  public static void injectContext(ShopDebugFragment instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopDebugFragment.repoDebug")
  public static void injectRepoDebug(ShopDebugFragment instance, BillingRepoDebug repoDebug) {
    instance.repoDebug = repoDebug;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopDebugFragment.voucherStorage")
  public static void injectVoucherStorage(ShopDebugFragment instance,
      VoucherStorage voucherStorage) {
    instance.voucherStorage = voucherStorage;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopDebugFragment.productPremium")
  public static void injectProductPremium(ShopDebugFragment instance,
      ProductPremium productPremium) {
    instance.productPremium = productPremium;
  }

  @InjectedFieldSignature("com.sysato.androidclient.shop.ShopDebugFragment.adFreePreferences")
  public static void injectAdFreePreferences(ShopDebugFragment instance,
      AdFreePreferences adFreePreferences) {
    instance.adFreePreferences = adFreePreferences;
  }
}

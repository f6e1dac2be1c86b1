/*
 * Supplies a BiddersManager to Dagger by resolving six dependencies from providers and handing
 * them, with the module instance, to BidderModule.provideBiddersManager. The constructor and
 * create only store the providers, and nothing is resolved until get() runs. get() pulls one value
 * from each provider in parameter order and then calls the static provideBiddersManager. That
 * static method is where the module method is invoked and its result null-checked, so code that
 * already holds the dependencies can call it without a factory.
 */
package com.sysato.ads.di;

import android.content.Context;

import com.sysato.ads.bidders.AmazonBidderManager;
import com.sysato.ads.bidders.BiddersManager;
import com.sysato.ads.bidders.CriteoBidderManager;
import com.sysato.ads.bidders.PrebidBidderManager;
import com.sysato.data.preferences.appsettings.AppSettingsManager;
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded as metadata only. get() keeps no instance, so each call builds a
 * new BiddersManager unless the caller wraps this factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BidderModule_ProvideBiddersManagerFactory implements Factory<BiddersManager> {
  // This module's provideBiddersManager method does the actual construction; the module is passed
  // as the receiver to the static helper.
  private final BidderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdConfigService> adConfigServiceProvider;

  private final Provider<CriteoBidderManager> criteoBidderManagerProvider;

  private final Provider<PrebidBidderManager> prebidBidderManagerProvider;

  private final Provider<AmazonBidderManager> amazonBidderManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public BidderModule_ProvideBiddersManagerFactory(BidderModule module,
      Provider<Context> contextProvider, Provider<AdConfigService> adConfigServiceProvider,
      Provider<CriteoBidderManager> criteoBidderManagerProvider,
      Provider<PrebidBidderManager> prebidBidderManagerProvider,
      Provider<AmazonBidderManager> amazonBidderManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adConfigServiceProvider = adConfigServiceProvider;
    this.criteoBidderManagerProvider = criteoBidderManagerProvider;
    this.prebidBidderManagerProvider = prebidBidderManagerProvider;
    this.amazonBidderManagerProvider = amazonBidderManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public BiddersManager get() {
    // Java evaluates these arguments left to right, so the context provider is resolved first and
    // the app settings provider last. A provider that throws ends the call before the module
    // method runs.
    return provideBiddersManager(module, contextProvider.get(), adConfigServiceProvider.get(), criteoBidderManagerProvider.get(), prebidBidderManagerProvider.get(), amazonBidderManagerProvider.get(), appSettingsManagerProvider.get());
  }

  public static BidderModule_ProvideBiddersManagerFactory create(BidderModule module,
      Provider<Context> contextProvider, Provider<AdConfigService> adConfigServiceProvider,
      Provider<CriteoBidderManager> criteoBidderManagerProvider,
      Provider<PrebidBidderManager> prebidBidderManagerProvider,
      Provider<AmazonBidderManager> amazonBidderManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new BidderModule_ProvideBiddersManagerFactory(module, contextProvider, adConfigServiceProvider, criteoBidderManagerProvider, prebidBidderManagerProvider, amazonBidderManagerProvider, appSettingsManagerProvider);
  }

  public static BiddersManager provideBiddersManager(BidderModule instance, Context context,
      AdConfigService adConfigService, CriteoBidderManager criteoBidderManager,
      PrebidBidderManager prebidBidderManager, AmazonBidderManager amazonBidderManager,
      AppSettingsManager appSettingsManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null BiddersManager is never handed back to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideBiddersManager(context, adConfigService, criteoBidderManager, prebidBidderManager, amazonBidderManager, appSettingsManager));
  }
}

/*
 * Supplies a CriteoBidderManager by resolving the application, the ad config manager and a
 * coroutine dispatcher from providers, then passing them to
 * BidderModule.provideCriteoBidderManager. get() does the resolving and delegates to the static
 * provideCriteoBidderManager, which calls the module method and rejects a null result.
 */
package com.sysato.ads.di;

import android.app.Application;

import com.sysato.ads.bidders.CriteoBidderManager;
import com.sysato.ads.config.AdConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BidderModule_ProvideCriteoBidderManagerFactory implements Factory<CriteoBidderManager> {
  private final BidderModule module;

  private final Provider<Application> appProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public BidderModule_ProvideCriteoBidderManagerFactory(BidderModule module,
      Provider<Application> appProvider, Provider<AdConfigManager> adConfigManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public CriteoBidderManager get() {
    // No instance is kept here. Each call resolves all three providers in argument order and asks
    // the module for a new manager.
    return provideCriteoBidderManager(module, appProvider.get(), adConfigManagerProvider.get(), dispatcherIOProvider.get());
  }

  public static BidderModule_ProvideCriteoBidderManagerFactory create(BidderModule module,
      Provider<Application> appProvider, Provider<AdConfigManager> adConfigManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new BidderModule_ProvideCriteoBidderManagerFactory(module, appProvider, adConfigManagerProvider, dispatcherIOProvider);
  }

  public static CriteoBidderManager provideCriteoBidderManager(BidderModule instance,
      Application app, AdConfigManager adConfigManager, CoroutineDispatcher dispatcherIO) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCriteoBidderManager(app, adConfigManager, dispatcherIO));
  }
}

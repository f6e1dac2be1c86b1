/*
 * Supplies CriteoManager objects by handing a stored BidderModule, an Application and an
 * AdConfigManager to the module's provideCriteoManager method. get() resolves the application and
 * config providers on every call and routes the values through the static provideCriteoManager.
 * The factory keeps no built instance, so any single-instance behaviour must come from whatever
 * wraps it.
 */
package com.sysato.ads.di;

import android.app.Application;

import com.sysato.ads.AdConfigManager;
import com.sysato.ads.bidders.CriteoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BidderModule_ProvideCriteoManagerFactory implements Factory<CriteoManager> {
  private final BidderModule module;

  private final Provider<Application> appProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  public BidderModule_ProvideCriteoManagerFactory(BidderModule module,
      Provider<Application> appProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
  }

  @Override
  public CriteoManager get() {
    // Unlike the other bidder factories, this one asks for an Application rather than a plain
    // Context.
    return provideCriteoManager(module, appProvider.get(), adConfigManagerProvider.get());
  }

  public static BidderModule_ProvideCriteoManagerFactory create(BidderModule module,
      Provider<Application> appProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    return new BidderModule_ProvideCriteoManagerFactory(module, appProvider, adConfigManagerProvider);
  }

  public static CriteoManager provideCriteoManager(BidderModule instance, Application app,
      AdConfigManager adConfigManager) {
    // A null returned by the module method is turned into a NullPointerException here instead of
    // being passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCriteoManager(app, adConfigManager));
  }
}

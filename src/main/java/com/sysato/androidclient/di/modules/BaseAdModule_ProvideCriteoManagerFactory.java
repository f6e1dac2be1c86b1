/*
 * Dagger factory that yields a CriteoManager by passing the application-level App object and an
 * AdConfigManager to the BaseAdModule's provide method. Unlike the sibling bidder factories, it
 * asks for App rather than a plain Context. get resolves both providers on each call, and the
 * static helper throws NullPointerException on a null result. Singleton scope is metadata only.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.App;
import com.sysato.androidclient.ads.AdConfigManager;
import com.sysato.androidclient.ads.bidders.criteo.CriteoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class BaseAdModule_ProvideCriteoManagerFactory implements Factory<CriteoManager> {
  private final BaseAdModule module;

  private final Provider<App> appProvider;

  private final Provider<AdConfigManager> adConfigManagerProvider;

  public BaseAdModule_ProvideCriteoManagerFactory(BaseAdModule module, Provider<App> appProvider,
      Provider<AdConfigManager> adConfigManagerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.adConfigManagerProvider = adConfigManagerProvider;
  }

  @Override
  public CriteoManager get() {
    // App is fetched before AdConfigManager, following the module method's parameter order.
    return provideCriteoManager(module, appProvider.get(), adConfigManagerProvider.get());
  }

  public static BaseAdModule_ProvideCriteoManagerFactory create(BaseAdModule module,
      Provider<App> appProvider, Provider<AdConfigManager> adConfigManagerProvider) {
    return new BaseAdModule_ProvideCriteoManagerFactory(module, appProvider, adConfigManagerProvider);
  }

  public static CriteoManager provideCriteoManager(BaseAdModule instance, App app,
      AdConfigManager adConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCriteoManager(app, adConfigManager));
  }
}

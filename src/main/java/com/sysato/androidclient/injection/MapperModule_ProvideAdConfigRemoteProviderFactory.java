/*
 * Makes an AdConfigRemoteProvider available to injection from the mapper module, built from
 * AdTrackingPreferences supplied by a provider. The factory is created with the module and that
 * provider; get resolves the preferences and calls the static proxy, which invokes
 * provideAdConfigRemoteProvider and fails fast on null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.ads.AdConfigRemoteProvider;
import com.sysato.androidclient.config.tracking.AdTrackingPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapperModule_ProvideAdConfigRemoteProviderFactory implements Factory<AdConfigRemoteProvider> {
  private final MapperModule module;
  private final Provider<AdTrackingPreferences> adTrackingPreferencesProvider;

  public MapperModule_ProvideAdConfigRemoteProviderFactory(
      MapperModule module,
      Provider<AdTrackingPreferences> adTrackingPreferencesProvider) {
    this.module = module;
    this.adTrackingPreferencesProvider = adTrackingPreferencesProvider;
  }

  @Override
  public AdConfigRemoteProvider get() {
    // AdTrackingPreferences is resolved on every call, and each call reaches the module method
    // again.
    return proxyProvideAdConfigRemoteProvider(module, adTrackingPreferencesProvider.get());
  }

  public static MapperModule_ProvideAdConfigRemoteProviderFactory create(MapperModule module, Provider<AdTrackingPreferences> adTrackingPreferencesProvider) {
    return new MapperModule_ProvideAdConfigRemoteProviderFactory(module, adTrackingPreferencesProvider);
  }

  public static AdConfigRemoteProvider proxyProvideAdConfigRemoteProvider(MapperModule instance, AdTrackingPreferences adTrackingPreferences) {
    // Null from the module raises NullPointerException with this message instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.provideAdConfigRemoteProvider(adTrackingPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

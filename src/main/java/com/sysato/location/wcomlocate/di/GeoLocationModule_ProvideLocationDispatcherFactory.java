/*
 * Supplies LocationDispatcher objects by calling the provideLocationDispatcher method of a
 * GeoLocationModule instance instead of a constructor. get() pulls a WcomlocateConfig, a
 * WcomLocationRepository, a PrivacySettings and a GeoLocationApi from their providers and hands
 * them, with the stored module, to the static helper. That helper calls the module method and
 * rejects a null result, so the dispatcher returned is never null.
 */
package com.sysato.location.wcomlocate.di;

import com.sysato.data.api.geolocation.GeoLocationApi;
import com.sysato.location.repository.WcomLocationRepository;
import com.sysato.location.wcomlocate.core.dispatch.LocationDispatcher;
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig;
import com.sysato.shared.privacy.PrivacySettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationModule_ProvideLocationDispatcherFactory implements Factory<LocationDispatcher> {
  /**
   * The module is stored as a plain object, not a Provider, because provideLocationDispatcher is
   * an instance method and each get() must call it on this same module.
   */
  private final GeoLocationModule module;

  private final Provider<WcomlocateConfig> configProvider;

  private final Provider<WcomLocationRepository> wcomLocationRepositoryProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<GeoLocationApi> geoLocationApiProvider;

  public GeoLocationModule_ProvideLocationDispatcherFactory(GeoLocationModule module,
      Provider<WcomlocateConfig> configProvider,
      Provider<WcomLocationRepository> wcomLocationRepositoryProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<GeoLocationApi> geoLocationApiProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.wcomLocationRepositoryProvider = wcomLocationRepositoryProvider;
    this.privacySettingsProvider = privacySettingsProvider;
    this.geoLocationApiProvider = geoLocationApiProvider;
  }

  @Override
  public LocationDispatcher get() {
    // Dependencies are resolved in the order listed, once per call; nothing is cached here even
    // though the binding is scoped singleton.
    return provideLocationDispatcher(module, configProvider.get(), wcomLocationRepositoryProvider.get(), privacySettingsProvider.get(), geoLocationApiProvider.get());
  }

  public static GeoLocationModule_ProvideLocationDispatcherFactory create(
      GeoLocationModule module, Provider<WcomlocateConfig> configProvider,
      Provider<WcomLocationRepository> wcomLocationRepositoryProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<GeoLocationApi> geoLocationApiProvider) {
    return new GeoLocationModule_ProvideLocationDispatcherFactory(module, configProvider, wcomLocationRepositoryProvider, privacySettingsProvider, geoLocationApiProvider);
  }

  public static LocationDispatcher provideLocationDispatcher(GeoLocationModule instance,
      WcomlocateConfig config, WcomLocationRepository wcomLocationRepository,
      PrivacySettings privacySettings, GeoLocationApi geoLocationApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null dispatcher fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDispatcher(config, wcomLocationRepository, privacySettings, geoLocationApi));
  }
}

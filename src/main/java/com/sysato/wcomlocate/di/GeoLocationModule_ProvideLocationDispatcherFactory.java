/*
 * Dagger-generated factory for the LocationDispatcher binding. get() pulls config, location sink,
 * privacy settings and the geolocation API from their providers in that order and passes them to
 * GeoLocationModule.provideLocationDispatcher. The result goes through checkNotNullFromProvides,
 * which throws if the module method returns null. The Singleton scope metadata marks the binding
 * as scoped, but this factory caches nothing: every get() call invokes the module method again.
 */
package com.sysato.wcomlocate.di;

import com.sysato.data.api.geolocation.GeoLocationApi;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.core.dispatch.LocationDispatcher;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class GeoLocationModule_ProvideLocationDispatcherFactory implements Factory<LocationDispatcher> {
  // Module instance whose provideLocationDispatcher method actually builds the dispatcher.
  private final GeoLocationModule module;

  private final Provider<WcomlocateConfig> configProvider;

  // The LocationSink dependency is named dataSource here and is passed to the module as its second
  // argument.
  private final Provider<LocationSink> dataSourceProvider;

  private final Provider<PrivacySettings> privacySettingsProvider;

  private final Provider<GeoLocationApi> geoLocationApiProvider;

  public GeoLocationModule_ProvideLocationDispatcherFactory(GeoLocationModule module,
      Provider<WcomlocateConfig> configProvider, Provider<LocationSink> dataSourceProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<GeoLocationApi> geoLocationApiProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.privacySettingsProvider = privacySettingsProvider;
    this.geoLocationApiProvider = geoLocationApiProvider;
  }

  @Override
  public LocationDispatcher get() {
    // Arguments are resolved eagerly on every call, so a failing provider aborts the call before
    // the module method runs.
    return provideLocationDispatcher(module, configProvider.get(), dataSourceProvider.get(), privacySettingsProvider.get(), geoLocationApiProvider.get());
  }

  // Static constructor wrapper used by the generated component.
  public static GeoLocationModule_ProvideLocationDispatcherFactory create(GeoLocationModule module,
      Provider<WcomlocateConfig> configProvider, Provider<LocationSink> dataSourceProvider,
      Provider<PrivacySettings> privacySettingsProvider,
      Provider<GeoLocationApi> geoLocationApiProvider) {
    return new GeoLocationModule_ProvideLocationDispatcherFactory(module, configProvider, dataSourceProvider, privacySettingsProvider, geoLocationApiProvider);
  }

  public static LocationDispatcher provideLocationDispatcher(GeoLocationModule instance,
      WcomlocateConfig config, LocationSink dataSource, PrivacySettings privacySettings,
      GeoLocationApi geoLocationApi) {
    // Rejecting null here means consumers of the binding can rely on a non-null dispatcher.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDispatcher(config, dataSource, privacySettings, geoLocationApi));
  }
}

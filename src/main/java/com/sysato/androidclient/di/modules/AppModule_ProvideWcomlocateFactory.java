/*
 * Provides the Wcomlocate instance by handing a Context, a WcomlocateConfig, a
 * WcomLocationRepository and a GeoConfigService to AppModule.provideWcomlocate. The repository
 * input has the same type that the location data source factory in this package produces. Both
 * factories take a WcomlocateConfig provider, so the same config type feeds the repository and
 * Wcomlocate. All four providers are read only inside get(), one after another, and the module
 * method then runs once per call; the singleton scope is metadata only here.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.data.service.remoteconfig.geoconfig.GeoConfigService;
import com.sysato.location.repository.WcomLocationRepository;
import com.sysato.location.wcomlocate.core.Wcomlocate;
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig;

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
public final class AppModule_ProvideWcomlocateFactory implements Factory<Wcomlocate> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WcomlocateConfig> configProvider;

  // Because this provider is read on each get(), every request for Wcomlocate through this factory
  // also requests a WcomLocationRepository.
  private final Provider<WcomLocationRepository> wcomLocationRepositoryProvider;

  private final Provider<GeoConfigService> geoConfigServiceProvider;

  public AppModule_ProvideWcomlocateFactory(AppModule module, Provider<Context> contextProvider,
      Provider<WcomlocateConfig> configProvider,
      Provider<WcomLocationRepository> wcomLocationRepositoryProvider,
      Provider<GeoConfigService> geoConfigServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.wcomLocationRepositoryProvider = wcomLocationRepositoryProvider;
    this.geoConfigServiceProvider = geoConfigServiceProvider;
  }

  @Override
  public Wcomlocate get() {
    // The lookups run in the order context, config, repository, geo config. Any provider that
    // throws stops the chain before Wcomlocate is built.
    return provideWcomlocate(module, contextProvider.get(), configProvider.get(), wcomLocationRepositoryProvider.get(), geoConfigServiceProvider.get());
  }

  public static AppModule_ProvideWcomlocateFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<WcomlocateConfig> configProvider,
      Provider<WcomLocationRepository> wcomLocationRepositoryProvider,
      Provider<GeoConfigService> geoConfigServiceProvider) {
    return new AppModule_ProvideWcomlocateFactory(module, contextProvider, configProvider, wcomLocationRepositoryProvider, geoConfigServiceProvider);
  }

  public static Wcomlocate provideWcomlocate(AppModule instance, Context context,
      WcomlocateConfig config, WcomLocationRepository wcomLocationRepository,
      GeoConfigService geoConfigService) {
    // A null from the module is rejected with NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWcomlocate(context, config, wcomLocationRepository, geoConfigService));
  }
}

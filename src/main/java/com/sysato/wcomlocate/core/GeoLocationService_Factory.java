package com.sysato.wcomlocate.core;

import android.content.Context;

import com.sysato.location.legacy.LocationFacade;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is applied outside this class. get() itself builds a new GeoLocationService
 * on every call.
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
public final class GeoLocationService_Factory implements Factory<GeoLocationService> {
  private final Provider<Context> contextProvider;

  private final Provider<WcomlocateConfig> configProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<Wcomlocate> wcomlocateProvider;

  public GeoLocationService_Factory(Provider<Context> contextProvider,
      Provider<WcomlocateConfig> configProvider, Provider<LocationFacade> locationFacadeProvider,
      Provider<Wcomlocate> wcomlocateProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.wcomlocateProvider = wcomlocateProvider;
  }

  @Override
  public GeoLocationService get() {
    // All four dependencies are resolved on every get(), in constructor order: context, config,
    // location facade, Wcomlocate. Reordering them here must match the constructor.
    return newInstance(contextProvider.get(), configProvider.get(), locationFacadeProvider.get(), wcomlocateProvider.get());
  }

  public static GeoLocationService_Factory create(Provider<Context> contextProvider,
      Provider<WcomlocateConfig> configProvider, Provider<LocationFacade> locationFacadeProvider,
      Provider<Wcomlocate> wcomlocateProvider) {
    return new GeoLocationService_Factory(contextProvider, configProvider, locationFacadeProvider, wcomlocateProvider);
  }

  // Builds the service from explicit dependencies, bypassing the providers.
  public static GeoLocationService newInstance(Context context, WcomlocateConfig config,
      LocationFacade locationFacade, Wcomlocate wcomlocate) {
    return new GeoLocationService(context, config, locationFacade, wcomlocate);
  }
}

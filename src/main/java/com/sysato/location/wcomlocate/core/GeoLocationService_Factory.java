/*
 * Supplies GeoLocationService objects from three providers, for a Context, a WcomlocateConfig and
 * a LocationFacade. get() calls each provider once and passes the values to the constructor in
 * that order. create() builds the factory from providers, and newInstance() builds a service from
 * values already at hand.
 */
package com.sysato.location.wcomlocate.core;

import android.content.Context;

import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.wcomlocate.prefs.WcomlocateConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get() keeps no reference to what it returns, so
 * reusing one instance must come from whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationService_Factory implements Factory<GeoLocationService> {
  private final Provider<Context> contextProvider;

  private final Provider<WcomlocateConfig> configProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  public GeoLocationService_Factory(Provider<Context> contextProvider,
      Provider<WcomlocateConfig> configProvider, Provider<LocationFacade> locationFacadeProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.locationFacadeProvider = locationFacadeProvider;
  }

  @Override
  public GeoLocationService get() {
    return newInstance(contextProvider.get(), configProvider.get(), locationFacadeProvider.get());
  }

  public static GeoLocationService_Factory create(Provider<Context> contextProvider,
      Provider<WcomlocateConfig> configProvider,
      Provider<LocationFacade> locationFacadeProvider) {
    return new GeoLocationService_Factory(contextProvider, configProvider, locationFacadeProvider);
  }

  public static GeoLocationService newInstance(Context context, WcomlocateConfig config,
      LocationFacade locationFacade) {
    return new GeoLocationService(context, config, locationFacade);
  }
}

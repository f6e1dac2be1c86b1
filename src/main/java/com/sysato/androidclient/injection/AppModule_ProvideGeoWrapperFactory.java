/*
 * Exposes the GeoWrapper type to injection by feeding a CurrentGeoWrapper from its provider into
 * the module's provideGeoWrapper; consumers asking for GeoWrapper receive whatever that module
 * method returns.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.geo.CurrentGeoWrapper;
import com.sysato.androidclient.geo.GeoWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeoWrapperFactory implements Factory<GeoWrapper> {
  private final AppModule module;
  private final Provider<CurrentGeoWrapper> currentGeoWrapperProvider;

  public AppModule_ProvideGeoWrapperFactory(AppModule module, Provider<CurrentGeoWrapper> currentGeoWrapperProvider) {
    this.module = module;
    this.currentGeoWrapperProvider = currentGeoWrapperProvider;
  }

  @Override
  public GeoWrapper get() {
    // The CurrentGeoWrapper is fetched anew from its provider on each call, so any reuse of that
    // object is decided by the provider, not by this factory.
    return proxyProvideGeoWrapper(module, currentGeoWrapperProvider.get());
  }

  public static AppModule_ProvideGeoWrapperFactory create(AppModule module, Provider<CurrentGeoWrapper> currentGeoWrapperProvider) {
    return new AppModule_ProvideGeoWrapperFactory(module, currentGeoWrapperProvider);
  }

  public static GeoWrapper proxyProvideGeoWrapper(AppModule instance, CurrentGeoWrapper currentGeoWrapper) {
    return Preconditions.checkNotNull(instance.provideGeoWrapper(currentGeoWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

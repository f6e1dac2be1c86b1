/*
 * Supplies LocationCache to Dagger by calling MapperModule.provideLocationCache with a
 * LocationFacade taken from a provider. The component reaches it through create() and get(); the
 * static provideLocationCache can also be called directly. Both routes share one null check on the
 * module's result.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.location.LocationFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MapperModule_ProvideLocationCacheFactory implements Factory<LocationCache> {
  private final MapperModule module;

  private final Provider<LocationFacade> locationFacadeProvider;

  /**
   * The constructor only stores references; the facade is not resolved until get().
   */
  public MapperModule_ProvideLocationCacheFactory(MapperModule module,
      Provider<LocationFacade> locationFacadeProvider) {
    this.module = module;
    this.locationFacadeProvider = locationFacadeProvider;
  }

  @Override
  public LocationCache get() {
    // Each get() resolves the facade and calls the module again; whether one cache is shared
    // depends on how the component scopes this binding.
    return provideLocationCache(module, locationFacadeProvider.get());
  }

  public static MapperModule_ProvideLocationCacheFactory create(MapperModule module,
      Provider<LocationFacade> locationFacadeProvider) {
    return new MapperModule_ProvideLocationCacheFactory(module, locationFacadeProvider);
  }

  public static LocationCache provideLocationCache(MapperModule instance,
      LocationFacade locationFacade) {
    // A null return from the module method raises NullPointerException here instead of passing
    // null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationCache(locationFacade));
  }
}

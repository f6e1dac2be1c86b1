/*
 * Factory for the LocationCache binding. get() pulls a LocationFacade from its provider and passes
 * it, with the module, to the static provideLocationCache. That method calls the module and
 * rejects a null result. Each get() asks the provider again, so whether instances are reused
 * depends on the provider's own scoping.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.location.LocationCache;
import com.sysato.androidclient.location.LocationFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideLocationCacheFactory implements Factory<LocationCache> {
  private final MapperModule module;

  private final Provider<LocationFacade> locationFacadeProvider;

  public MapperModule_ProvideLocationCacheFactory(MapperModule module,
      Provider<LocationFacade> locationFacadeProvider) {
    this.module = module;
    this.locationFacadeProvider = locationFacadeProvider;
  }

  @Override
  public LocationCache get() {
    return provideLocationCache(module, locationFacadeProvider.get());
  }

  // Same as the constructor. The static method lets callers build the factory without naming the
  // constructor.
  public static MapperModule_ProvideLocationCacheFactory create(MapperModule module,
      Provider<LocationFacade> locationFacadeProvider) {
    return new MapperModule_ProvideLocationCacheFactory(module, locationFacadeProvider);
  }

  public static LocationCache provideLocationCache(MapperModule instance,
      LocationFacade locationFacade) {
    // checkNotNull throws NullPointerException with this message if the module returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLocationCache(locationFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}

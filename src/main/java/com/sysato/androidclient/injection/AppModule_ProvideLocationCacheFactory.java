/*
 * Dagger factory for LocationCache, obtained from AppModule.provideLocationCache() without
 * injected arguments.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.location.LocationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocationCacheFactory implements Factory<LocationCache> {
  private final AppModule module;

  public AppModule_ProvideLocationCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationCache get() {
    // Nothing is cached in this class, so each call asks the module again. Returning null throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLocationCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideLocationCacheFactory create(AppModule module) {
    return new AppModule_ProvideLocationCacheFactory(module);
  }

  /**
   * Makes the same call and null check against a module instance passed in by the caller.
   */
  public static LocationCache proxyProvideLocationCache(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for DataService, obtained from AppModule.provideDataFetcher() with no injected
 * arguments.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.dataservices.DataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDataFetcherFactory implements Factory<DataService> {
  private final AppModule module;

  public AppModule_ProvideDataFetcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataService get() {
    // Called afresh on each get(), so any sharing of the DataService is up to the module. Null is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNull(module.provideDataFetcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDataFetcherFactory create(AppModule module) {
    return new AppModule_ProvideDataFetcherFactory(module);
  }

  /**
   * Makes the same call and check against a module instance that the caller provides.
   */
  public static DataService proxyProvideDataFetcher(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDataFetcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a CharlieService on each get() by fetching a CharlieServiceImpl from implProvider and
 * handing it to ServiceModule.provideCharlieApiService. Both collaborators are fixed at
 * construction. The static provide method lets a caller make the same module call with objects it
 * already holds.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.charlie.CharlieService;
import com.sysato.data.service.charlie.CharlieServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideCharlieApiServiceFactory implements Factory<CharlieService> {
  private final ServiceModule module;

  private final Provider<CharlieServiceImpl> implProvider;

  public ServiceModule_ProvideCharlieApiServiceFactory(ServiceModule module,
      Provider<CharlieServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CharlieService get() {
    return provideCharlieApiService(module, implProvider.get());
  }

  public static ServiceModule_ProvideCharlieApiServiceFactory create(ServiceModule module,
      Provider<CharlieServiceImpl> implProvider) {
    return new ServiceModule_ProvideCharlieApiServiceFactory(module, implProvider);
  }

  public static CharlieService provideCharlieApiService(ServiceModule instance,
      CharlieServiceImpl impl) {
    // A null return from the module method becomes a NullPointerException here, so it is never
    // handed to the caller as a service.
    return Preconditions.checkNotNullFromProvides(instance.provideCharlieApiService(impl));
  }
}

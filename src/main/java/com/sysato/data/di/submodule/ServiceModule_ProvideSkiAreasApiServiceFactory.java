/*
 * Supplies SkiAreasService by passing a SkiAreasServiceImpl from its provider to
 * ServiceModule.provideSkiAreasApiService. get() resolves the implementation, calls the module
 * method on the stored module and returns its result once the null check passes.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.skiareas.SkiAreasService;
import com.sysato.data.service.skiareas.SkiAreasServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although marked Singleton, this factory stores no built service; every get() goes through the
 * provider and module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideSkiAreasApiServiceFactory implements Factory<SkiAreasService> {
  private final ServiceModule module;

  private final Provider<SkiAreasServiceImpl> implProvider;

  public ServiceModule_ProvideSkiAreasApiServiceFactory(ServiceModule module,
      Provider<SkiAreasServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SkiAreasService get() {
    return provideSkiAreasApiService(module, implProvider.get());
  }

  public static ServiceModule_ProvideSkiAreasApiServiceFactory create(ServiceModule module,
      Provider<SkiAreasServiceImpl> implProvider) {
    return new ServiceModule_ProvideSkiAreasApiServiceFactory(module, implProvider);
  }

  public static SkiAreasService provideSkiAreasApiService(ServiceModule instance,
      SkiAreasServiceImpl impl) {
    // checkNotNullFromProvides turns a null from provideSkiAreasApiService into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSkiAreasApiService(impl));
  }
}

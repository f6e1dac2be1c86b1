/*
 * Supplies CategoriesService objects by passing a CategoriesServiceImpl from its provider to
 * ServiceModule.provideCategoriesService and rejecting a null result. The constructor or create
 * stores the module and provider. Each get() then pulls a fresh impl and calls the static method,
 * so no instance is cached here.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.categories.CategoriesService;
import com.sysato.data.service.categories.CategoriesServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope only as metadata. This class keeps no instance itself, so any reuse
 * depends on whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideCategoriesServiceFactory implements Factory<CategoriesService> {
  private final ServiceModule module;

  private final Provider<CategoriesServiceImpl> implProvider;

  public ServiceModule_ProvideCategoriesServiceFactory(ServiceModule module,
      Provider<CategoriesServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CategoriesService get() {
    return provideCategoriesService(module, implProvider.get());
  }

  public static ServiceModule_ProvideCategoriesServiceFactory create(ServiceModule module,
      Provider<CategoriesServiceImpl> implProvider) {
    return new ServiceModule_ProvideCategoriesServiceFactory(module, implProvider);
  }

  public static CategoriesService provideCategoriesService(ServiceModule instance,
      CategoriesServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesService(impl));
  }
}

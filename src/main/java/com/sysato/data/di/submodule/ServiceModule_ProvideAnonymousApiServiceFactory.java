/*
 * Binds AnonymousTrackingService for injection: the ServiceModule method
 * provideAnonymousApiService receives an AnonymousTrackingServiceImpl and returns the service. The
 * factory resolves the implementation from its provider on each get() and delegates to a static
 * method that makes the module call and its null check.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.anonymous.AnonymousTrackingService;
import com.sysato.data.service.anonymous.AnonymousTrackingServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is declared only as metadata, and this class does not hold the service it produces.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideAnonymousApiServiceFactory implements Factory<AnonymousTrackingService> {
  private final ServiceModule module;

  private final Provider<AnonymousTrackingServiceImpl> implProvider;

  public ServiceModule_ProvideAnonymousApiServiceFactory(ServiceModule module,
      Provider<AnonymousTrackingServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AnonymousTrackingService get() {
    return provideAnonymousApiService(module, implProvider.get());
  }

  public static ServiceModule_ProvideAnonymousApiServiceFactory create(ServiceModule module,
      Provider<AnonymousTrackingServiceImpl> implProvider) {
    return new ServiceModule_ProvideAnonymousApiServiceFactory(module, implProvider);
  }

  /**
   * Callable without the factory when an implementation instance is already available.
   */
  public static AnonymousTrackingService provideAnonymousApiService(ServiceModule instance,
      AnonymousTrackingServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnonymousApiService(impl));
  }
}

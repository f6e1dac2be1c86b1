/*
 * Supplies HealthService by asking implProvider for a HealthServiceImpl and passing it to
 * ServiceModule.provideHealthApiService. create is a plain wrapper over the constructor. get()
 * delegates to the static method, which does the module call and the null check.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.health.HealthService;
import com.sysato.data.service.health.HealthServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideHealthApiServiceFactory implements Factory<HealthService> {
  private final ServiceModule module;

  private final Provider<HealthServiceImpl> implProvider;

  public ServiceModule_ProvideHealthApiServiceFactory(ServiceModule module,
      Provider<HealthServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public HealthService get() {
    return provideHealthApiService(module, implProvider.get());
  }

  public static ServiceModule_ProvideHealthApiServiceFactory create(ServiceModule module,
      Provider<HealthServiceImpl> implProvider) {
    return new ServiceModule_ProvideHealthApiServiceFactory(module, implProvider);
  }

  public static HealthService provideHealthApiService(ServiceModule instance, HealthServiceImpl impl) {
    // checkNotNullFromProvides passes a non-null value straight through and throws
    // NullPointerException for null, so this path never returns a null HealthService.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthApiService(impl));
  }
}

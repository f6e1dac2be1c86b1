/*
 * Provides LocationApiService by routing a LocationApiServiceImpl from implProvider through
 * ServiceModule.provideLocationApiService. The constructor and create set up the two final fields.
 * get() then resolves the impl and delegates to the static method, which can equally be called
 * with a module and impl supplied directly.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.location.LocationApiService;
import com.sysato.data.service.location.LocationApiServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideLocationApiServiceFactory implements Factory<LocationApiService> {
  private final ServiceModule module;

  private final Provider<LocationApiServiceImpl> implProvider;

  /**
   * Neither argument is checked here, so a null module or provider fails only later, when get()
   * dereferences it.
   */
  public ServiceModule_ProvideLocationApiServiceFactory(ServiceModule module,
      Provider<LocationApiServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LocationApiService get() {
    return provideLocationApiService(module, implProvider.get());
  }

  public static ServiceModule_ProvideLocationApiServiceFactory create(ServiceModule module,
      Provider<LocationApiServiceImpl> implProvider) {
    return new ServiceModule_ProvideLocationApiServiceFactory(module, implProvider);
  }

  public static LocationApiService provideLocationApiService(ServiceModule instance,
      LocationApiServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationApiService(impl));
  }
}

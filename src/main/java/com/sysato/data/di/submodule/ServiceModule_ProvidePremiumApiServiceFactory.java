/*
 * Builds PremiumApiService by obtaining a PremiumApiServiceImpl from implProvider and passing it
 * to ServiceModule.providePremiumApiService, then checking the result for null. The constructor
 * and create only record the module and provider. The provider is first touched when get() runs,
 * and every get() repeats both the impl lookup and the module call.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.premium.PremiumApiService;
import com.sysato.data.service.premium.PremiumApiServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvidePremiumApiServiceFactory implements Factory<PremiumApiService> {
  private final ServiceModule module;

  /**
   * Supplies the impl on demand, with one call per get().
   */
  private final Provider<PremiumApiServiceImpl> implProvider;

  public ServiceModule_ProvidePremiumApiServiceFactory(ServiceModule module,
      Provider<PremiumApiServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PremiumApiService get() {
    return providePremiumApiService(module, implProvider.get());
  }

  public static ServiceModule_ProvidePremiumApiServiceFactory create(ServiceModule module,
      Provider<PremiumApiServiceImpl> implProvider) {
    return new ServiceModule_ProvidePremiumApiServiceFactory(module, implProvider);
  }

  public static PremiumApiService providePremiumApiService(ServiceModule instance,
      PremiumApiServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePremiumApiService(impl));
  }
}

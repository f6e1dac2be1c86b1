/*
 * Exposes an AdexTrackingService by giving an AdexTrackingServiceImpl, taken from a provider, to a
 * ServiceModule method that yields the interface type. The static provide method holds the module
 * call and the null check, and get() reaches it with a freshly resolved implementation.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.api.adex.AdexTrackingService;
import com.sysato.data.api.adex.AdexTrackingServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideAdexTrackingApiServiceFactory implements Factory<AdexTrackingService> {
  private final ServiceModule module;

  /**
   * Source of the concrete implementation, asked once per get() call.
   */
  private final Provider<AdexTrackingServiceImpl> implProvider;

  public ServiceModule_ProvideAdexTrackingApiServiceFactory(ServiceModule module,
      Provider<AdexTrackingServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AdexTrackingService get() {
    return provideAdexTrackingApiService(module, implProvider.get());
  }

  public static ServiceModule_ProvideAdexTrackingApiServiceFactory create(ServiceModule module,
      Provider<AdexTrackingServiceImpl> implProvider) {
    return new ServiceModule_ProvideAdexTrackingApiServiceFactory(module, implProvider);
  }

  public static AdexTrackingService provideAdexTrackingApiService(ServiceModule instance,
      AdexTrackingServiceImpl impl) {
    // The module's result must be non-null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideAdexTrackingApiService(impl));
  }
}

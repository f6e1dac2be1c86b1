/*
 * Supplies AdexTrackingService to Dagger through its implementation class. get() takes an
 * AdexTrackingServiceImpl from the provider and passes it, together with the stored ServiceModule,
 * to bindsAdexTrackingApiService. That method asks the module for the interface-typed result and
 * rejects null. create and the constructor only keep their arguments.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.adex.AdexTrackingService;
import com.sysato.data.service.adex.AdexTrackingServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. get() keeps no instance and calls the provider
 * and the module on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_BindsAdexTrackingApiServiceFactory implements Factory<AdexTrackingService> {
  private final ServiceModule module;

  private final Provider<AdexTrackingServiceImpl> adexTrackingServiceProvider;

  public ServiceModule_BindsAdexTrackingApiServiceFactory(ServiceModule module,
      Provider<AdexTrackingServiceImpl> adexTrackingServiceProvider) {
    this.module = module;
    this.adexTrackingServiceProvider = adexTrackingServiceProvider;
  }

  @Override
  public AdexTrackingService get() {
    return bindsAdexTrackingApiService(module, adexTrackingServiceProvider.get());
  }

  public static ServiceModule_BindsAdexTrackingApiServiceFactory create(ServiceModule module,
      Provider<AdexTrackingServiceImpl> adexTrackingServiceProvider) {
    return new ServiceModule_BindsAdexTrackingApiServiceFactory(module, adexTrackingServiceProvider);
  }

  public static AdexTrackingService bindsAdexTrackingApiService(ServiceModule instance,
      AdexTrackingServiceImpl adexTrackingService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.bindsAdexTrackingApiService(adexTrackingService));
  }
}

/*
 * Hands out GooglePlaceService instances by feeding a GooglePlaceServiceImpl, taken from
 * implProvider, into ServiceModule.provideGooglePlaceService and checking that the result is not
 * null. The module and provider are fixed once through the constructor or create. get() repeats
 * the provider call and the module call each time, so any sharing of one instance has to happen
 * outside this class.
 */
package com.sysato.data.di.submodule;

import com.sysato.data.service.search.googleplace.GooglePlaceService;
import com.sysato.data.service.search.googleplace.GooglePlaceServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here, not enforced.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideGooglePlaceServiceFactory implements Factory<GooglePlaceService> {
  private final ServiceModule module;

  private final Provider<GooglePlaceServiceImpl> implProvider;

  public ServiceModule_ProvideGooglePlaceServiceFactory(ServiceModule module,
      Provider<GooglePlaceServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GooglePlaceService get() {
    return provideGooglePlaceService(module, implProvider.get());
  }

  public static ServiceModule_ProvideGooglePlaceServiceFactory create(ServiceModule module,
      Provider<GooglePlaceServiceImpl> implProvider) {
    return new ServiceModule_ProvideGooglePlaceServiceFactory(module, implProvider);
  }

  public static GooglePlaceService provideGooglePlaceService(ServiceModule instance,
      GooglePlaceServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlaceService(impl));
  }
}

/*
 * Supplies a LocationsApi for injection. get takes an ApiClient from the stored provider, the same
 * type MatlocqModule_ProvideApiClientFactory builds, and hands it to the module's
 * provideLocationsApi. A null result is rejected. create and the constructor only keep references,
 * so the client is not fetched until get.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.LocationsApi;
import com.sysato.data.api.matlocq.infrastructure.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MatlocqModule_ProvideLocationsApiFactory implements Factory<LocationsApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideLocationsApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LocationsApi get() {
    // The provider is called on every get, and this factory holds no LocationsApi between calls.
    return provideLocationsApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideLocationsApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideLocationsApiFactory(module, apiClientProvider);
  }

  public static LocationsApi provideLocationsApi(MatlocqModule instance, ApiClient apiClient) {
    // A null from provideLocationsApi becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationsApi(apiClient));
  }
}

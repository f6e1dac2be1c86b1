/*
 * Produces an InfoitemsApi for injection by taking an ApiClient from the stored provider and
 * passing it to the module's provideInfoItemApi. A null result is rejected. The client is the type
 * MatlocqModule_ProvideApiClientFactory creates. create and the constructor only hold the module
 * and provider, so nothing is built before get.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.InfoitemsApi;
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
public final class MatlocqModule_ProvideInfoItemApiFactory implements Factory<InfoitemsApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideInfoItemApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public InfoitemsApi get() {
    // Each call asks the provider for a client again, since this factory stores no previous
    // InfoitemsApi.
    return provideInfoItemApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideInfoItemApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideInfoItemApiFactory(module, apiClientProvider);
  }

  public static InfoitemsApi provideInfoItemApi(MatlocqModule instance, ApiClient apiClient) {
    // The module's result is checked, and null raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInfoItemApi(apiClient));
  }
}

/*
 * Supplies SkiAreasApi instances to Dagger by passing an ApiClient from its provider to
 * MatlocqModule.provideSkiAreasApi. get() asks the provider for the client on every call and then
 * hands off to the static provideSkiAreasApi. Callers that already hold a module and a client can
 * call provideSkiAreasApi directly and skip the provider.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.SkiAreasApi;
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
public final class MatlocqModule_ProvideSkiAreasApiFactory implements Factory<SkiAreasApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideSkiAreasApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SkiAreasApi get() {
    return provideSkiAreasApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideSkiAreasApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideSkiAreasApiFactory(module, apiClientProvider);
  }

  public static SkiAreasApi provideSkiAreasApi(MatlocqModule instance, ApiClient apiClient) {
    // A null result from the module method fails here with a NullPointerException, so a null never
    // enters the graph as an API.
    return Preconditions.checkNotNullFromProvides(instance.provideSkiAreasApi(apiClient));
  }
}

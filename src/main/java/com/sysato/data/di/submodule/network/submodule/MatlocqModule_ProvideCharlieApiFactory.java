/*
 * Provides a CharlieApi for injection by fetching an ApiClient from its provider and passing it to
 * the module's provideCharlieApi. A null result is rejected. The ApiClient is the same type that
 * MatlocqModule_ProvideApiClientFactory builds. create and the constructor only store references,
 * so work starts on get.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.CharlieApi;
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
public final class MatlocqModule_ProvideCharlieApiFactory implements Factory<CharlieApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideCharlieApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CharlieApi get() {
    // The client provider is consulted anew on every call; the factory stores no CharlieApi.
    return provideCharlieApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideCharlieApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideCharlieApiFactory(module, apiClientProvider);
  }

  public static CharlieApi provideCharlieApi(MatlocqModule instance, ApiClient apiClient) {
    // Throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideCharlieApi(apiClient));
  }
}

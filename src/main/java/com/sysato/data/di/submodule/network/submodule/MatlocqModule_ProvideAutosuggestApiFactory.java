/*
 * Supplies a SearchApi for injection: get takes an ApiClient from the stored provider, which is
 * the type MatlocqModule_ProvideApiClientFactory builds. It passes that client to the module's
 * provideAutosuggestApi and rejects a null result. create and the constructor only hold the module
 * and provider until get runs.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.SearchApi;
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
public final class MatlocqModule_ProvideAutosuggestApiFactory implements Factory<SearchApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideAutosuggestApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SearchApi get() {
    // The provider is asked for a client on each call, and no SearchApi is kept between calls.
    return provideAutosuggestApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideAutosuggestApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideAutosuggestApiFactory(module, apiClientProvider);
  }

  public static SearchApi provideAutosuggestApi(MatlocqModule instance, ApiClient apiClient) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAutosuggestApi(apiClient));
  }
}

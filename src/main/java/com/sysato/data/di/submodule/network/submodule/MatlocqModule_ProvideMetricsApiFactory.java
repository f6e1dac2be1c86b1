/*
 * Builds a MetricsApi for injection from an ApiClient, the type
 * MatlocqModule_ProvideApiClientFactory produces. get fetches the client from its provider and
 * passes it to the module's provideMetricsApi, rejecting a null result. create and the constructor
 * only store the module and provider, so work happens lazily on each get.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.MetricsApi;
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
public final class MatlocqModule_ProvideMetricsApiFactory implements Factory<MetricsApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideMetricsApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MetricsApi get() {
    // Each call requests a client from the provider and builds through the module again, because
    // nothing is cached here.
    return provideMetricsApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideMetricsApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideMetricsApiFactory(module, apiClientProvider);
  }

  public static MetricsApi provideMetricsApi(MatlocqModule instance, ApiClient apiClient) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMetricsApi(apiClient));
  }
}

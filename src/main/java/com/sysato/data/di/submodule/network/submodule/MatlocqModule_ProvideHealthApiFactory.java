/*
 * Supplies a HealthApi for injection: get resolves an ApiClient from its provider and feeds it to
 * the module's provideHealthApi, with the result checked for null. The client type is the one
 * MatlocqModule_ProvideApiClientFactory builds. create and the constructor only keep references
 * until get.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.HealthApi;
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
public final class MatlocqModule_ProvideHealthApiFactory implements Factory<HealthApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideHealthApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HealthApi get() {
    // The provider is called anew each time, and nothing is memoised in this factory.
    return provideHealthApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideHealthApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideHealthApiFactory(module, apiClientProvider);
  }

  public static HealthApi provideHealthApi(MatlocqModule instance, ApiClient apiClient) {
    // A NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHealthApi(apiClient));
  }
}

/*
 * Creates a LivecamsApi for injection. get resolves an ApiClient, the type built by
 * MatlocqModule_ProvideApiClientFactory, from its provider and passes it to the module's
 * provideLivecamApi. A null result is rejected. create and the constructor just store the module
 * and provider until get runs.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.LivecamsApi;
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
public final class MatlocqModule_ProvideLivecamApiFactory implements Factory<LivecamsApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideLivecamApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public LivecamsApi get() {
    // No instance is cached, so the provider and module are both invoked on every call.
    return provideLivecamApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideLivecamApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideLivecamApiFactory(module, apiClientProvider);
  }

  public static LivecamsApi provideLivecamApi(MatlocqModule instance, ApiClient apiClient) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLivecamApi(apiClient));
  }
}

/*
 * Builds a ConfigurationApi for injection from an ApiClient, which is the type
 * MatlocqModule_ProvideApiClientFactory produces. get pulls the client from the stored provider
 * and hands it to the module's provideConfigurationApi, rejecting a null result. create and the
 * constructor only remember the module and provider, so the client is not requested until get
 * runs.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.ConfigurationApi;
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
public final class MatlocqModule_ProvideConfigurationApiFactory implements Factory<ConfigurationApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideConfigurationApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ConfigurationApi get() {
    // Each call triggers a fresh provider lookup and module call, because this factory keeps no
    // instance of its own.
    return provideConfigurationApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideConfigurationApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideConfigurationApiFactory(module, apiClientProvider);
  }

  public static ConfigurationApi provideConfigurationApi(MatlocqModule instance,
      ApiClient apiClient) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationApi(apiClient));
  }
}

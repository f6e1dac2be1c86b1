/*
 * Produces a WarningsApi from the stored MatlocqModule and an ApiClient drawn from its provider on
 * each get. The static create builds the factory from these two dependencies. The static
 * provideWarningsApi does the module call and the non-null check, so it works without a factory
 * instance.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.WarningsApi;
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
public final class MatlocqModule_ProvideWarningsApiFactory implements Factory<WarningsApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideWarningsApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WarningsApi get() {
    // Nothing is cached, so each call obtains a client and calls the module afresh.
    return provideWarningsApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideWarningsApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideWarningsApiFactory(module, apiClientProvider);
  }

  public static WarningsApi provideWarningsApi(MatlocqModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideWarningsApi(apiClient));
  }
}

/*
 * Turns an ApiClient into a CategoriesApi for injection. get resolves the client from its
 * provider, calls the module's provideCategoriesApi with it, and rejects a null result. The client
 * comes from the ApiClient type built by MatlocqModule_ProvideApiClientFactory. create and the
 * constructor only store the module and provider, so no client is requested before get.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.CategoriesApi;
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
public final class MatlocqModule_ProvideCategoriesApiFactory implements Factory<CategoriesApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideCategoriesApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CategoriesApi get() {
    // Nothing is cached here, so each call requests the client again and builds a new result
    // through the module.
    return provideCategoriesApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideCategoriesApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideCategoriesApiFactory(module, apiClientProvider);
  }

  public static CategoriesApi provideCategoriesApi(MatlocqModule instance, ApiClient apiClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesApi(apiClient));
  }
}

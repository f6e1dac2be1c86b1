/*
 * Yields a VideosApi: get pulls an ApiClient from the provider and forwards it, with the stored
 * MatlocqModule, to provideVideoApi.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.VideosApi;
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
public final class MatlocqModule_ProvideVideoApiFactory implements Factory<VideosApi> {
  private final MatlocqModule module;

  /**
   * Held as a Provider rather than an ApiClient, so no client is obtained when this factory is
   * constructed.
   */
  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideVideoApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public VideosApi get() {
    return provideVideoApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideVideoApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideVideoApiFactory(module, apiClientProvider);
  }

  public static VideosApi provideVideoApi(MatlocqModule instance, ApiClient apiClient) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoApi(apiClient));
  }
}

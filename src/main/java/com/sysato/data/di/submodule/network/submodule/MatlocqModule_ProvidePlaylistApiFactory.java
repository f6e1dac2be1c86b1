/*
 * Supplies a PlaylistApi by passing the stored MatlocqModule and an ApiClient to the module's
 * providePlaylistApi. The ApiClient is fetched from its provider only when get runs. Callers can
 * build the factory with create or the constructor and then call get, or call the static
 * providePlaylistApi directly when they already hold both arguments.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.PlaylistApi;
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
public final class MatlocqModule_ProvidePlaylistApiFactory implements Factory<PlaylistApi> {
  /**
   * Module instance whose providePlaylistApi method builds each result.
   */
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvidePlaylistApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PlaylistApi get() {
    // The factory keeps no instance, so every call fetches a client and reaches the module again.
    return providePlaylistApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvidePlaylistApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvidePlaylistApiFactory(module, apiClientProvider);
  }

  public static PlaylistApi providePlaylistApi(MatlocqModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistApi(apiClient));
  }
}

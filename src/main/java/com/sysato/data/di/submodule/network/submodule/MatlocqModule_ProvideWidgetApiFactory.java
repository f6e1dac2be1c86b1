/*
 * Creates a WidgetApi by calling MatlocqModule.provideWidgetApi with an ApiClient obtained from
 * its provider at request time.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.WidgetApi;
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
public final class MatlocqModule_ProvideWidgetApiFactory implements Factory<WidgetApi> {
  /**
   * Both fields are final and set once in the constructor, so a given factory always uses the same
   * module and provider.
   */
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvideWidgetApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public WidgetApi get() {
    return provideWidgetApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvideWidgetApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvideWidgetApiFactory(module, apiClientProvider);
  }

  public static WidgetApi provideWidgetApi(MatlocqModule instance, ApiClient apiClient) {
    // Rejects a null result with a NullPointerException, so this path never hands out a null
    // WidgetApi.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetApi(apiClient));
  }
}

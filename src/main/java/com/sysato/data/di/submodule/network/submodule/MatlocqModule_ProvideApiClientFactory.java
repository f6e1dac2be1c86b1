/*
 * Builds the ApiClient that every MatlocqModule API factory in this document takes through its
 * Provider<ApiClient>. On each get, an EnvironmentHelper and an OkHttpClient.Builder are resolved
 * from their providers and handed to the module's provideApiClient. The result is checked for
 * null. create and the constructor only record the module and providers, so nothing is resolved
 * until get.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.infrastructure.ApiClient;
import com.sysato.shared.helper.EnvironmentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MatlocqModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final MatlocqModule module;

  private final Provider<EnvironmentHelper> environmentHelperProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public MatlocqModule_ProvideApiClientFactory(MatlocqModule module,
      Provider<EnvironmentHelper> environmentHelperProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.environmentHelperProvider = environmentHelperProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public ApiClient get() {
    // The EnvironmentHelper is resolved before the builder because arguments are evaluated left to
    // right; nothing here reuses an earlier ApiClient.
    return provideApiClient(module, environmentHelperProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static MatlocqModule_ProvideApiClientFactory create(MatlocqModule module,
      Provider<EnvironmentHelper> environmentHelperProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new MatlocqModule_ProvideApiClientFactory(module, environmentHelperProvider, okHttpClientBuilderProvider);
  }

  /**
   * Gives get and direct callers one path, so both get the same null check on the module's result.
   */
  public static ApiClient provideApiClient(MatlocqModule instance,
      EnvironmentHelper environmentHelper, OkHttpClient.Builder okHttpClientBuilder) {
    // Throws a NullPointerException if provideApiClient returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(environmentHelper, okHttpClientBuilder));
  }
}

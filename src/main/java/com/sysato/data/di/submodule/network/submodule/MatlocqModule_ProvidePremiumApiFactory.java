/*
 * Builds a PremiumApi by handing an ApiClient, taken from its provider only when get runs, to
 * MatlocqModule.providePremiumApi. The instance path (create, then get) and the static
 * providePremiumApi go through the same null check, so both fail the same way.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.matlocq.PremiumApi;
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
public final class MatlocqModule_ProvidePremiumApiFactory implements Factory<PremiumApi> {
  private final MatlocqModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MatlocqModule_ProvidePremiumApiFactory(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PremiumApi get() {
    return providePremiumApi(module, apiClientProvider.get());
  }

  public static MatlocqModule_ProvidePremiumApiFactory create(MatlocqModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MatlocqModule_ProvidePremiumApiFactory(module, apiClientProvider);
  }

  public static PremiumApi providePremiumApi(MatlocqModule instance, ApiClient apiClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumApi(apiClient));
  }
}

/*
 * Supplies a PrivacyProtocolApi built by PrivacyProtocolModule.providesPrivacyProtocolApi from an
 * OkHttpClient.Builder. It uses neither a finished client nor the ApiClient that the MatlocqModule
 * factories depend on. The builder is fetched from its provider only when get runs. The static
 * providesPrivacyProtocolApi performs the module call and the non-null check.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.privacy.PrivacyProtocolApi;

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
public final class PrivacyProtocolModule_ProvidesPrivacyProtocolApiFactory implements Factory<PrivacyProtocolApi> {
  private final PrivacyProtocolModule module;

  /**
   * The module receives a Builder it must still build itself. Whether two get calls share one
   * builder depends on the binding behind this provider.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public PrivacyProtocolModule_ProvidesPrivacyProtocolApiFactory(PrivacyProtocolModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public PrivacyProtocolApi get() {
    return providesPrivacyProtocolApi(module, okHttpClientBuilderProvider.get());
  }

  public static PrivacyProtocolModule_ProvidesPrivacyProtocolApiFactory create(
      PrivacyProtocolModule module, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new PrivacyProtocolModule_ProvidesPrivacyProtocolApiFactory(module, okHttpClientBuilderProvider);
  }

  public static PrivacyProtocolApi providesPrivacyProtocolApi(PrivacyProtocolModule instance,
      OkHttpClient.Builder okHttpClientBuilder) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyProtocolApi(okHttpClientBuilder));
  }
}

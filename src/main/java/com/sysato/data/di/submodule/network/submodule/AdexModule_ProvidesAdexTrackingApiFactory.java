/*
 * Builds an AdexTrackingApi for injection from an Android Context and an OkHttpClient.Builder,
 * each resolved from its own provider when get runs. Both values go to the module's
 * providesAdexTrackingApi, and the result is checked for null before it is returned. create and
 * the constructor only store the module and the two providers, so no provider is touched until get
 * is called.
 */
package com.sysato.data.di.submodule.network.submodule;

import android.content.Context;

import com.sysato.data.api.adex.AdexTrackingApi;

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
public final class AdexModule_ProvidesAdexTrackingApiFactory implements Factory<AdexTrackingApi> {
  private final AdexModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public AdexModule_ProvidesAdexTrackingApiFactory(AdexModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public AdexTrackingApi get() {
    // Java evaluates arguments left to right, so the Context is fetched before the builder; a
    // provider that throws aborts the call before the module method runs.
    return providesAdexTrackingApi(module, contextProvider.get(), okHttpClientBuilderProvider.get());
  }

  public static AdexModule_ProvidesAdexTrackingApiFactory create(AdexModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new AdexModule_ProvidesAdexTrackingApiFactory(module, contextProvider, okHttpClientBuilderProvider);
  }

  /**
   * Shared by get and any caller that already holds a Context and builder; it adds only the null
   * check to the module call.
   */
  public static AdexTrackingApi providesAdexTrackingApi(AdexModule instance, Context context,
      OkHttpClient.Builder okHttpClientBuilder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdexTrackingApi(context, okHttpClientBuilder));
  }
}

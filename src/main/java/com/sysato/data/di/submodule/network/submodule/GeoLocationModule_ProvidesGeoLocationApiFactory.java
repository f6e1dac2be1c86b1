/*
 * Creates a GeoLocationApi for injection from an OkHttpClient.Builder alone, which is obtained
 * from the stored provider when get runs. The builder is passed to the module's
 * providesGeoLocationApi, and a null return is turned into an exception. create and the
 * constructor just keep the module and provider for later, so building happens lazily, once per
 * get call.
 */
package com.sysato.data.di.submodule.network.submodule;

import com.sysato.data.api.geolocation.GeoLocationApi;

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
public final class GeoLocationModule_ProvidesGeoLocationApiFactory implements Factory<GeoLocationApi> {
  private final GeoLocationModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public GeoLocationModule_ProvidesGeoLocationApiFactory(GeoLocationModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public GeoLocationApi get() {
    // A new builder request goes to the provider on each call; this factory holds no cached
    // GeoLocationApi.
    return providesGeoLocationApi(module, okHttpClientBuilderProvider.get());
  }

  public static GeoLocationModule_ProvidesGeoLocationApiFactory create(GeoLocationModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new GeoLocationModule_ProvidesGeoLocationApiFactory(module, okHttpClientBuilderProvider);
  }

  public static GeoLocationApi providesGeoLocationApi(GeoLocationModule instance,
      OkHttpClient.Builder okHttpClientBuilder) {
    // A null from the module method causes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesGeoLocationApi(okHttpClientBuilder));
  }
}

/*
 * Dagger-generated factory that builds MapsRemote from providers of Retrofit and WebserviceUtils.
 * get() resolves both providers and passes the results to newInstance. The static create and
 * newInstance methods let generated code build either the factory or the object directly.
 */
package com.sysato.androidclient.content.maply.rwds;

import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapsRemote_Factory implements Factory<MapsRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  public MapsRemote_Factory(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    this.retrofitProvider = retrofitProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MapsRemote get() {
    // Builds a new MapsRemote on every call. Singleton scoping comes from the component that wraps
    // this factory, as the ScopeMetadata records.
    return newInstance(retrofitProvider.get(), utilsProvider.get());
  }

  public static MapsRemote_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<WebserviceUtils> utilsProvider) {
    return new MapsRemote_Factory(retrofitProvider, utilsProvider);
  }

  public static MapsRemote newInstance(Retrofit retrofit, WebserviceUtils utils) {
    return new MapsRemote(retrofit, utils);
  }
}

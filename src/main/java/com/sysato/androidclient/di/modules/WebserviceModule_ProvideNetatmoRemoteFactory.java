/*
 * Dagger factory that yields a NetatmoRemote by passing a Context, WebserviceUtils and
 * WeatherGson, each from its own provider, to the WebserviceModule's provide method. get resolves
 * all three on every call, in parameter order, and goes through the static helper, which throws
 * NullPointerException on a null result. create and the constructor only store the module and
 * providers. Singleton scope appears as metadata only.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.webservices.NetatmoRemote;
import com.sysato.data.api.corelegacy.WeatherGson;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebserviceModule_ProvideNetatmoRemoteFactory implements Factory<NetatmoRemote> {
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  private final Provider<WeatherGson> weatherGsonProvider;

  public WebserviceModule_ProvideNetatmoRemoteFactory(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider,
      Provider<WeatherGson> weatherGsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.weatherGsonProvider = weatherGsonProvider;
  }

  @Override
  public NetatmoRemote get() {
    // Context is fetched first, then the utilities, then the Gson wrapper. A failure in an earlier
    // provider stops the later ones from being called.
    return provideNetatmoRemote(module, contextProvider.get(), utilsProvider.get(), weatherGsonProvider.get());
  }

  public static WebserviceModule_ProvideNetatmoRemoteFactory create(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider,
      Provider<WeatherGson> weatherGsonProvider) {
    return new WebserviceModule_ProvideNetatmoRemoteFactory(module, contextProvider, utilsProvider, weatherGsonProvider);
  }

  // The helper's parameter names differ from the provider field names (utils, gson), but the
  // values are passed through in the same positions.
  public static NetatmoRemote provideNetatmoRemote(WebserviceModule instance, Context context,
      WebserviceUtils utils, WeatherGson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetatmoRemote(context, utils, gson));
  }
}

/*
 * Supplies the Retrofit client to the graph by resolving its three inputs, Context,
 * WebserviceUtils and WeatherGson, from their providers and handing them to
 * WebserviceModule.provideRetrofit through the static helper. The providers are read in that order
 * on each get() call, and the helper fails fast if the module returns null. The Singleton scope
 * appears only as metadata; this class calls the module again, and so builds a new Retrofit with
 * its own OkHttpClient, every time get() runs.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.data.api.corelegacy.WeatherGson;
import com.sysato.data.api.corelegacy.WebserviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebserviceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final WebserviceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WebserviceUtils> utilsProvider;

  private final Provider<WeatherGson> weatherGsonProvider;

  public WebserviceModule_ProvideRetrofitFactory(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider,
      Provider<WeatherGson> weatherGsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.weatherGsonProvider = weatherGsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each provider is resolved here rather than in the constructor, so building the factory never
    // triggers creation of its dependencies.
    return provideRetrofit(module, contextProvider.get(), utilsProvider.get(), weatherGsonProvider.get());
  }

  public static WebserviceModule_ProvideRetrofitFactory create(WebserviceModule module,
      Provider<Context> contextProvider, Provider<WebserviceUtils> utilsProvider,
      Provider<WeatherGson> weatherGsonProvider) {
    return new WebserviceModule_ProvideRetrofitFactory(module, contextProvider, utilsProvider, weatherGsonProvider);
  }

  public static Retrofit provideRetrofit(WebserviceModule instance, Context context,
      WebserviceUtils webserviceUtils, WeatherGson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(context, webserviceUtils, gson));
  }
}

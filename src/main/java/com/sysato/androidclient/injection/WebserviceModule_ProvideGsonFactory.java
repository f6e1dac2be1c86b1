/*
 * Supplies the WeatherGson instance from WebserviceModule.provideGson, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.webservices.core.WeatherGson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebserviceModule_ProvideGsonFactory implements Factory<WeatherGson> {
  private final WebserviceModule module;

  public WebserviceModule_ProvideGsonFactory(WebserviceModule module) {
    this.module = module;
  }

  @Override
  public WeatherGson get() {
    return provideGson(module);
  }

  public static WebserviceModule_ProvideGsonFactory create(WebserviceModule module) {
    return new WebserviceModule_ProvideGsonFactory(module);
  }

  /**
   * Each call asks the module again. A null result is rejected with a NullPointerException rather
   * than returned.
   */
  public static WeatherGson provideGson(WebserviceModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

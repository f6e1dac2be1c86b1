/*
 * Supplies WeatherDataUtils by passing the Context from contextProvider and the stored AppModule
 * to the static provideWeatherDataUtils, which calls the module method. get() and the static
 * helper share one path. A null result from the module is turned into a NullPointerException
 * rather than injected.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.utils.WeatherDataUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWeatherDataUtilsFactory implements Factory<WeatherDataUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWeatherDataUtilsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherDataUtils get() {
    // Each call performs a fresh Context lookup and module call; nothing is memoized.
    return provideWeatherDataUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideWeatherDataUtilsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWeatherDataUtilsFactory(module, contextProvider);
  }

  public static WeatherDataUtils provideWeatherDataUtils(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideWeatherDataUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

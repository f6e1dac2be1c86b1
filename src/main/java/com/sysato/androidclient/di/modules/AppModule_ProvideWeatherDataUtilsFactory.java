/*
 * Supplies WeatherDataUtils built from an Android Context by AppModule.provideWeatherDataUtils.
 * Each get() fetches the context and calls the module once; no instance is cached in this class
 * despite the recorded singleton scope.
 */
package com.sysato.androidclient.di.modules;

import android.content.Context;

import com.sysato.androidclient.utils.WeatherDataUtils;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // The weather formatter factory in this package takes a WeatherDataUtils provider as its only
    // input.
    return provideWeatherDataUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideWeatherDataUtilsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWeatherDataUtilsFactory(module, contextProvider);
  }

  public static WeatherDataUtils provideWeatherDataUtils(AppModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherDataUtils(context));
  }
}

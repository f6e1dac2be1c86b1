/*
 * Turns a WeatherDataUtils into a WeatherFormatter through AppModule.provideWeatherFormatter. The
 * single provider is read inside get() and its value passed straight to the module, once per call.
 * The singleton scope is only recorded here, not enforced.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.shared.format.WeatherFormatter;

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
public final class AppModule_ProvideWeatherFormatterFactory implements Factory<WeatherFormatter> {
  private final AppModule module;

  // Its type matches what the WeatherDataUtils factory in this package supplies.
  private final Provider<WeatherDataUtils> weatherDataUtilsProvider;

  public AppModule_ProvideWeatherFormatterFactory(AppModule module,
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    this.module = module;
    this.weatherDataUtilsProvider = weatherDataUtilsProvider;
  }

  @Override
  public WeatherFormatter get() {
    return provideWeatherFormatter(module, weatherDataUtilsProvider.get());
  }

  public static AppModule_ProvideWeatherFormatterFactory create(AppModule module,
      Provider<WeatherDataUtils> weatherDataUtilsProvider) {
    return new AppModule_ProvideWeatherFormatterFactory(module, weatherDataUtilsProvider);
  }

  public static WeatherFormatter provideWeatherFormatter(AppModule instance,
      WeatherDataUtils weatherDataUtils) {
    // The null check makes a null formatter from the module fail at once with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherFormatter(weatherDataUtils));
  }
}

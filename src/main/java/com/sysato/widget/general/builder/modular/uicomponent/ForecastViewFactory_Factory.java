/*
 * Builds ForecastViewFactory objects for Dagger from a Context provider and a WeatherFormatter
 * provider. get resolves both once per call and passes them to newInstance, which constructs a new
 * ForecastViewFactory each time. create and the constructor only store the providers.
 */
package com.sysato.widget.general.builder.modular.uicomponent;

import android.content.Context;

import com.sysato.shared.format.WeatherFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForecastViewFactory_Factory implements Factory<ForecastViewFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<WeatherFormatter> weatherFormatterProvider;

  public ForecastViewFactory_Factory(Provider<Context> contextProvider,
      Provider<WeatherFormatter> weatherFormatterProvider) {
    this.contextProvider = contextProvider;
    this.weatherFormatterProvider = weatherFormatterProvider;
  }

  @Override
  public ForecastViewFactory get() {
    // Each call builds a new ForecastViewFactory. Whether the WeatherFormatter inside it is shared
    // across calls depends on how that provider is bound.
    return newInstance(contextProvider.get(), weatherFormatterProvider.get());
  }

  public static ForecastViewFactory_Factory create(Provider<Context> contextProvider,
      Provider<WeatherFormatter> weatherFormatterProvider) {
    return new ForecastViewFactory_Factory(contextProvider, weatherFormatterProvider);
  }

  public static ForecastViewFactory newInstance(Context context,
      WeatherFormatter weatherFormatter) {
    return new ForecastViewFactory(context, weatherFormatter);
  }
}

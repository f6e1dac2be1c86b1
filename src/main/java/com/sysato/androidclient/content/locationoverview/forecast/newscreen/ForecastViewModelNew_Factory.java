/*
 * Builds a new ForecastViewModelNew from four dependencies: WeatherService, PollenRepository,
 * AppSessionPreferences and FeatureToggleService. get() pulls one value from each stored provider
 * and passes them to newInstance, which calls the constructor in that same order. The empty
 * ScopeMetadata marks the binding as unscoped, so nothing in this factory caches the view model.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.repository.pollen.PollenRepository;
import com.sysato.data.service.weather.WeatherService;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is named, so each get() yields a separate view model object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForecastViewModelNew_Factory implements Factory<ForecastViewModelNew> {
  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<PollenRepository> pollenRepositoryProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public ForecastViewModelNew_Factory(Provider<WeatherService> weatherServiceProvider,
      Provider<PollenRepository> pollenRepositoryProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.weatherServiceProvider = weatherServiceProvider;
    this.pollenRepositoryProvider = pollenRepositoryProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public ForecastViewModelNew get() {
    // All four providers are resolved on every call in argument order. If one fails, the later
    // providers are not asked and no view model is built.
    return newInstance(weatherServiceProvider.get(), pollenRepositoryProvider.get(), appSessionPreferencesProvider.get(), featureToggleServiceProvider.get());
  }

  // Called by generated component code. It only wraps the providers and fetches nothing yet.
  public static ForecastViewModelNew_Factory create(
      Provider<WeatherService> weatherServiceProvider,
      Provider<PollenRepository> pollenRepositoryProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new ForecastViewModelNew_Factory(weatherServiceProvider, pollenRepositoryProvider, appSessionPreferencesProvider, featureToggleServiceProvider);
  }

  // Lets callers that already hold the four values build the view model without providers. The
  // parameter order must match the ForecastViewModelNew constructor.
  public static ForecastViewModelNew newInstance(WeatherService weatherService,
      PollenRepository pollenRepository, AppSessionPreferences appSessionPreferences,
      FeatureToggleService featureToggleService) {
    return new ForecastViewModelNew(weatherService, pollenRepository, appSessionPreferences, featureToggleService);
  }
}

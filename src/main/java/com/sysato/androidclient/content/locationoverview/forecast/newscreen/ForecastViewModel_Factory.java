/*
 * Builds a new ForecastViewModel on every get() from a PollenRepository, FeatureToggleService,
 * AppSessionPreferences and TrackingInterface. It has the same structure as the factory for
 * ForecastViewModelNew, but it takes no WeatherService and adds tracking. Its parameter order also
 * differs, so the two factories cannot be swapped.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.repository.pollen.PollenRepository;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding: nothing here keeps the instance between calls.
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
public final class ForecastViewModel_Factory implements Factory<ForecastViewModel> {
  private final Provider<PollenRepository> pollenRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  // The field is named tracking and not trackingInterface because it follows the constructor
  // parameter name, not the type.
  private final Provider<TrackingInterface> trackingProvider;

  public ForecastViewModel_Factory(Provider<PollenRepository> pollenRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingInterface> trackingProvider) {
    this.pollenRepositoryProvider = pollenRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ForecastViewModel get() {
    // Fetches the four values in the order pollen, feature toggle, session preferences, tracking.
    // A failing provider stops the build before the later ones are called.
    return newInstance(pollenRepositoryProvider.get(), featureToggleServiceProvider.get(), appSessionPreferencesProvider.get(), trackingProvider.get());
  }

  public static ForecastViewModel_Factory create(
      Provider<PollenRepository> pollenRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<TrackingInterface> trackingProvider) {
    // No provider is called here. Resolution waits until get().
    return new ForecastViewModel_Factory(pollenRepositoryProvider, featureToggleServiceProvider, appSessionPreferencesProvider, trackingProvider);
  }

  // Direct construction path. Keep this order in step with the ForecastViewModel constructor,
  // because newInstance passes its arguments positionally.
  public static ForecastViewModel newInstance(PollenRepository pollenRepository,
      FeatureToggleService featureToggleService, AppSessionPreferences appSessionPreferences,
      TrackingInterface tracking) {
    return new ForecastViewModel(pollenRepository, featureToggleService, appSessionPreferences, tracking);
  }
}

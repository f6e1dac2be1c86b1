/*
 * Builds LocationDetailViewModel objects for Dagger from five providers: a weather service,
 * Android SharedPreferences, tracking, feature toggles and a premium repository. The constructor
 * and create only store the providers, and nothing is resolved before get. get pulls one value
 * from each provider and passes them to newInstance, which is the single place that calls the view
 * model constructor.
 */
package com.sysato.androidclient.content.locationdetail.newlist;

import android.content.SharedPreferences;

import com.sysato.billing.repository.premium.PremiumRepository;
import com.sysato.data.service.weather.WeatherService;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, and newInstance always uses new, so each get call yields a
 * distinct view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationDetailViewModel_Factory implements Factory<LocationDetailViewModel> {
  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  public LocationDetailViewModel_Factory(Provider<WeatherService> weatherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    this.weatherServiceProvider = weatherServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
  }

  @Override
  public LocationDetailViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // weather service first. If a provider throws, the call ends before any view model exists.
    return newInstance(weatherServiceProvider.get(), sharedPreferencesProvider.get(), trackingInterfaceProvider.get(), featureToggleServiceProvider.get(), premiumRepositoryProvider.get());
  }

  /**
   * Gives the same factory as the constructor. The five provider types all differ, so passing them
   * in the wrong order fails to compile instead of wiring the wrong value.
   */
  public static LocationDetailViewModel_Factory create(
      Provider<WeatherService> weatherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    return new LocationDetailViewModel_Factory(weatherServiceProvider, sharedPreferencesProvider, trackingInterfaceProvider, featureToggleServiceProvider, premiumRepositoryProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model directly, with no
   * providers involved.
   */
  public static LocationDetailViewModel newInstance(WeatherService weatherService,
      SharedPreferences sharedPreferences, TrackingInterface trackingInterface,
      FeatureToggleService featureToggleService, PremiumRepository premiumRepository) {
    return new LocationDetailViewModel(weatherService, sharedPreferences, trackingInterface, featureToggleService, premiumRepository);
  }
}

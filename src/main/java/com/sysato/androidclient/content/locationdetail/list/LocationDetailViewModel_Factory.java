/*
 * Supplies LocationDetailViewModel instances for Dagger from five providers: weather service,
 * SharedPreferences, tracking, feature toggles and premium repository. get resolves all five in
 * constructor order and hands them to newInstance, the single place the constructor is called. If
 * the view model's constructor parameters change, newInstance, get, the fields, the constructor
 * and create must all change with them in the same order.
 */
package com.sysato.androidclient.content.locationdetail.list;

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
    // All five providers are asked in argument order on every call and nothing is kept. Each get
    // therefore returns a new view model, and a provider that throws stops the ones after it from
    // being asked.
    return newInstance(weatherServiceProvider.get(), sharedPreferencesProvider.get(), trackingInterfaceProvider.get(), featureToggleServiceProvider.get(), premiumRepositoryProvider.get());
  }

  public static LocationDetailViewModel_Factory create(
      Provider<WeatherService> weatherServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<PremiumRepository> premiumRepositoryProvider) {
    return new LocationDetailViewModel_Factory(weatherServiceProvider, sharedPreferencesProvider, trackingInterfaceProvider, featureToggleServiceProvider, premiumRepositoryProvider);
  }

  /**
   * This static path lets code build the view model from ready values with no providers involved.
   * The argument order is the constructor's own, so two parameters of the same type could not be
   * told apart by the compiler.
   */
  public static LocationDetailViewModel newInstance(WeatherService weatherService,
      SharedPreferences sharedPreferences, TrackingInterface trackingInterface,
      FeatureToggleService featureToggleService, PremiumRepository premiumRepository) {
    return new LocationDetailViewModel(weatherService, sharedPreferences, trackingInterface, featureToggleService, premiumRepository);
  }
}

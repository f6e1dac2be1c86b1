/*
 * Produces LocationListViewModel instances for Dagger from eight providers. These supply an
 * AutoLocationManager, a favorite weather list repository, a location facade and location
 * preferences, tracking, video and livecam teaser managers, and feature toggles. The constructor
 * and create only keep the providers. get resolves each one and hands the values to newInstance,
 * the one place that calls the view model constructor.
 */
package com.sysato.androidclient.content.locationlist;

import com.sysato.androidclient.content.locationlist.livecam.LivecamTeaserListManager;
import com.sysato.androidclient.content.locationlist.video.VideoTeaserListManager;
import com.sysato.data.repository.favorite.FavoriteWeatherListRepository;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.tracking.TrackingInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope and newInstance builds a new object, so every get returns a
 * distinct view model. Any sharing of one instance has to happen outside this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationListViewModel_Factory implements Factory<LocationListViewModel> {
  private final Provider<AutoLocationManager> autoLocationManagerProvider;

  private final Provider<FavoriteWeatherListRepository> favoriteWeatherListRepositoryProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  /**
   * Named videosManagerProvider although it supplies a VideoTeaserListManager. The same name
   * appears in the field, the constructor, create and get, so a rename must touch all four.
   */
  private final Provider<VideoTeaserListManager> videosManagerProvider;

  private final Provider<LivecamTeaserListManager> livecamsManagerProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public LocationListViewModel_Factory(Provider<AutoLocationManager> autoLocationManagerProvider,
      Provider<FavoriteWeatherListRepository> favoriteWeatherListRepositoryProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<VideoTeaserListManager> videosManagerProvider,
      Provider<LivecamTeaserListManager> livecamsManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.autoLocationManagerProvider = autoLocationManagerProvider;
    this.favoriteWeatherListRepositoryProvider = favoriteWeatherListRepositoryProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.trackingInterfaceProvider = trackingInterfaceProvider;
    this.videosManagerProvider = videosManagerProvider;
    this.livecamsManagerProvider = livecamsManagerProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public LocationListViewModel get() {
    // The providers are queried left to right, autoLocationManager first and featureToggleService
    // last. If one throws, the ones before it have already run and no view model is returned.
    return newInstance(autoLocationManagerProvider.get(), favoriteWeatherListRepositoryProvider.get(), locationFacadeProvider.get(), locationPreferencesProvider.get(), trackingInterfaceProvider.get(), videosManagerProvider.get(), livecamsManagerProvider.get(), featureToggleServiceProvider.get());
  }

  /**
   * Produces the same factory as the constructor. All eight provider types differ, so a wrong
   * argument order fails to compile rather than wiring silently.
   */
  public static LocationListViewModel_Factory create(
      Provider<AutoLocationManager> autoLocationManagerProvider,
      Provider<FavoriteWeatherListRepository> favoriteWeatherListRepositoryProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<TrackingInterface> trackingInterfaceProvider,
      Provider<VideoTeaserListManager> videosManagerProvider,
      Provider<LivecamTeaserListManager> livecamsManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new LocationListViewModel_Factory(autoLocationManagerProvider, favoriteWeatherListRepositoryProvider, locationFacadeProvider, locationPreferencesProvider, trackingInterfaceProvider, videosManagerProvider, livecamsManagerProvider, featureToggleServiceProvider);
  }

  /**
   * Lets callers build the view model from ready objects with no providers. The argument order is
   * exactly the view model constructor's.
   */
  public static LocationListViewModel newInstance(AutoLocationManager autoLocationManager,
      FavoriteWeatherListRepository favoriteWeatherListRepository, LocationFacade locationFacade,
      LocationPreferences locationPreferences, TrackingInterface trackingInterface,
      VideoTeaserListManager videosManager, LivecamTeaserListManager livecamsManager,
      FeatureToggleService featureToggleService) {
    return new LocationListViewModel(autoLocationManager, favoriteWeatherListRepository, locationFacade, locationPreferences, trackingInterface, videosManager, livecamsManager, featureToggleService);
  }
}

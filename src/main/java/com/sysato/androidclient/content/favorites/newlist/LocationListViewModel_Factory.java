/*
 * Creates LocationListViewModel instances for Dagger from eight dependencies: the automatic
 * location manager, the favorite weather list repository, the location facade and preferences,
 * tracking, the video and livecam teaser managers, and the feature toggle service. get() resolves
 * each provider once and passes the values to newInstance, which calls the constructor, so each
 * get() yields a new view model. The factory keeps no state apart from its providers.
 */
package com.sysato.androidclient.content.favorites.newlist;

import com.sysato.androidclient.content.favorites.newlist.livecam.LivecamTeaserListManager;
import com.sysato.androidclient.content.favorites.newlist.video.VideoTeaserListManager;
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationListViewModel_Factory implements Factory<LocationListViewModel> {
  // If this provider is an AutoLocationManager_Factory that nothing wraps, each view model gets
  // its own manager, because that factory's get() always constructs one.
  private final Provider<AutoLocationManager> autoLocationManagerProvider;

  private final Provider<FavoriteWeatherListRepository> favoriteWeatherListRepositoryProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<TrackingInterface> trackingInterfaceProvider;

  // Named videosManager and livecamsManager to match the constructor parameters they feed, not the
  // teaser list manager types they carry.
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
    // Assignment only; no provider is called while the factory is being built.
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
    // All eight values are passed by position, and every parameter type is different, so a
    // misordering fails to compile instead of silently swapping dependencies.
    return newInstance(autoLocationManagerProvider.get(), favoriteWeatherListRepositoryProvider.get(), locationFacadeProvider.get(), locationPreferencesProvider.get(), trackingInterfaceProvider.get(), videosManagerProvider.get(), livecamsManagerProvider.get(), featureToggleServiceProvider.get());
  }

  // Only wraps the providers in a new factory; nothing is resolved until get() is called.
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

  // Public and static so code that already holds the eight dependencies can build the view model
  // directly. It adds nothing beyond the constructor call, so any setup belongs in
  // LocationListViewModel itself.
  public static LocationListViewModel newInstance(AutoLocationManager autoLocationManager,
      FavoriteWeatherListRepository favoriteWeatherListRepository, LocationFacade locationFacade,
      LocationPreferences locationPreferences, TrackingInterface trackingInterface,
      VideoTeaserListManager videosManager, LivecamTeaserListManager livecamsManager,
      FeatureToggleService featureToggleService) {
    return new LocationListViewModel(autoLocationManager, favoriteWeatherListRepository, locationFacade, locationPreferences, trackingInterface, videosManager, livecamsManager, featureToggleService);
  }
}

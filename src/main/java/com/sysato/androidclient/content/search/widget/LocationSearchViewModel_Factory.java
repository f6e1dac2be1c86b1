/*
 * Creates LocationSearchViewModel instances from six services: search, location repository,
 * location API, place lookup, search journey tracking and feature toggles. The constructor and
 * create only store the providers. They are resolved when get() runs, which fetches one value from
 * each and passes them to newInstance. This class caches no instance, so two get() calls produce
 * two view models even when the providers return shared services.
 */
package com.sysato.androidclient.content.search.widget;

import com.sysato.androidclient.content.metrics.SearchJourneyManager;
import com.sysato.data.service.location.LocationApiService;
import com.sysato.data.service.search.SearchService;
import com.sysato.data.service.search.googleplace.GooglePlaceService;
import com.sysato.location.repository.LocationRepository;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationSearchViewModel_Factory implements Factory<LocationSearchViewModel> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationApiService> locationsApiServiceProvider;

  private final Provider<GooglePlaceService> googleSearchServiceProvider;

  private final Provider<SearchJourneyManager> searchJourneyManagerProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  public LocationSearchViewModel_Factory(Provider<SearchService> searchServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationApiService> locationsApiServiceProvider,
      Provider<GooglePlaceService> googleSearchServiceProvider,
      Provider<SearchJourneyManager> searchJourneyManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationsApiServiceProvider = locationsApiServiceProvider;
    this.googleSearchServiceProvider = googleSearchServiceProvider;
    this.searchJourneyManagerProvider = searchJourneyManagerProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public LocationSearchViewModel get() {
    // Java evaluates the arguments left to right, so searchServiceProvider is asked first and
    // featureToggleServiceProvider last. If any provider throws, the chain stops before the view
    // model is built.
    return newInstance(searchServiceProvider.get(), locationRepositoryProvider.get(), locationsApiServiceProvider.get(), googleSearchServiceProvider.get(), searchJourneyManagerProvider.get(), featureToggleServiceProvider.get());
  }

  public static LocationSearchViewModel_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationApiService> locationsApiServiceProvider,
      Provider<GooglePlaceService> googleSearchServiceProvider,
      Provider<SearchJourneyManager> searchJourneyManagerProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    // Static shortcut for the constructor with no null checks, so a null provider only fails with
    // a NullPointerException once get() is called.
    return new LocationSearchViewModel_Factory(searchServiceProvider, locationRepositoryProvider, locationsApiServiceProvider, googleSearchServiceProvider, searchJourneyManagerProvider, featureToggleServiceProvider);
  }

  public static LocationSearchViewModel newInstance(SearchService searchService,
      LocationRepository locationRepository, LocationApiService locationsApiService,
      GooglePlaceService googleSearchService, SearchJourneyManager searchJourneyManager,
      FeatureToggleService featureToggleService) {
    // Each service is handed to the view model constructor unchanged, in the order its parameters
    // are declared.
    return new LocationSearchViewModel(searchService, locationRepository, locationsApiService, googleSearchService, searchJourneyManager, featureToggleService);
  }
}

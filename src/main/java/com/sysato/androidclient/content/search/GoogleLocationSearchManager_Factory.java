/*
 * Builds GoogleLocationSearchManager objects for the Dagger graph. The constructor or create
 * stores nine providers, one for each constructor argument of the manager. Each call to get pulls
 * one value from every provider and passes them to newInstance, which calls the manager's
 * constructor. The scope metadata on the class is empty, so this factory keeps no instance, and
 * every get returns a new manager. newInstance can also be called with values that are already
 * resolved, so no provider is involved.
 */
package com.sysato.androidclient.content.search;

import com.sysato.androidclient.optimizely.tracking.OptimizelyTracking;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.preferences.GeneralPreferences;
import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService;
import com.sysato.data.service.search.googleplace.GooglePlacesAutocompleteWidgetManager;
import com.sysato.location.repository.LocationRepository;
import com.sysato.tracking.optimizely.OptimizelyCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.GlobalScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoogleLocationSearchManager_Factory implements Factory<GoogleLocationSearchManager> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AppSessionPreferences> sessionPreferencesProvider;

  private final Provider<OptimizelyCore> optimizelyCoreProvider;

  private final Provider<OptimizelyTracking> optimizelyTrackingProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<GooglePlacesAutocompleteWidgetManager> googlePlacesAutocompleteWidgetManagerProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  // Supplies the CoroutineScope handed to the manager as globalScope, the parameter that the
  // GlobalScope qualifier recorded on the class refers to.
  private final Provider<CoroutineScope> globalScopeProvider;

  // Only stores the providers and resolves nothing. Every dependency lookup waits until get is
  // called.
  public GoogleLocationSearchManager_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppSessionPreferences> sessionPreferencesProvider,
      Provider<OptimizelyCore> optimizelyCoreProvider,
      Provider<OptimizelyTracking> optimizelyTrackingProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GooglePlacesAutocompleteWidgetManager> googlePlacesAutocompleteWidgetManagerProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.optimizelyTrackingProvider = optimizelyTrackingProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.googlePlacesAutocompleteWidgetManagerProvider = googlePlacesAutocompleteWidgetManagerProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public GoogleLocationSearchManager get() {
    // Every provider's get runs again on each call. How often a dependency is built anew therefore
    // depends on how that provider is bound, not on this factory. The order of the arguments must
    // match the parameter order of newInstance.
    return newInstance(locationRepositoryProvider.get(), sessionPreferencesProvider.get(), optimizelyCoreProvider.get(), optimizelyTrackingProvider.get(), favoriteRepositoryProvider.get(), googlePlacesAutocompleteWidgetManagerProvider.get(), generalPreferencesProvider.get(), featureToggleServiceProvider.get(), globalScopeProvider.get());
  }

  // Static counterpart of the constructor with the same effect. It also defers every lookup until
  // get.
  public static GoogleLocationSearchManager_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppSessionPreferences> sessionPreferencesProvider,
      Provider<OptimizelyCore> optimizelyCoreProvider,
      Provider<OptimizelyTracking> optimizelyTrackingProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GooglePlacesAutocompleteWidgetManager> googlePlacesAutocompleteWidgetManagerProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new GoogleLocationSearchManager_Factory(locationRepositoryProvider, sessionPreferencesProvider, optimizelyCoreProvider, optimizelyTrackingProvider, favoriteRepositoryProvider, googlePlacesAutocompleteWidgetManagerProvider, generalPreferencesProvider, featureToggleServiceProvider, globalScopeProvider);
  }

  // Builds a manager straight from resolved values. get sends its values through here, so
  // construction happens in one place.
  public static GoogleLocationSearchManager newInstance(LocationRepository locationRepository,
      AppSessionPreferences sessionPreferences, OptimizelyCore optimizelyCore,
      OptimizelyTracking optimizelyTracking, FavoriteRepository favoriteRepository,
      GooglePlacesAutocompleteWidgetManager googlePlacesAutocompleteWidgetManager,
      GeneralPreferences generalPreferences, FeatureToggleService featureToggleService,
      CoroutineScope globalScope) {
    return new GoogleLocationSearchManager(locationRepository, sessionPreferences, optimizelyCore, optimizelyTracking, favoriteRepository, googlePlacesAutocompleteWidgetManager, generalPreferences, featureToggleService, globalScope);
  }
}

/*
 * Supplies LocationAutocompleteRepository instances to Dagger. It holds six providers and, on each
 * get(), resolves them and passes the results to newInstance(), which invokes the constructor with
 * the same argument order. create() and the public constructor are equivalent ways to build the
 * factory. The annotations record a singleton scope and a GlobalScope qualifier, but nothing here
 * caches or checks values, so repeated get() calls build fresh repositories.
 */
package com.sysato.androidclient.content.search;

import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.service.search.SearchService;
import com.sysato.data.service.search.googleplace.GooglePlaceService;
import com.sysato.location.repository.LocationRepository;
import com.sysato.tracking.optimizely.OptimizelyCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.GlobalScope")
@DaggerGenerated
public final class LocationAutocompleteRepository_Factory implements Factory<LocationAutocompleteRepository> {
  private final Provider<SearchService> searchServiceNativeProvider;

  private final Provider<GooglePlaceService> searchServiceGoogleProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AppSessionPreferences> sessionPreferencesProvider;

  private final Provider<OptimizelyCore> optimizelyCoreProvider;

  /**
   * The CoroutineScope bound under the GlobalScope qualifier named in the class annotation; it is
   * passed last to the repository constructor.
   */
  private final Provider<CoroutineScope> globalScopeProvider;

  public LocationAutocompleteRepository_Factory(
      Provider<SearchService> searchServiceNativeProvider,
      Provider<GooglePlaceService> searchServiceGoogleProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppSessionPreferences> sessionPreferencesProvider,
      Provider<OptimizelyCore> optimizelyCoreProvider, Provider<CoroutineScope> globalScopeProvider) {
    this.searchServiceNativeProvider = searchServiceNativeProvider;
    this.searchServiceGoogleProvider = searchServiceGoogleProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public LocationAutocompleteRepository get() {
    // Each provider is asked for a value once per call, in field order; a provider that throws
    // stops construction before the repository is created.
    return newInstance(searchServiceNativeProvider.get(), searchServiceGoogleProvider.get(), locationRepositoryProvider.get(), sessionPreferencesProvider.get(), optimizelyCoreProvider.get(), globalScopeProvider.get());
  }

  public static LocationAutocompleteRepository_Factory create(
      Provider<SearchService> searchServiceNativeProvider,
      Provider<GooglePlaceService> searchServiceGoogleProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AppSessionPreferences> sessionPreferencesProvider,
      Provider<OptimizelyCore> optimizelyCoreProvider, Provider<CoroutineScope> globalScopeProvider) {
    // Only wraps the providers, so nothing is resolved until get() is called.
    return new LocationAutocompleteRepository_Factory(searchServiceNativeProvider, searchServiceGoogleProvider, locationRepositoryProvider, sessionPreferencesProvider, optimizelyCoreProvider, globalScopeProvider);
  }

  /**
   * Takes already-resolved dependencies, letting a caller construct the repository without going
   * through providers; null arguments are passed on unchanged because nothing here checks them.
   */
  public static LocationAutocompleteRepository newInstance(SearchService searchServiceNative,
      GooglePlaceService searchServiceGoogle, LocationRepository locationRepository,
      AppSessionPreferences sessionPreferences, OptimizelyCore optimizelyCore,
      CoroutineScope globalScope) {
    return new LocationAutocompleteRepository(searchServiceNative, searchServiceGoogle, locationRepository, sessionPreferences, optimizelyCore, globalScope);
  }
}

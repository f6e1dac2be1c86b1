/*
 * Builds LocationAutocompleteManager objects for the Dagger graph from a SearchService and a
 * FavoriteRepository. get() reads one value from each provider on every call and passes both to
 * newInstance, which calls the constructor. get() keeps nothing between calls, so it returns a new
 * manager each time; the singleton scope marked on the class is not applied here.
 */
package com.sysato.androidclient.content.search;

import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.service.search.SearchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationAutocompleteManager_Factory implements Factory<LocationAutocompleteManager> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public LocationAutocompleteManager_Factory(Provider<SearchService> searchServiceProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public LocationAutocompleteManager get() {
    // The providers are read here rather than in the constructor, so each manager gets whatever
    // the providers return at that moment. The argument order must match the manager's
    // constructor: search service first, then favorite repository.
    return newInstance(searchServiceProvider.get(), favoriteRepositoryProvider.get());
  }

  // Only wraps the two providers; nothing is resolved until get() is called.
  public static LocationAutocompleteManager_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new LocationAutocompleteManager_Factory(searchServiceProvider, favoriteRepositoryProvider);
  }

  // A static entry point that builds a manager from dependencies the caller already holds, without
  // going through providers.
  public static LocationAutocompleteManager newInstance(SearchService searchService,
      FavoriteRepository favoriteRepository) {
    return new LocationAutocompleteManager(searchService, favoriteRepository);
  }
}

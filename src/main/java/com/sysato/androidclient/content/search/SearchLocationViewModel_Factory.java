/*
 * Builds SearchLocationViewModel objects for the Dagger graph from a LocationApiService, a
 * FavoriteRepository and a CoroutineDispatcher. get() reads each of the three providers on every
 * call and passes the results to newInstance, which calls the constructor. The qualifier metadata
 * lists DispatcherIO, the qualifier on the dispatcher this binding asks for. get() caches nothing,
 * so the singleton scope marked on the class is not applied here.
 */
package com.sysato.androidclient.content.search;

import com.sysato.data.repository.favorite.FavoriteRepository;
import com.sysato.data.service.location.LocationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchLocationViewModel_Factory implements Factory<SearchLocationViewModel> {
  private final Provider<LocationApiService> locationApiServiceProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  // Provides the dispatcher that the DispatcherIO qualifier selects; the view model receives it as
  // a constructor argument.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  // Stores the providers without calling them; no dependency is built until get().
  public SearchLocationViewModel_Factory(Provider<LocationApiService> locationApiServiceProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.locationApiServiceProvider = locationApiServiceProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public SearchLocationViewModel get() {
    // Argument order must match the view model's constructor: location API service, favorite
    // repository, dispatcher.
    return newInstance(locationApiServiceProvider.get(), favoriteRepositoryProvider.get(), dispatcherIOProvider.get());
  }

  // Only wraps the three providers in a new factory.
  public static SearchLocationViewModel_Factory create(
      Provider<LocationApiService> locationApiServiceProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new SearchLocationViewModel_Factory(locationApiServiceProvider, favoriteRepositoryProvider, dispatcherIOProvider);
  }

  // Builds the view model directly from dependencies the caller already holds, without any
  // providers.
  public static SearchLocationViewModel newInstance(LocationApiService locationApiService,
      FavoriteRepository favoriteRepository, CoroutineDispatcher dispatcherIO) {
    return new SearchLocationViewModel(locationApiService, favoriteRepository, dispatcherIO);
  }
}

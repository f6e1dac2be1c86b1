/*
 * Builds AutoLocationViewModel objects by taking one value from each of four providers and passing
 * them to the view model's constructor. The component gets the factory through create. Each later
 * get call asks every provider again, so whether the dependencies are shared or fresh depends on
 * how those providers are scoped. newInstance is the one place that calls the constructor, so code
 * that already holds the four dependencies can build a view model without any providers.
 */
package com.sysato.androidclient.content.favorites.newlist;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.location.legacy.LocationFacade;
import com.sysato.location.legacy.LocationPreferences;
import com.sysato.location.service.DeviceLocationService;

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
    "KotlinInternalInJava"
})
public final class AutoLocationViewModel_Factory implements Factory<AutoLocationViewModel> {
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocationFacade> locationFacadeProvider;

  private final Provider<DeviceLocationService> deviceLocationServiceProvider;

  public AutoLocationViewModel_Factory(Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.locationFacadeProvider = locationFacadeProvider;
    this.deviceLocationServiceProvider = deviceLocationServiceProvider;
  }

  @Override
  public AutoLocationViewModel get() {
    // Providers are read in constructor-parameter order. Because all four types differ, passing
    // arguments in the wrong order would fail to compile rather than silently swap dependencies.
    return newInstance(favoriteDataSourceProvider.get(), locationPreferencesProvider.get(), locationFacadeProvider.get(), deviceLocationServiceProvider.get());
  }

  public static AutoLocationViewModel_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocationFacade> locationFacadeProvider,
      Provider<DeviceLocationService> deviceLocationServiceProvider) {
    return new AutoLocationViewModel_Factory(favoriteDataSourceProvider, locationPreferencesProvider, locationFacadeProvider, deviceLocationServiceProvider);
  }

  public static AutoLocationViewModel newInstance(FavoriteDataSource favoriteDataSource,
      LocationPreferences locationPreferences, LocationFacade locationFacade,
      DeviceLocationService deviceLocationService) {
    return new AutoLocationViewModel(favoriteDataSource, locationPreferences, locationFacade, deviceLocationService);
  }
}

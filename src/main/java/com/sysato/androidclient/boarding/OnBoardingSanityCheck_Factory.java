/*
 * Builds OnBoardingSanityCheck for Dagger. It holds one provider per constructor dependency, and
 * on each get() it asks both providers for a value and passes them to the constructor through
 * newInstance. The singleton scope recorded in its metadata is not applied here: get() does no
 * caching and creates a new object on every call.
 */
package com.sysato.androidclient.boarding;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.location.legacy.LocationPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingSanityCheck_Factory implements Factory<OnBoardingSanityCheck> {
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  public OnBoardingSanityCheck_Factory(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationPreferences> locationPreferencesProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
  }

  @Override
  public OnBoardingSanityCheck get() {
    // Providers are asked in constructor-argument order, favorites first, so a failure in the
    // first provider stops before the second is asked.
    return newInstance(favoriteDataSourceProvider.get(), locationPreferencesProvider.get());
  }

  public static OnBoardingSanityCheck_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<LocationPreferences> locationPreferencesProvider) {
    return new OnBoardingSanityCheck_Factory(favoriteDataSourceProvider, locationPreferencesProvider);
  }

  // Static path that skips the providers, so callers that already hold both dependencies can build
  // the check directly.
  public static OnBoardingSanityCheck newInstance(FavoriteDataSource favoriteDataSource,
      LocationPreferences locationPreferences) {
    return new OnBoardingSanityCheck(favoriteDataSource, locationPreferences);
  }
}

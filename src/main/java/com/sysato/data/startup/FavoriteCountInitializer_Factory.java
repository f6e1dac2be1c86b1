/*
 * Builds FavoriteCountInitializer instances from a FavoriteDataSource, GeneralPreferences and a
 * CoroutineDispatcher. get() resolves all three providers and passes the values to newInstance,
 * which calls the constructor. create only stores the providers and resolves nothing. No scope is
 * recorded, so each get() produces a new initializer.
 */
package com.sysato.data.startup;

import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.interfaces.GeneralPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.sysato.shared.di.DispatcherIO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteCountInitializer_Factory implements Factory<FavoriteCountInitializer> {
  private final Provider<FavoriteDataSource> favoriteDataSourceProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  // Source of the dispatcher that the initializer receives as dispatcherIO, taken from the
  // DispatcherIO binding.
  private final Provider<CoroutineDispatcher> dispatcherIOProvider;

  public FavoriteCountInitializer_Factory(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    this.favoriteDataSourceProvider = favoriteDataSourceProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.dispatcherIOProvider = dispatcherIOProvider;
  }

  @Override
  public FavoriteCountInitializer get() {
    // The arguments must follow the constructor's parameter order: data source, then preferences,
    // then dispatcher. All three providers are asked again on every call.
    return newInstance(favoriteDataSourceProvider.get(), generalPreferencesProvider.get(), dispatcherIOProvider.get());
  }

  public static FavoriteCountInitializer_Factory create(
      Provider<FavoriteDataSource> favoriteDataSourceProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider) {
    return new FavoriteCountInitializer_Factory(favoriteDataSourceProvider, generalPreferencesProvider, dispatcherIOProvider);
  }

  public static FavoriteCountInitializer newInstance(FavoriteDataSource favoriteDataSource,
      GeneralPreferences generalPreferences, CoroutineDispatcher dispatcherIO) {
    return new FavoriteCountInitializer(favoriteDataSource, generalPreferences, dispatcherIO);
  }
}

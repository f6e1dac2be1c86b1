/*
 * Produces a SkiDataProvider by calling AppModule.provideSkiDataProvider with four dependencies:
 * SkiPreferences, SearchRemote, MyFavoriteBO and SkiRemote. Each dependency comes from its own
 * Provider field, set once in the constructor. The static create and provideSkiDataProvider
 * helpers let callers either build the factory or invoke the module method directly with values
 * they already hold.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.snow.api.SkiRemote;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.snow.data.SkiPreferences;
import com.sysato.androidclient.webservices.SearchRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideSkiDataProviderFactory implements Factory<SkiDataProvider> {
  private final AppModule module;

  private final Provider<SkiPreferences> skiPreferencesProvider;

  private final Provider<SearchRemote> searchRemoteProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<SkiRemote> skiRemoteProvider;

  /**
   * The parameter order here and in create must match the field assignments below. Swapping two
   * Providers of different types would not compile, but reordering them in the calls would.
   */
  public AppModule_ProvideSkiDataProviderFactory(AppModule module,
      Provider<SkiPreferences> skiPreferencesProvider, Provider<SearchRemote> searchRemoteProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider, Provider<SkiRemote> skiRemoteProvider) {
    this.module = module;
    this.skiPreferencesProvider = skiPreferencesProvider;
    this.searchRemoteProvider = searchRemoteProvider;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
    this.skiRemoteProvider = skiRemoteProvider;
  }

  @Override
  public SkiDataProvider get() {
    // All four providers are resolved on every call, in this argument order, before the module
    // method runs. If any of them throws, the module is not called.
    return provideSkiDataProvider(module, skiPreferencesProvider.get(), searchRemoteProvider.get(), myFavoriteBOProvider.get(), skiRemoteProvider.get());
  }

  public static AppModule_ProvideSkiDataProviderFactory create(AppModule module,
      Provider<SkiPreferences> skiPreferencesProvider, Provider<SearchRemote> searchRemoteProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider, Provider<SkiRemote> skiRemoteProvider) {
    return new AppModule_ProvideSkiDataProviderFactory(module, skiPreferencesProvider, searchRemoteProvider, myFavoriteBOProvider, skiRemoteProvider);
  }

  public static SkiDataProvider provideSkiDataProvider(AppModule instance,
      SkiPreferences skiPreferences, SearchRemote searchRemote, MyFavoriteBO myFavoriteBO,
      SkiRemote skiRemote) {
    // The result passes through checkNotNullFromProvides, which throws a NullPointerException when
    // the module returns null, so injection sites never receive a null SkiDataProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideSkiDataProvider(skiPreferences, searchRemote, myFavoriteBO, skiRemote));
  }
}

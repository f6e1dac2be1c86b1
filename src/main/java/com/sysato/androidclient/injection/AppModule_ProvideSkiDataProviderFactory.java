/*
 * Supplies a SkiDataProvider built by AppModule.provideSkiDataProvider from ski preferences, a
 * search remote, favorites and a ski remote. The four providers are stored at construction and
 * resolved together, in that order, on each get(). The static provideSkiDataProvider then calls
 * the module and rejects a null result. create is a static alternative to the constructor with the
 * same parameter order.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.favorites.MyFavoriteBO;
import com.sysato.androidclient.snow.api.SkiRemote;
import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.snow.data.SkiPreferences;
import com.sysato.androidclient.webservices.SearchRemote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSkiDataProviderFactory implements Factory<SkiDataProvider> {
  private final AppModule module;

  private final Provider<SkiPreferences> skiPreferencesProvider;

  private final Provider<SearchRemote> searchRemoteProvider;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  private final Provider<SkiRemote> skiRemoteProvider;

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
    // Each get() fetches all four dependencies afresh from their providers before calling the
    // module; the order of these calls follows the module method's parameter list.
    return provideSkiDataProvider(module, skiPreferencesProvider.get(), searchRemoteProvider.get(), myFavoriteBOProvider.get(), skiRemoteProvider.get());
  }

  public static AppModule_ProvideSkiDataProviderFactory create(AppModule module,
      Provider<SkiPreferences> skiPreferencesProvider, Provider<SearchRemote> searchRemoteProvider,
      Provider<MyFavoriteBO> myFavoriteBOProvider, Provider<SkiRemote> skiRemoteProvider) {
    return new AppModule_ProvideSkiDataProviderFactory(module, skiPreferencesProvider, searchRemoteProvider, myFavoriteBOProvider, skiRemoteProvider);
  }

  public static SkiDataProvider provideSkiDataProvider(AppModule instance,
      SkiPreferences skiPreferences, SearchRemote searchApi, MyFavoriteBO myFavoriteBO,
      SkiRemote skiRemote) {
    // The SearchRemote arrives under the name searchApi but is passed by position, so the name has
    // no effect. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSkiDataProvider(skiPreferences, searchApi, myFavoriteBO, skiRemote), "Cannot return null from a non-@Nullable @Provides method");
  }
}

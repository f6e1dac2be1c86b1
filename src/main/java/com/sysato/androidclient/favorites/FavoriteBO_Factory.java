/*
 * Dagger factory that builds FavoriteBO from five providers, one for each constructor dependency.
 * The providers are stored when the factory is made and are resolved only when get is called. get
 * passes their values to newInstance, which calls the FavoriteBO constructor directly. The static
 * create method builds the factory from providers, while newInstance skips providers and takes
 * ready dependencies.
 */
package com.sysato.androidclient.favorites;

import com.sysato.data.database.favorite.MyFavoriteDao;
import com.sysato.data.datasource.pollenregion.PollenRegionsDataSource;
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource;
import com.sysato.data.repository.favorite.FavoriteRegionRepository;
import com.sysato.data.repository.favorite.FavoriteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records the Singleton scope of FavoriteBO, but this class caches nothing.
 * Each get call builds a new FavoriteBO, so any reuse of one instance depends on the component
 * wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteBO_Factory implements Factory<FavoriteBO> {
  // Each provider is queried only inside get, never in the constructor, so building the factory
  // does not create any dependency.
  private final Provider<MyFavoriteDao> myFavoriteDaoProvider;

  private final Provider<PollenRegionsDataSource> pollenRegionsDataSourceProvider;

  private final Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider;

  private final Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public FavoriteBO_Factory(Provider<MyFavoriteDao> myFavoriteDaoProvider,
      Provider<PollenRegionsDataSource> pollenRegionsDataSourceProvider,
      Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider,
      Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.myFavoriteDaoProvider = myFavoriteDaoProvider;
    this.pollenRegionsDataSourceProvider = pollenRegionsDataSourceProvider;
    this.widgetSettingsDataSourceProvider = widgetSettingsDataSourceProvider;
    this.favoriteRegionRepositoryProvider = favoriteRegionRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public FavoriteBO get() {
    // Calls each provider once per get, in constructor-argument order, and hands the results to
    // newInstance.
    return newInstance(myFavoriteDaoProvider.get(), pollenRegionsDataSourceProvider.get(), widgetSettingsDataSourceProvider.get(), favoriteRegionRepositoryProvider.get(), favoriteRepositoryProvider.get());
  }

  // Equivalent to calling the constructor; it stores the five providers without touching them.
  public static FavoriteBO_Factory create(Provider<MyFavoriteDao> myFavoriteDaoProvider,
      Provider<PollenRegionsDataSource> pollenRegionsDataSourceProvider,
      Provider<WidgetSettingsDataSource> widgetSettingsDataSourceProvider,
      Provider<FavoriteRegionRepository> favoriteRegionRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new FavoriteBO_Factory(myFavoriteDaoProvider, pollenRegionsDataSourceProvider, widgetSettingsDataSourceProvider, favoriteRegionRepositoryProvider, favoriteRepositoryProvider);
  }

  public static FavoriteBO newInstance(MyFavoriteDao myFavoriteDao,
      PollenRegionsDataSource pollenRegionsDataSource,
      WidgetSettingsDataSource widgetSettingsDataSource,
      FavoriteRegionRepository favoriteRegionRepository, FavoriteRepository favoriteRepository) {
    return new FavoriteBO(myFavoriteDao, pollenRegionsDataSource, widgetSettingsDataSource, favoriteRegionRepository, favoriteRepository);
  }
}

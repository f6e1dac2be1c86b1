/*
 * Dagger factory that yields a TouristRegionFavoriteBO by wrapping a FavoriteBO from its provider
 * through the AppModule's provide method. get resolves the FavoriteBO on each call and goes
 * through the static helper, which rejects a null result with NullPointerException. Singleton
 * scope is recorded only as metadata, and this class stores no built instance.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.tourist.TouristRegionFavoriteBO;
import com.sysato.androidclient.favorites.FavoriteBO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRegionFavoriteBOFactory implements Factory<TouristRegionFavoriteBO> {
  private final AppModule module;

  private final Provider<FavoriteBO> favoriteBOProvider;

  public AppModule_ProvideRegionFavoriteBOFactory(AppModule module,
      Provider<FavoriteBO> favoriteBOProvider) {
    this.module = module;
    this.favoriteBOProvider = favoriteBOProvider;
  }

  @Override
  public TouristRegionFavoriteBO get() {
    // Whether repeated calls share one FavoriteBO depends on how the component binds that
    // provider, not on this factory.
    return provideRegionFavoriteBO(module, favoriteBOProvider.get());
  }

  public static AppModule_ProvideRegionFavoriteBOFactory create(AppModule module,
      Provider<FavoriteBO> favoriteBOProvider) {
    return new AppModule_ProvideRegionFavoriteBOFactory(module, favoriteBOProvider);
  }

  public static TouristRegionFavoriteBO provideRegionFavoriteBO(AppModule instance,
      FavoriteBO favoriteBO) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionFavoriteBO(favoriteBO));
  }
}

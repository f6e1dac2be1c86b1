/*
 * Supplies a TouristRegionFavoriteBO built by AppModule.provideRegionFavoriteBO from a
 * MyFavoriteBO. get() pulls the MyFavoriteBO from its provider each time it is called and runs the
 * static helper, which throws rather than return null.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.tourist.TouristRegionFavoriteBO;
import com.sysato.androidclient.favorites.MyFavoriteBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRegionFavoriteBOFactory
    implements Factory<TouristRegionFavoriteBO> {
  private final AppModule module;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  public AppModule_ProvideRegionFavoriteBOFactory(AppModule module,
      Provider<MyFavoriteBO> myFavoriteBOProvider) {
    this.module = module;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
  }

  @Override
  public TouristRegionFavoriteBO get() {
    // The favorites dependency is resolved here, on request, so building this factory does not
    // build a MyFavoriteBO.
    return provideRegionFavoriteBO(module, myFavoriteBOProvider.get());
  }

  public static AppModule_ProvideRegionFavoriteBOFactory create(AppModule module,
      Provider<MyFavoriteBO> myFavoriteBOProvider) {
    return new AppModule_ProvideRegionFavoriteBOFactory(module, myFavoriteBOProvider);
  }

  public static TouristRegionFavoriteBO provideRegionFavoriteBO(AppModule instance,
      MyFavoriteBO myFavoriteBO) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRegionFavoriteBO(myFavoriteBO), "Cannot return null from a non-@Nullable @Provides method");
  }
}

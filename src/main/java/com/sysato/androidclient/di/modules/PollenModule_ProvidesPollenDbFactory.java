/*
 * Supplies PollenLocationStorage to the Dagger graph from a MyFavoriteBO. get pulls the
 * MyFavoriteBO from its provider, and the static helper hands it to PollenModule.providesPollenDb
 * and rejects a null result. The PollenModule instance given at construction serves every call.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage;
import com.sysato.androidclient.favorites.MyFavoriteBO;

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
public final class PollenModule_ProvidesPollenDbFactory implements Factory<PollenLocationStorage> {
  private final PollenModule module;

  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  public PollenModule_ProvidesPollenDbFactory(PollenModule module,
      Provider<MyFavoriteBO> myFavoriteBOProvider) {
    this.module = module;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
  }

  // The requested type is PollenLocationStorage while the only input is a MyFavoriteBO. The module
  // method decides how one becomes the other, and this factory adds no caching of its own.
  @Override
  public PollenLocationStorage get() {
    return providesPollenDb(module, myFavoriteBOProvider.get());
  }

  public static PollenModule_ProvidesPollenDbFactory create(PollenModule module,
      Provider<MyFavoriteBO> myFavoriteBOProvider) {
    return new PollenModule_ProvidesPollenDbFactory(module, myFavoriteBOProvider);
  }

  public static PollenLocationStorage providesPollenDb(PollenModule instance,
      MyFavoriteBO myFavoriteBO) {
    return Preconditions.checkNotNullFromProvides(instance.providesPollenDb(myFavoriteBO));
  }
}

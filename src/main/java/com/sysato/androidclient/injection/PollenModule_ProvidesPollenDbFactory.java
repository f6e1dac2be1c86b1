/*
 * Factory for PollenLocationStorage. get() fetches a MyFavoriteBO from its provider and passes it,
 * with the module, to the static providesPollenDb. That method calls PollenModule and throws
 * NullPointerException if the return is null. The factory holds no instance of its own; the
 * component keeps the @Singleton result.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage;
import com.sysato.androidclient.favorites.MyFavoriteBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollenModule_ProvidesPollenDbFactory implements Factory<PollenLocationStorage> {
  private final PollenModule module;

  // Queried on each get(), so the favorites object is resolved lazily.
  private final Provider<MyFavoriteBO> myFavoriteBOProvider;

  public PollenModule_ProvidesPollenDbFactory(PollenModule module,
      Provider<MyFavoriteBO> myFavoriteBOProvider) {
    this.module = module;
    this.myFavoriteBOProvider = myFavoriteBOProvider;
  }

  @Override
  public PollenLocationStorage get() {
    return providesPollenDb(module, myFavoriteBOProvider.get());
  }

  public static PollenModule_ProvidesPollenDbFactory create(PollenModule module,
      Provider<MyFavoriteBO> myFavoriteBOProvider) {
    return new PollenModule_ProvidesPollenDbFactory(module, myFavoriteBOProvider);
  }

  public static PollenLocationStorage providesPollenDb(PollenModule instance,
      MyFavoriteBO favoriteBO) {
    // The method returns the favorites object it was given, now typed as PollenLocationStorage.
    return Preconditions.checkNotNull(instance.providesPollenDb(favoriteBO), "Cannot return null from a non-@Nullable @Provides method");
  }
}

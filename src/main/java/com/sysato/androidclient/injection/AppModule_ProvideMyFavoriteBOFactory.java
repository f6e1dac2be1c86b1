/*
 * Supplies a FavoriteBusinessObject by handing a provided Context to the module's
 * provideMyFavoriteBO and checking the result for null. The static create and proxy methods let
 * the factory be built from outside, or the module method be called directly with the same null
 * check.
 */
package com.sysato.androidclient.injection;

import android.content.Context;

import com.sysato.androidclient.favorites.FavoriteBusinessObject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMyFavoriteBOFactory implements Factory<FavoriteBusinessObject> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMyFavoriteBOFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteBusinessObject get() {
    // Each call makes a fresh module call; this factory holds no instance of its own.
    return proxyProvideMyFavoriteBO(module, contextProvider.get());
  }

  public static AppModule_ProvideMyFavoriteBOFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMyFavoriteBOFactory(module, contextProvider);
  }

  public static FavoriteBusinessObject proxyProvideMyFavoriteBO(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideMyFavoriteBO(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies RatingConfigStorage from SharedPreferences alone; unlike most AppModule factories here,
 * it needs no Context. get() resolves the SharedPreferences and passes it, with the stored module,
 * to providesRatingConfigStorage. That helper calls the module method and rejects null.
 */
package com.sysato.androidclient.injection;

import android.content.SharedPreferences;

import com.sysato.androidclient.rating.RatingConfigStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRatingConfigStorageFactory implements Factory<RatingConfigStorage> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesRatingConfigStorageFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RatingConfigStorage get() {
    // The SharedPreferences is fetched on each call; whether it is the same object each time
    // depends on how that provider is scoped.
    return providesRatingConfigStorage(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidesRatingConfigStorageFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidesRatingConfigStorageFactory(module, sharedPreferencesProvider);
  }

  public static RatingConfigStorage providesRatingConfigStorage(AppModule instance,
      SharedPreferences sharedPreferences) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesRatingConfigStorage(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for RatingConfigStorage: get() asks the provider for SharedPreferences and hands
 * it to the constructor through newInstance, while create only wraps the provider.
 */
package com.sysato.androidclient.rating;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RatingConfigStorage_Factory implements Factory<RatingConfigStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RatingConfigStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RatingConfigStorage get() {
    // Each call builds a new storage object; this factory itself keeps no instance between calls.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RatingConfigStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RatingConfigStorage_Factory(sharedPreferencesProvider);
  }

  public static RatingConfigStorage newInstance(SharedPreferences sharedPreferences) {
    return new RatingConfigStorage(sharedPreferences);
  }
}

/*
 * Builds TemperatureDisplayManager instances from a Context and a SharedPreferences, each supplied
 * by its own Provider. create() stores the two providers in a new factory, get() resolves them,
 * and newInstance() passes them to the constructor in the same order.
 */
package com.sysato.androidclient.content.weatherdisplay;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TemperatureDisplayManager_Factory implements Factory<TemperatureDisplayManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TemperatureDisplayManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Context is resolved before SharedPreferences because Java evaluates arguments left to right;
   * if the first provider throws, the second is never asked. Nothing is cached, so each call
   * builds a new manager.
   */
  @Override
  public TemperatureDisplayManager get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static TemperatureDisplayManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TemperatureDisplayManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static TemperatureDisplayManager newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new TemperatureDisplayManager(context, sharedPreferences);
  }
}

/*
 * Builds RainDisplayManager instances from a Context and a SharedPreferences, each taken from its
 * own Provider. create() wraps the two providers in a new factory. get() resolves both and passes
 * them to newInstance(), which only calls the constructor and can be used directly by callers that
 * already hold the values.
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
public final class RainDisplayManager_Factory implements Factory<RainDisplayManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RainDisplayManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Asks each provider again on every call and keeps nothing, so two calls give two managers
   * unless whatever holds this factory caches the result.
   */
  @Override
  public RainDisplayManager get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static RainDisplayManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RainDisplayManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static RainDisplayManager newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new RainDisplayManager(context, sharedPreferences);
  }
}

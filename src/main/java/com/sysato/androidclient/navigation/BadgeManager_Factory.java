/*
 * Dagger factory that builds BadgeManager from three providers: context, shared preferences and
 * the Gson wrapper. get pulls one value from each provider and passes them to the constructor
 * through newInstance, and create wraps the providers in a new factory.
 */
package com.sysato.androidclient.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.data.api.corelegacy.WeatherGson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BadgeManager_Factory implements Factory<BadgeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WeatherGson> weatherGsonProvider;

  public BadgeManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WeatherGson> weatherGsonProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.weatherGsonProvider = weatherGsonProvider;
  }

  /**
   * Each call builds a new BadgeManager, so its constructor reads the stored seen badge ids from
   * preferences again; there is only one instance only if whatever calls this keeps and reuses the
   * result.
   */
  @Override
  public BadgeManager get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), weatherGsonProvider.get());
  }

  public static BadgeManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WeatherGson> weatherGsonProvider) {
    return new BadgeManager_Factory(contextProvider, sharedPreferencesProvider, weatherGsonProvider);
  }

  /**
   * Static path to the constructor, usable without providers when the three values are already at
   * hand.
   */
  public static BadgeManager newInstance(Context context, SharedPreferences sharedPreferences,
      WeatherGson weatherGson) {
    return new BadgeManager(context, sharedPreferences, weatherGson);
  }
}

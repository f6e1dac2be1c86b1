/*
 * Dagger-generated factory that builds a BadgeManager from a Context, SharedPreferences and a
 * WeatherGson. get() takes one value from each provider and passes them through newInstance in
 * constructor order. The singleton entry in the scope metadata does not affect this class: every
 * get() constructs a new BadgeManager.
 */
package com.sysato.androidclient.navigation.badge;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.data.api.corelegacy.WeatherGson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A single shared BadgeManager needs the caller to cache get()'s result; this factory keeps no
 * instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  @Override
  public BadgeManager get() {
    // The three providers are asked in constructor order on every call.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), weatherGsonProvider.get());
  }

  public static BadgeManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WeatherGson> weatherGsonProvider) {
    return new BadgeManager_Factory(contextProvider, sharedPreferencesProvider, weatherGsonProvider);
  }

  public static BadgeManager newInstance(Context context, SharedPreferences sharedPreferences,
      WeatherGson weatherGson) {
    return new BadgeManager(context, sharedPreferences, weatherGson);
  }
}

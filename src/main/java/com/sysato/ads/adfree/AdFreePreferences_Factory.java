/*
 * Supplies AdFreePreferences objects built from a SharedPreferences instance and a Context, each
 * fetched from its own stored provider. get() resolves the SharedPreferences provider before the
 * Context provider and passes both to newInstance. create is a static alias for the constructor.
 */
package com.sysato.ads.adfree;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdFreePreferences_Factory implements Factory<AdFreePreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public AdFreePreferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdFreePreferences get() {
    // Each call returns a new AdFreePreferences; this factory keeps no instance of its own.
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static AdFreePreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new AdFreePreferences_Factory(sharedPreferencesProvider, contextProvider);
  }

  // Usable without providers when both the preferences and the context are already at hand.
  public static AdFreePreferences newInstance(SharedPreferences sharedPreferences,
      Context context) {
    return new AdFreePreferences(sharedPreferences, context);
  }
}

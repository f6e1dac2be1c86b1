/*
 * Builds PollenPreferences objects by taking a Context and a SharedPreferences from two providers
 * and handing them to the constructor. The component calls create once to store the providers. It
 * then calls get for each object it needs. newInstance does the same construction for callers that
 * already hold both values.
 */
package com.sysato.androidclient.content.pollen.impl;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PollenPreferences_Factory implements Factory<PollenPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PollenPreferences_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
      this.contextProvider = contextProvider;
      this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Nothing is cached here: every call asks both providers again and builds a new object, so the
  // Singleton scope recorded above must be kept by whatever holds this factory.
  @Override
  public PollenPreferences get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static PollenPreferences_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PollenPreferences_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static PollenPreferences newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new PollenPreferences(context, sharedPreferences);
  }
}

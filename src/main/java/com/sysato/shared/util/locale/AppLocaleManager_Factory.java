/*
 * Builds AppLocaleManager for Dagger from a Context and a SharedPreferences instance, each taken
 * from its own provider when get() runs and passed to newInstance in constructor order.
 */
package com.sysato.shared.util.locale;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked singleton only as metadata; sharing one AppLocaleManager depends on whatever wraps this
 * factory, since get() never caches.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppLocaleManager_Factory implements Factory<AppLocaleManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppLocaleManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppLocaleManager get() {
    // Context is requested before SharedPreferences, so any side effects of those providers happen
    // in that order.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppLocaleManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppLocaleManager_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static AppLocaleManager newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new AppLocaleManager(context, sharedPreferences);
  }
}

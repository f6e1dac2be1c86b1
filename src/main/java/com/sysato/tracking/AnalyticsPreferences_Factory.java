/*
 * Builds AnalyticsPreferences for Dagger from four dependencies: a Context, a SharedPreferences
 * instance, a GeneralPreferences and an AppSessionPreferences. The constructor stores one provider
 * per dependency; get() resolves all four, left to right, and passes them to newInstance, whose
 * parameter order must match the AnalyticsPreferences constructor.
 */
package com.sysato.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.preferences.AppSessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope means the binding is unscoped, so every request through this factory yields a
 * separate AnalyticsPreferences object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsPreferences_Factory implements Factory<AnalyticsPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  public AnalyticsPreferences_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
  }

  @Override
  public AnalyticsPreferences get() {
    // Providers are resolved only here, not at construction, so a dependency that fails to build
    // surfaces when an AnalyticsPreferences is first requested.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), generalPreferencesProvider.get(), appSessionPreferencesProvider.get());
  }

  public static AnalyticsPreferences_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<GeneralPreferences> generalPreferencesProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider) {
    return new AnalyticsPreferences_Factory(contextProvider, sharedPreferencesProvider, generalPreferencesProvider, appSessionPreferencesProvider);
  }

  /**
   * Lets code that already holds the four objects build an instance without going through
   * providers.
   */
  public static AnalyticsPreferences newInstance(Context context,
      SharedPreferences sharedPreferences, GeneralPreferences generalPreferences,
      AppSessionPreferences appSessionPreferences) {
    return new AnalyticsPreferences(context, sharedPreferences, generalPreferences, appSessionPreferences);
  }
}

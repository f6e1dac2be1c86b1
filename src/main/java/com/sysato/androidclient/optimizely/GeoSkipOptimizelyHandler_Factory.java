/*
 * Dagger factory for GeoSkipOptimizelyHandler: get() takes an OptimizelyCore and then a
 * GeneralPreferences from their providers and passes both to the handler's constructor through
 * newInstance. No scope is recorded and no instance is kept, so every get() queries both providers
 * again and returns a new handler.
 */
package com.sysato.androidclient.optimizely;

import com.sysato.data.preferences.GeneralPreferences;
import com.sysato.tracking.optimizely.OptimizelyCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoSkipOptimizelyHandler_Factory implements Factory<GeoSkipOptimizelyHandler> {
  private final Provider<OptimizelyCore> optimizelyCoreProvider;

  private final Provider<GeneralPreferences> generalPreferencesProvider;

  public GeoSkipOptimizelyHandler_Factory(Provider<OptimizelyCore> optimizelyCoreProvider,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    this.optimizelyCoreProvider = optimizelyCoreProvider;
    this.generalPreferencesProvider = generalPreferencesProvider;
  }

  @Override
  public GeoSkipOptimizelyHandler get() {
    return newInstance(optimizelyCoreProvider.get(), generalPreferencesProvider.get());
  }

  public static GeoSkipOptimizelyHandler_Factory create(
      Provider<OptimizelyCore> optimizelyCoreProvider,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    return new GeoSkipOptimizelyHandler_Factory(optimizelyCoreProvider, generalPreferencesProvider);
  }

  /**
   * Lets code that already holds both dependencies build a handler without going through
   * providers.
   */
  public static GeoSkipOptimizelyHandler newInstance(OptimizelyCore optimizelyCore,
      GeneralPreferences generalPreferences) {
    return new GeoSkipOptimizelyHandler(optimizelyCore, generalPreferences);
  }
}

/*
 * Builds PollenFeatureImpl from six providers: context, pollen hint preferences, pollen location
 * storage, pollen region data source, app session preferences and a hint evaluator. get fetches
 * one value from each and passes them, in that order, to newInstance, which calls the constructor.
 * The scope metadata marks the type as a singleton, but this factory itself builds a new object on
 * every get; keeping one instance is up to the component that uses it.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;

import com.sysato.androidclient.content.pollen.interfaces.PollenLocationStorage;
import com.sysato.data.datasource.pollenregion.PollenRegionsDataSource;
import com.sysato.data.interfaces.PollenHintPreferences;
import com.sysato.data.preferences.AppSessionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class PollenFeatureImpl_Factory implements Factory<PollenFeatureImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PollenHintPreferences> pollenHintPreferencesProvider;

  private final Provider<PollenLocationStorage> pollenLocationStorageProvider;

  private final Provider<PollenRegionsDataSource> pollenRegionsDataSourceProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  /**
   * The hint evaluator is itself built from pollen hint preferences by
   * PollenHintEvaluator_Factory, so the feature receives that preferences type both directly and
   * through the evaluator.
   */
  private final Provider<PollenHintEvaluator> pollenHintEvaluatorProvider;

  public PollenFeatureImpl_Factory(Provider<Context> contextProvider,
      Provider<PollenHintPreferences> pollenHintPreferencesProvider,
      Provider<PollenLocationStorage> pollenLocationStorageProvider,
      Provider<PollenRegionsDataSource> pollenRegionsDataSourceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<PollenHintEvaluator> pollenHintEvaluatorProvider) {
    this.contextProvider = contextProvider;
    this.pollenHintPreferencesProvider = pollenHintPreferencesProvider;
    this.pollenLocationStorageProvider = pollenLocationStorageProvider;
    this.pollenRegionsDataSourceProvider = pollenRegionsDataSourceProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.pollenHintEvaluatorProvider = pollenHintEvaluatorProvider;
  }

  /**
   * Calls each provider's get once, left to right in constructor order. If any provider throws,
   * construction stops before the constructor runs.
   */
  @Override
  public PollenFeatureImpl get() {
    return newInstance(contextProvider.get(), pollenHintPreferencesProvider.get(), pollenLocationStorageProvider.get(), pollenRegionsDataSourceProvider.get(), appSessionPreferencesProvider.get(), pollenHintEvaluatorProvider.get());
  }

  public static PollenFeatureImpl_Factory create(Provider<Context> contextProvider,
      Provider<PollenHintPreferences> pollenHintPreferencesProvider,
      Provider<PollenLocationStorage> pollenLocationStorageProvider,
      Provider<PollenRegionsDataSource> pollenRegionsDataSourceProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<PollenHintEvaluator> pollenHintEvaluatorProvider) {
    return new PollenFeatureImpl_Factory(contextProvider, pollenHintPreferencesProvider, pollenLocationStorageProvider, pollenRegionsDataSourceProvider, appSessionPreferencesProvider, pollenHintEvaluatorProvider);
  }

  /**
   * Takes plain values in the same order as get supplies them, so callers outside Dagger can build
   * the feature directly.
   */
  public static PollenFeatureImpl newInstance(Context context,
      PollenHintPreferences pollenHintPreferences, PollenLocationStorage pollenLocationStorage,
      PollenRegionsDataSource pollenRegionsDataSource,
      AppSessionPreferences appSessionPreferences, PollenHintEvaluator pollenHintEvaluator) {
    return new PollenFeatureImpl(context, pollenHintPreferences, pollenLocationStorage, pollenRegionsDataSource, appSessionPreferences, pollenHintEvaluator);
  }
}

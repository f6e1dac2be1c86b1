/*
 * Builds PollenHintEvaluator from a pollen hint preferences provider: get fetches the preferences
 * and passes them to newInstance. Despite the singleton scope metadata, the factory makes a new
 * evaluator on every get and leaves caching to the component.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.data.interfaces.PollenHintPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class PollenHintEvaluator_Factory implements Factory<PollenHintEvaluator> {
  private final Provider<PollenHintPreferences> pollenHintPreferencesProvider;

  public PollenHintEvaluator_Factory(Provider<PollenHintPreferences> pollenHintPreferencesProvider) {
    this.pollenHintPreferencesProvider = pollenHintPreferencesProvider;
  }

  /**
   * Fetches the preferences anew on each call, so every evaluator gets whatever the provider
   * returns at that moment.
   */
  @Override
  public PollenHintEvaluator get() {
    return newInstance(pollenHintPreferencesProvider.get());
  }

  public static PollenHintEvaluator_Factory create(
      Provider<PollenHintPreferences> pollenHintPreferencesProvider) {
    return new PollenHintEvaluator_Factory(pollenHintPreferencesProvider);
  }

  public static PollenHintEvaluator newInstance(PollenHintPreferences pollenHintPreferences) {
    return new PollenHintEvaluator(pollenHintPreferences);
  }
}

/*
 * Fills the skiPreferences field of a SkiAreaHintEvaluator from a Provider. create only wraps the
 * provider, injectMembers asks it for a value on each call, and the static injectSkiPreferences
 * writes that value straight into the field.
 */
package com.sysato.androidclient.snow.hint;

import com.sysato.androidclient.snow.data.SkiPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkiAreaHintEvaluator_MembersInjector implements MembersInjector<SkiAreaHintEvaluator> {
  private final Provider<SkiPreferences> skiPreferencesProvider;

  public SkiAreaHintEvaluator_MembersInjector(Provider<SkiPreferences> skiPreferencesProvider) {
    this.skiPreferencesProvider = skiPreferencesProvider;
  }

  public static MembersInjector<SkiAreaHintEvaluator> create(
      Provider<SkiPreferences> skiPreferencesProvider) {
    return new SkiAreaHintEvaluator_MembersInjector(skiPreferencesProvider);
  }

  @Override
  public void injectMembers(SkiAreaHintEvaluator instance) {
    // A fresh get() runs on every call, so whether two evaluators share one SkiPreferences depends
    // on how the provider is bound, not on this class.
    injectSkiPreferences(instance, skiPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.snow.hint.SkiAreaHintEvaluator.skiPreferences")
  public static void injectSkiPreferences(SkiAreaHintEvaluator instance,
      SkiPreferences skiPreferences) {
    instance.skiPreferences = skiPreferences;
  }
}

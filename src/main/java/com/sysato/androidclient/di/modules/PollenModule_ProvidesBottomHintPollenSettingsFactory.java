/*
 * Supplies PollenHintPreferences by passing a GeneralPreferencesImpl from its provider through
 * PollenModule.providesBottomHintPollenSettings, which returns it unchanged. The scope metadata is
 * empty, so the binding is unscoped, and each get() returns whatever object the
 * GeneralPreferencesImpl provider returns at that time. Code asking for pollen hint preferences
 * therefore works on the general preferences object itself.
 */
package com.sysato.androidclient.di.modules;

import com.sysato.data.interfaces.PollenHintPreferences;
import com.sysato.data.preferences.GeneralPreferencesImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollenModule_ProvidesBottomHintPollenSettingsFactory implements Factory<PollenHintPreferences> {
  private final PollenModule module;

  // Source of the preferences object. It is called on every get() because nothing is cached here.
  private final Provider<GeneralPreferencesImpl> generalPreferencesProvider;

  public PollenModule_ProvidesBottomHintPollenSettingsFactory(PollenModule module,
      Provider<GeneralPreferencesImpl> generalPreferencesProvider) {
    this.module = module;
    this.generalPreferencesProvider = generalPreferencesProvider;
  }

  @Override
  public PollenHintPreferences get() {
    // Delegates to the static method so that get() and direct callers follow one path, including
    // the null check.
    return providesBottomHintPollenSettings(module, generalPreferencesProvider.get());
  }

  public static PollenModule_ProvidesBottomHintPollenSettingsFactory create(PollenModule module,
      Provider<GeneralPreferencesImpl> generalPreferencesProvider) {
    return new PollenModule_ProvidesBottomHintPollenSettingsFactory(module, generalPreferencesProvider);
  }

  public static PollenHintPreferences providesBottomHintPollenSettings(PollenModule instance,
      GeneralPreferencesImpl generalPreferences) {
    // The module method returns the object it receives, so this throws a NullPointerException only
    // when the provider returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesBottomHintPollenSettings(generalPreferences));
  }
}

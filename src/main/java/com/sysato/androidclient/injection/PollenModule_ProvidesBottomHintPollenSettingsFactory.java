/*
 * Factory for PollenHintPreferences. get() reads a GeneralPreferences from its provider and hands
 * it, with the module instance, to the static providesBottomHintPollenSettings. That method calls
 * the module and turns a null return into a NullPointerException. The binding is unscoped, so
 * every get() resolves the provider and calls the module again.
 */
package com.sysato.androidclient.injection;

import com.sysato.androidclient.content.pollen.interfaces.forecast.PollenHintPreferences;
import com.sysato.androidclient.utils.GeneralPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollenModule_ProvidesBottomHintPollenSettingsFactory implements Factory<PollenHintPreferences> {
  private final PollenModule module;

  // Consulted on each get(). Whether it returns a fresh GeneralPreferences depends on that
  // provider's scope.
  private final Provider<GeneralPreferences> generalPreferencesProvider;

  public PollenModule_ProvidesBottomHintPollenSettingsFactory(PollenModule module,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    this.module = module;
    this.generalPreferencesProvider = generalPreferencesProvider;
  }

  @Override
  public PollenHintPreferences get() {
    return providesBottomHintPollenSettings(module, generalPreferencesProvider.get());
  }

  public static PollenModule_ProvidesBottomHintPollenSettingsFactory create(PollenModule module,
      Provider<GeneralPreferences> generalPreferencesProvider) {
    return new PollenModule_ProvidesBottomHintPollenSettingsFactory(module, generalPreferencesProvider);
  }

  public static PollenHintPreferences providesBottomHintPollenSettings(PollenModule instance,
      GeneralPreferences generalPreferences) {
    // Fails fast if the module returns null; otherwise it returns the GeneralPreferences it was
    // given, typed as PollenHintPreferences.
    return Preconditions.checkNotNull(instance.providesBottomHintPollenSettings(generalPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills the privacySettings field of an already created preferences object, because that field is
 * set after construction rather than through a constructor. injectMembers fetches PrivacySettings
 * from the provider once per call and routes it through the static setter.
 */
package com.sysato.androidclient.optimizely;

import com.sysato.androidclient.content.privacy.PrivacySettings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OptimizelyPreferences_MembersInjector implements MembersInjector<OptimizelyPreferences> {
  private final Provider<PrivacySettings> privacySettingsProvider;

  public OptimizelyPreferences_MembersInjector(
      Provider<PrivacySettings> privacySettingsProvider) {
    this.privacySettingsProvider = privacySettingsProvider;
  }

  public static MembersInjector<OptimizelyPreferences> create(
      Provider<PrivacySettings> privacySettingsProvider) {
    return new OptimizelyPreferences_MembersInjector(privacySettingsProvider);
  }

  @Override
  public void injectMembers(OptimizelyPreferences instance) {
    injectPrivacySettings(instance, privacySettingsProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package. The annotation
   * names the target field.
   */
  @InjectedFieldSignature("com.sysato.androidclient.optimizely.OptimizelyPreferences.privacySettings")
  public static void injectPrivacySettings(OptimizelyPreferences instance,
      PrivacySettings privacySettings) {
    instance.privacySettings = privacySettings;
  }
}

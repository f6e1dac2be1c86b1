/*
 * Fills the privacySettings field of an existing WcomlocateConfig object. injectMembers obtains a
 * PrivacySettings from the stored provider and hands it to the static injectPrivacySettings, which
 * assigns the field directly, so the field must be visible from this package. create wraps the
 * constructor.
 */
package com.sysato.wcomlocate.prefs;

import com.sysato.shared.privacy.PrivacySettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WcomlocateConfig_MembersInjector implements MembersInjector<WcomlocateConfig> {
  private final Provider<PrivacySettings> privacySettingsProvider;

  public WcomlocateConfig_MembersInjector(Provider<PrivacySettings> privacySettingsProvider) {
    this.privacySettingsProvider = privacySettingsProvider;
  }

  public static MembersInjector<WcomlocateConfig> create(
      Provider<PrivacySettings> privacySettingsProvider) {
    return new WcomlocateConfig_MembersInjector(privacySettingsProvider);
  }

  @Override
  public void injectMembers(WcomlocateConfig instance) {
    // The provider is asked again on every injection, so separate targets may receive separate
    // settings objects.
    injectPrivacySettings(instance, privacySettingsProvider.get());
  }

  @InjectedFieldSignature("com.sysato.wcomlocate.prefs.WcomlocateConfig.privacySettings")
  public static void injectPrivacySettings(WcomlocateConfig instance,
      PrivacySettings privacySettings) {
    // Overwrites any value already in the field; a null argument is stored as it is.
    instance.privacySettings = privacySettings;
  }
}

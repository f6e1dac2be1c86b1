/*
 * Fills the two injected fields of a WarningLevelsSettingsFragment. injectMembers takes one value
 * from each provider and hands it to a static helper, which assigns the fragment's pushPreferences
 * or pushController field directly. Because the fields are written directly, they cannot be
 * private. The helpers can also be called on their own to set a single field.
 */
package com.sysato.androidclient.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarningLevelsSettingsFragment_MembersInjector implements MembersInjector<WarningLevelsSettingsFragment> {
  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<PushController> pushControllerProvider;

  public WarningLevelsSettingsFragment_MembersInjector(
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<PushController> pushControllerProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.pushControllerProvider = pushControllerProvider;
  }

  // Returns the injector as the MembersInjector interface, wrapping the given providers without
  // calling them.
  public static MembersInjector<WarningLevelsSettingsFragment> create(
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<PushController> pushControllerProvider) {
    return new WarningLevelsSettingsFragment_MembersInjector(pushPreferencesProvider, pushControllerProvider);
  }

  @Override
  public void injectMembers(WarningLevelsSettingsFragment instance) {
    // Preferences are set before the controller. Each injectMembers call fetches fresh values from
    // both providers.
    injectPushPreferences(instance, pushPreferencesProvider.get());
    injectPushController(instance, pushControllerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.WarningLevelsSettingsFragment.pushPreferences")
  public static void injectPushPreferences(WarningLevelsSettingsFragment instance,
      PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.WarningLevelsSettingsFragment.pushController")
  public static void injectPushController(WarningLevelsSettingsFragment instance,
      PushController pushController) {
    instance.pushController = pushController;
  }
}

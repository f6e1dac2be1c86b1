/*
 * Sets the pushPreferences field of a WarningPreferenceBase from a Provider. injectMembers asks
 * the provider for a value on every call and passes it to the static setter, which writes the
 * package-visible field directly; the field has to be set before WarningPreferenceBase's
 * constructor reads the stored level.
 */
package com.sysato.androidclient.push;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarningPreferenceBase_MembersInjector implements MembersInjector<WarningPreferenceBase> {
  private final Provider<PushPreferences> pushPreferencesProvider;

  public WarningPreferenceBase_MembersInjector(Provider<PushPreferences> pushPreferencesProvider) {
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  public static MembersInjector<WarningPreferenceBase> create(
      Provider<PushPreferences> pushPreferencesProvider) {
    return new WarningPreferenceBase_MembersInjector(pushPreferencesProvider);
  }

  @Override
  public void injectMembers(WarningPreferenceBase instance) {
    injectPushPreferences(instance, pushPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.WarningPreferenceBase.pushPreferences")
  public static void injectPushPreferences(WarningPreferenceBase instance,
      PushPreferences pushPreferences) {
    instance.pushPreferences = pushPreferences;
  }
}

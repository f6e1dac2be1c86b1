/*
 * Dagger members injector for WarnLocationsPushSettingsFragment. injectMembers resolves a
 * WarnPushController and a WarnLocationsPushSettingsViewModel from their providers and assigns
 * them to the fragment's fields, controller first. Each static inject method writes one field and
 * can be used on its own, and its InjectedFieldSignature names the field it writes. create only
 * wraps the two providers.
 */
package com.sysato.androidclient.push.warnings;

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
public final class WarnLocationsPushSettingsFragment_MembersInjector implements MembersInjector<WarnLocationsPushSettingsFragment> {
  private final Provider<WarnPushController> warnPushControllerProvider;

  private final Provider<WarnLocationsPushSettingsViewModel> warnLocationsPushSettingsViewModelProvider;

  public WarnLocationsPushSettingsFragment_MembersInjector(
      Provider<WarnPushController> warnPushControllerProvider,
      Provider<WarnLocationsPushSettingsViewModel> warnLocationsPushSettingsViewModelProvider) {
    this.warnPushControllerProvider = warnPushControllerProvider;
    this.warnLocationsPushSettingsViewModelProvider = warnLocationsPushSettingsViewModelProvider;
  }

  public static MembersInjector<WarnLocationsPushSettingsFragment> create(
      Provider<WarnPushController> warnPushControllerProvider,
      Provider<WarnLocationsPushSettingsViewModel> warnLocationsPushSettingsViewModelProvider) {
    return new WarnLocationsPushSettingsFragment_MembersInjector(warnPushControllerProvider, warnLocationsPushSettingsViewModelProvider);
  }

  // Both providers are resolved on every call, so whether the fragment shares these objects with
  // others depends on how the providers are scoped.
  @Override
  public void injectMembers(WarnLocationsPushSettingsFragment instance) {
    injectWarnPushController(instance, warnPushControllerProvider.get());
    injectWarnLocationsPushSettingsViewModel(instance, warnLocationsPushSettingsViewModelProvider.get());
  }

  // Assigns the field directly, so the field has to be visible from this package.
  @InjectedFieldSignature("com.sysato.androidclient.push.WarnLocationsPushSettingsFragment.warnPushController")
  public static void injectWarnPushController(WarnLocationsPushSettingsFragment instance,
      WarnPushController warnPushController) {
    instance.warnPushController = warnPushController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.push.WarnLocationsPushSettingsFragment.warnLocationsPushSettingsViewModel")
  public static void injectWarnLocationsPushSettingsViewModel(
      WarnLocationsPushSettingsFragment instance,
      WarnLocationsPushSettingsViewModel warnLocationsPushSettingsViewModel) {
    instance.warnLocationsPushSettingsViewModel = warnLocationsPushSettingsViewModel;
  }
}

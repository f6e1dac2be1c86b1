/*
 * Dagger factory that builds a new WarnLocationsPushSettingsViewModel on every get(), passing in
 * the WarnPushController resolved from its provider. Empty scope metadata leaves the binding
 * unscoped. create wraps the provider, and newInstance builds the view model directly from a
 * controller already in hand.
 */
package com.sysato.androidclient.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarnLocationsPushSettingsViewModel_Factory implements Factory<WarnLocationsPushSettingsViewModel> {
  private final Provider<WarnPushController> warnPushControllerProvider;

  public WarnLocationsPushSettingsViewModel_Factory(
      Provider<WarnPushController> warnPushControllerProvider) {
    this.warnPushControllerProvider = warnPushControllerProvider;
  }

  @Override
  public WarnLocationsPushSettingsViewModel get() {
    return newInstance(warnPushControllerProvider.get());
  }

  public static WarnLocationsPushSettingsViewModel_Factory create(
      Provider<WarnPushController> warnPushControllerProvider) {
    return new WarnLocationsPushSettingsViewModel_Factory(warnPushControllerProvider);
  }

  public static WarnLocationsPushSettingsViewModel newInstance(
      WarnPushController warnPushController) {
    return new WarnLocationsPushSettingsViewModel(warnPushController);
  }
}

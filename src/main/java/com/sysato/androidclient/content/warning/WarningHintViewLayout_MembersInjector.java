/*
 * Assigns the appLocaleManager field of a WarningHintViewLayout from a provider. injectMembers
 * fetches one value per call and passes it to the static setter, which writes the field directly.
 */
package com.sysato.androidclient.content.warning;

import com.sysato.shared.util.locale.AppLocaleManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WarningHintViewLayout_MembersInjector implements MembersInjector<WarningHintViewLayout> {
  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  public WarningHintViewLayout_MembersInjector(
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  public static MembersInjector<WarningHintViewLayout> create(
      Provider<AppLocaleManager> appLocaleManagerProvider) {
    return new WarningHintViewLayout_MembersInjector(appLocaleManagerProvider);
  }

  @Override
  public void injectMembers(WarningHintViewLayout instance) {
    // This replaces the value set by the view's Koin field initializer, so after injection the
    // locale manager comes from the provider. A locale check that onFinishInflate has already made
    // used the earlier value.
    injectAppLocaleManager(instance, appLocaleManagerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.content.warning.WarningHintViewLayout.appLocaleManager")
  public static void injectAppLocaleManager(WarningHintViewLayout instance,
      AppLocaleManager appLocaleManager) {
    instance.appLocaleManager = appLocaleManager;
  }
}

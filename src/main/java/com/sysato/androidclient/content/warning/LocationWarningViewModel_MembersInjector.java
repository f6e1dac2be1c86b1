/*
 * Dagger members injector for LocationWarningViewModel. It keeps a provider of WarningsRemote, and
 * injectMembers fills the view model's warningsRemote field with whatever the provider returns on
 * that call. The static injectWarningsRemote assigns the field from an instance the caller already
 * has.
 */
package com.sysato.androidclient.content.warning;

import com.sysato.androidclient.webservices.WarningsRemote;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationWarningViewModel_MembersInjector implements MembersInjector<LocationWarningViewModel> {
  private final Provider<WarningsRemote> warningsRemoteProvider;

  public LocationWarningViewModel_MembersInjector(
      Provider<WarningsRemote> warningsRemoteProvider) {
    this.warningsRemoteProvider = warningsRemoteProvider;
  }

  public static MembersInjector<LocationWarningViewModel> create(
      Provider<WarningsRemote> warningsRemoteProvider) {
    return new LocationWarningViewModel_MembersInjector(warningsRemoteProvider);
  }

  @Override
  public void injectMembers(LocationWarningViewModel instance) {
    // The provider is queried on each injection, so instances are shared only if the
    // WarningsRemote binding is scoped.
    injectWarningsRemote(instance, warningsRemoteProvider.get());
  }

  /**
   * The annotation names the target field, and the assignment writes it directly, so that field
   * must stay accessible from this package.
   */
  @InjectedFieldSignature("com.sysato.androidclient.content.warning.LocationWarningViewModel.warningsRemote")
  public static void injectWarningsRemote(LocationWarningViewModel instance,
      WarningsRemote warningsRemote) {
    instance.warningsRemote = warningsRemote;
  }
}

/*
 * Dagger MembersInjector that sets the one appSessionManager field of an
 * AppSessionManagerInjectionHelper from a provider. injectMembers fetches a value and hands it to
 * the static injectAppSessionManager, which assigns the field directly, so that field must stay
 * non-private and in this package.
 */
package com.sysato.androidclient.session;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppSessionManagerInjectionHelper_MembersInjector implements MembersInjector<AppSessionManagerInjectionHelper> {
  private final Provider<AppSessionManager> appSessionManagerProvider;

  public AppSessionManagerInjectionHelper_MembersInjector(
      Provider<AppSessionManager> appSessionManagerProvider) {
    this.appSessionManagerProvider = appSessionManagerProvider;
  }

  public static MembersInjector<AppSessionManagerInjectionHelper> create(
      Provider<AppSessionManager> appSessionManagerProvider) {
    return new AppSessionManagerInjectionHelper_MembersInjector(appSessionManagerProvider);
  }

  @Override
  public void injectMembers(AppSessionManagerInjectionHelper instance) {
    // Provider.get runs on every injectMembers call, so injecting the same helper again may assign
    // a different instance unless the binding is scoped.
    injectAppSessionManager(instance, appSessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.session.AppSessionManagerInjectionHelper.appSessionManager")
  public static void injectAppSessionManager(AppSessionManagerInjectionHelper instance,
      AppSessionManager appSessionManager) {
    instance.appSessionManager = appSessionManager;
  }
}

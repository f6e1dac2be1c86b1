/*
 * Fills the single appConfigController field of an AppConfigControllerInjectionHelper from a
 * stored provider. injectMembers fetches one value per call and hands it to the static
 * injectAppConfigController, which does the field write.
 */
package com.sysato.androidclient.config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AppConfigControllerInjectionHelper_MembersInjector implements MembersInjector<AppConfigControllerInjectionHelper> {
  private final Provider<AppConfigController> appConfigControllerProvider;

  public AppConfigControllerInjectionHelper_MembersInjector(
      Provider<AppConfigController> appConfigControllerProvider) {
    this.appConfigControllerProvider = appConfigControllerProvider;
  }

  public static MembersInjector<AppConfigControllerInjectionHelper> create(
      Provider<AppConfigController> appConfigControllerProvider) {
    return new AppConfigControllerInjectionHelper_MembersInjector(appConfigControllerProvider);
  }

  @Override
  public void injectMembers(AppConfigControllerInjectionHelper instance) {
    // Constructing the helper alone leaves appConfigController null. The provider's get() here is
    // what obtains an AppConfigController for it.
    injectAppConfigController(instance, appConfigControllerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.config.AppConfigControllerInjectionHelper.appConfigController")
  public static void injectAppConfigController(AppConfigControllerInjectionHelper instance,
      AppConfigController appConfigController) {
    instance.appConfigController = appConfigController;
  }
}

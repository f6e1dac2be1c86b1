/*
 * Fills the three @Inject fields of AdvertisementController from providers: adFreeController,
 * appSessionPreferences and huwaeiVideoAdConfig. create wraps the providers, and injectMembers
 * pulls one value from each and hands it to the matching static setter. Each setter writes its
 * field directly, so those fields must stay visible within the package for this code to compile.
 */
package com.sysato.androidclient.ads;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.session.AppSessionPreferences;
import com.sysato.androidclient.webservices.HuwaeiVideoAdConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AdvertisementController_MembersInjector implements MembersInjector<AdvertisementController> {
  private final Provider<AdFreeController> adFreeControllerProvider;

  private final Provider<AppSessionPreferences> appSessionPreferencesProvider;

  private final Provider<HuwaeiVideoAdConfig> huwaeiVideoAdConfigProvider;

  public AdvertisementController_MembersInjector(Provider<AdFreeController> adFreeControllerProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<HuwaeiVideoAdConfig> huwaeiVideoAdConfigProvider) {
    this.adFreeControllerProvider = adFreeControllerProvider;
    this.appSessionPreferencesProvider = appSessionPreferencesProvider;
    this.huwaeiVideoAdConfigProvider = huwaeiVideoAdConfigProvider;
  }

  public static MembersInjector<AdvertisementController> create(
      Provider<AdFreeController> adFreeControllerProvider,
      Provider<AppSessionPreferences> appSessionPreferencesProvider,
      Provider<HuwaeiVideoAdConfig> huwaeiVideoAdConfigProvider) {
    return new AdvertisementController_MembersInjector(adFreeControllerProvider, appSessionPreferencesProvider, huwaeiVideoAdConfigProvider);
  }

  @Override
  public void injectMembers(AdvertisementController instance) {
    // The order is fixed: adFreeController, then appSessionPreferences, then huwaeiVideoAdConfig.
    // Each get() runs on every injection, so whether instances are shared depends on the bindings.
    injectAdFreeController(instance, adFreeControllerProvider.get());
    injectAppSessionPreferences(instance, appSessionPreferencesProvider.get());
    injectHuwaeiVideoAdConfig(instance, huwaeiVideoAdConfigProvider.get());
  }

  /**
   * Each static setter can be used alone with a ready value, and the annotation records the fully
   * qualified field it writes.
   */
  @InjectedFieldSignature("com.sysato.androidclient.ads.AdvertisementController.adFreeController")
  public static void injectAdFreeController(AdvertisementController instance,
      AdFreeController adFreeController) {
    instance.adFreeController = adFreeController;
  }

  @InjectedFieldSignature("com.sysato.androidclient.ads.AdvertisementController.appSessionPreferences")
  public static void injectAppSessionPreferences(AdvertisementController instance,
      AppSessionPreferences appSessionPreferences) {
    instance.appSessionPreferences = appSessionPreferences;
  }

  @InjectedFieldSignature("com.sysato.androidclient.ads.AdvertisementController.huwaeiVideoAdConfig")
  public static void injectHuwaeiVideoAdConfig(AdvertisementController instance,
      HuwaeiVideoAdConfig huwaeiVideoAdConfig) {
    instance.huwaeiVideoAdConfig = huwaeiVideoAdConfig;
  }
}

/*
 * Fills the adFreeController field of an AdFreeInjectionHelper. create wraps a provider, and
 * injectMembers takes one value from it and passes it to injectAdFreeController, which assigns the
 * public field.
 */
package com.sysato.androidclient.adfree;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AdFreeInjectionHelper_MembersInjector implements MembersInjector<AdFreeInjectionHelper> {
  private final Provider<AdFreeController> adFreeControllerProvider;

  public AdFreeInjectionHelper_MembersInjector(
      Provider<AdFreeController> adFreeControllerProvider) {
    this.adFreeControllerProvider = adFreeControllerProvider;
  }

  public static MembersInjector<AdFreeInjectionHelper> create(
      Provider<AdFreeController> adFreeControllerProvider) {
    return new AdFreeInjectionHelper_MembersInjector(adFreeControllerProvider);
  }

  @Override
  public void injectMembers(AdFreeInjectionHelper instance) {
    injectAdFreeController(instance, adFreeControllerProvider.get());
  }

  /**
   * The static setter can also be called on its own with a ready value, and the annotation names
   * the exact field it writes.
   */
  @InjectedFieldSignature("com.sysato.androidclient.adfree.AdFreeInjectionHelper.adFreeController")
  public static void injectAdFreeController(AdFreeInjectionHelper instance,
      AdFreeController adFreeController) {
    instance.adFreeController = adFreeController;
  }
}

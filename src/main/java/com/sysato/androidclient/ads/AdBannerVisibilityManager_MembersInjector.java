/*
 * Copies an AdFreeController obtained from a provider into the field of an
 * AdBannerVisibilityManager.
 */
package com.sysato.androidclient.ads;

import com.sysato.androidclient.adfree.AdFreeController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AdBannerVisibilityManager_MembersInjector implements MembersInjector<AdBannerVisibilityManager> {
  private final Provider<AdFreeController> adFreeControllerProvider;

  public AdBannerVisibilityManager_MembersInjector(
      Provider<AdFreeController> adFreeControllerProvider) {
    this.adFreeControllerProvider = adFreeControllerProvider;
  }

  public static MembersInjector<AdBannerVisibilityManager> create(
      Provider<AdFreeController> adFreeControllerProvider) {
    return new AdBannerVisibilityManager_MembersInjector(adFreeControllerProvider);
  }

  @Override
  public void injectMembers(AdBannerVisibilityManager instance) {
    // The provider is asked on every call; whether it returns a shared instance depends on that
    // provider.
    injectAdFreeController(instance, adFreeControllerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.ads.AdBannerVisibilityManager.adFreeController")
  public static void injectAdFreeController(AdBannerVisibilityManager instance,
      AdFreeController adFreeController) {
    // This direct field write works only because the field is package-private and this class is in
    // the same package.
    instance.adFreeController = adFreeController;
  }
}

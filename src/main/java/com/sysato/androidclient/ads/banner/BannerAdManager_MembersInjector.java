/*
 * Fills the adFreeController field of a BannerAdManager. injectMembers takes one AdFreeController
 * from the stored provider on each call and passes it to the static injectAdFreeController, which
 * only writes the field. That static method can also be called directly with an instance obtained
 * elsewhere.
 */
package com.sysato.androidclient.ads.banner;

import com.sysato.androidclient.adfree.AdFreeController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BannerAdManager_MembersInjector implements MembersInjector<BannerAdManager> {
  private final Provider<AdFreeController> adFreeControllerProvider;

  public BannerAdManager_MembersInjector(Provider<AdFreeController> adFreeControllerProvider) {
    this.adFreeControllerProvider = adFreeControllerProvider;
  }

  public static MembersInjector<BannerAdManager> create(
      Provider<AdFreeController> adFreeControllerProvider) {
    return new BannerAdManager_MembersInjector(adFreeControllerProvider);
  }

  @Override
  public void injectMembers(BannerAdManager instance) {
    // get() runs before the field write, so a null instance still queries the provider and only
    // then fails on the assignment.
    injectAdFreeController(instance, adFreeControllerProvider.get());
  }

  @InjectedFieldSignature("com.sysato.androidclient.ads.banner.BannerAdManager.adFreeController")
  public static void injectAdFreeController(BannerAdManager instance,
      AdFreeController adFreeController) {
    instance.adFreeController = adFreeController;
  }
}

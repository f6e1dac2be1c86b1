/*
 * Fills the AdManager field of PollenAdvertisementTestActivity from a provider. injectMembers
 * reads the provider once per call and passes the value to injectAdController, which writes the
 * package-visible field directly.
 */
package com.sysato.androidclient.content.pollen.impl;

import com.sysato.ads.manager.AdManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PollenAdvertisementTestActivity_MembersInjector implements MembersInjector<PollenAdvertisementTestActivity> {
  private final Provider<AdManager> adControllerProvider;

  public PollenAdvertisementTestActivity_MembersInjector(Provider<AdManager> adControllerProvider) {
    this.adControllerProvider = adControllerProvider;
  }

  public static MembersInjector<PollenAdvertisementTestActivity> create(
      Provider<AdManager> adControllerProvider) {
    return new PollenAdvertisementTestActivity_MembersInjector(adControllerProvider);
  }

  @Override
  public void injectMembers(PollenAdvertisementTestActivity instance) {
    injectAdController(instance, adControllerProvider.get());
  }

  // Static, so code that already holds an AdManager can set the field without a provider. The
  // annotation records which field is written.
  @InjectedFieldSignature("com.sysato.androidclient.content.pollen.impl.PollenAdvertisementTestActivity.adController")
  public static void injectAdController(PollenAdvertisementTestActivity instance,
      AdManager adController) {
    instance.adController = adController;
  }
}

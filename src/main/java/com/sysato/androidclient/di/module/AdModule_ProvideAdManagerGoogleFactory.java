/*
 * Dagger factory that supplies an AdController by passing an AdvertisementSDK and an
 * AdFreeController, each taken from its Provider at call time, to the AdModule method that builds
 * it. The Singleton scope is recorded only as metadata; this class caches nothing, so each get
 * call asks the module again.
 */
package com.sysato.androidclient.di.module;

import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.ads.AdController;
import com.sysato.androidclient.ads.AdvertisementSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AdModule_ProvideAdManagerGoogleFactory implements Factory<AdController> {
  private final AdModule module;

  private final Provider<AdvertisementSDK> advertisementSDKProvider;

  private final Provider<AdFreeController> adFreeControllerProvider;

  public AdModule_ProvideAdManagerGoogleFactory(AdModule module,
      Provider<AdvertisementSDK> advertisementSDKProvider,
      Provider<AdFreeController> adFreeControllerProvider) {
    this.module = module;
    this.advertisementSDKProvider = advertisementSDKProvider;
    this.adFreeControllerProvider = adFreeControllerProvider;
  }

  @Override
  public AdController get() {
    // Providers are resolved here rather than in the constructor, so both dependencies are
    // obtained only when an AdController is requested.
    return provideAdManagerGoogle(module, advertisementSDKProvider.get(), adFreeControllerProvider.get());
  }

  public static AdModule_ProvideAdManagerGoogleFactory create(AdModule module,
      Provider<AdvertisementSDK> advertisementSDKProvider,
      Provider<AdFreeController> adFreeControllerProvider) {
    return new AdModule_ProvideAdManagerGoogleFactory(module, advertisementSDKProvider, adFreeControllerProvider);
  }

  public static AdController provideAdManagerGoogle(AdModule instance,
      AdvertisementSDK advertisementSDK, AdFreeController adFreeController) {
    // Throws a NullPointerException if the module method returns null, since this binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAdManagerGoogle(advertisementSDK, adFreeController));
  }
}

/*
 * Builds AdManager objects from an AdvertisementSDK and an AdFreeController. get() pulls one value
 * from each provider per call and passes both to the static newInstance, which calls the AdManager
 * constructor. create() only wraps the two providers.
 */
package com.sysato.androidclient.ads;

import com.sysato.androidclient.adfree.AdFreeController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdManager_Factory implements Factory<AdManager> {
  private final Provider<AdvertisementSDK> advertisementSDKProvider;

  private final Provider<AdFreeController> adFreeControllerProvider;

  public AdManager_Factory(Provider<AdvertisementSDK> advertisementSDKProvider,
      Provider<AdFreeController> adFreeControllerProvider) {
    this.advertisementSDKProvider = advertisementSDKProvider;
    this.adFreeControllerProvider = adFreeControllerProvider;
  }

  @Override
  public AdManager get() {
    // The SDK provider is consulted before the ad-free controller provider. Because nothing is
    // cached here, every call yields a fresh AdManager.
    return newInstance(advertisementSDKProvider.get(), adFreeControllerProvider.get());
  }

  public static AdManager_Factory create(Provider<AdvertisementSDK> advertisementSDKProvider,
      Provider<AdFreeController> adFreeControllerProvider) {
    return new AdManager_Factory(advertisementSDKProvider, adFreeControllerProvider);
  }

  public static AdManager newInstance(AdvertisementSDK advertisementSDK,
      AdFreeController adFreeController) {
    return new AdManager(advertisementSDK, adFreeController);
  }
}
